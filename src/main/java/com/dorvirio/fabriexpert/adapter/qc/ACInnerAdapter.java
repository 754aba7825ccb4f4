/*
 * Binds batch names in a nested list. Checked batches get a theme-tinted background and theme text
 * color; unchecked ones get a transparent background and ccc text.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.BatchModel;

class ACInnerAdapter extends BaseQuickAdapter<BatchModel, BaseViewHolder> {
    public ACInnerAdapter() {
        super(R.layout.item_analyse_color_recycle_slide4_left);
    }
    @Override
    protected void convert(BaseViewHolder helper, BatchModel item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setBackgroundRes(R.id.ll_background, item.isChecked ? R.color.colorTheme20 : R.color.transparent);
        helper.setTextColor(R.id.tv_name, mContext.getResources()
                .getColor(item.isChecked ? R.color.colorTheme : R.color.ccc));
    }
}
