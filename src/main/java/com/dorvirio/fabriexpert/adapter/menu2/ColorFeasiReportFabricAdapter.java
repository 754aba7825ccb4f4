/*
 * Feeds a list of plain strings to a RecyclerView, inflating one item layout per entry and writing
 * each string into its tv_name text view.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;

/**
 * The fabric names of a colour feasibility report, one tag each.
 */
public class ColorFeasiReportFabricAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ColorFeasiReportFabricAdapter() {
        // Every row inflates this single layout; the adapter has no other view types.
        super(R.layout.item_color_feasi_report_fabirc);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
