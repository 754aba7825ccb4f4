/*
 * Fills one row of color difference figures for a batch: dL, dA, dB, dC, dH, dE and CMC dE, each
 * passed through ArgusUtils.formatNumber.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.BatchModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

class ACLABCHInnerAdapter extends BaseQuickAdapter<BatchModel, BaseViewHolder> {

    public ACLABCHInnerAdapter() {
        super(R.layout.item_analyse_color_recycle_slide4_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchModel item) {
        helper.setText(R.id.tv_dl, ArgusUtils.formatNumber(item.dL));
        helper.setText(R.id.tv_da, ArgusUtils.formatNumber(item.dA));
        helper.setText(R.id.tv_db, ArgusUtils.formatNumber(item.dB));
        helper.setText(R.id.tv_dc, ArgusUtils.formatNumber(item.dC));
        helper.setText(R.id.tv_dh, ArgusUtils.formatNumber(item.dH));
        helper.setText(R.id.tv_de, ArgusUtils.formatNumber(item.dE));
        helper.setText(R.id.tv_cmcde, ArgusUtils.formatNumber(item.cmc21dE));

        // A checked batch gets the colorTheme20 background and all seven texts in colorTheme. An
        // unchecked one gets a transparent background and ccc text. The color is resolved once and
        // reused for every field, so all seven always match.
        helper.setBackgroundRes(R.id.ll_background, item.isChecked ? R.color.colorTheme20 : R.color.transparent);
        int color = mContext.getResources().getColor(item.isChecked ? R.color.colorTheme : R.color.ccc);
        helper.setTextColor(R.id.tv_dl, color);
        helper.setTextColor(R.id.tv_da, color);
        helper.setTextColor(R.id.tv_db, color);
        helper.setTextColor(R.id.tv_dc, color);
        helper.setTextColor(R.id.tv_dh, color);
        helper.setTextColor(R.id.tv_de, color);
        helper.setTextColor(R.id.tv_cmcde, color);
    }
}
