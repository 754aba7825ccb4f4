/*
 * Feeds a list of name strings to a RecyclerView, one row per string, setting each string as the
 * tv_name text.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;

/**
 * Left column of a batch row: the standard's name, then the name of each matched sample.
 */
public class BatchRecyclerNameAdapterL extends BaseQuickAdapter<String, BaseViewHolder> {
    public BatchRecyclerNameAdapterL() {
        super(R.layout.item_batch_recycler_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown unchanged; the order of rows is the order of the list the caller
        // supplies.
        helper.setText(R.id.tv_name, item);
    }
}
