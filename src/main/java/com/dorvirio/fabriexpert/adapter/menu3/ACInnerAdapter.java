/*
 * Shows one batch name per row in the left-hand nested list that ACNameAdapter builds for each
 * segmentation row.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.BatchModel;

class ACInnerAdapter extends BaseQuickAdapter<BatchModel, BaseViewHolder> {

    public ACInnerAdapter() {
        super(R.layout.item_analyse_color_recycle_slide4_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchModel item) {
        helper.setText(R.id.tv_name, item.name);
    }

}
