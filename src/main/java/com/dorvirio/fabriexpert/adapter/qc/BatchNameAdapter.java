/*
 * Shows one name per row for two model types: Mps rows use key and BatchInfoModel rows use Name.
 * Items of any other type leave tv_name unset, so a recycled row keeps its previous text.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.net.core.model.qc.Mps;

public class BatchNameAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BatchNameAdapter() {
        super(R.layout.item_batch_sample_name);
    }
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if(item instanceof Mps){
            helper.setText(R.id.tv_name, ((Mps)item).key);
        } else if(item instanceof BatchInfoModel) {
            helper.setText(R.id.tv_name, ((BatchInfoModel)item).Name);
        }
    }
}
