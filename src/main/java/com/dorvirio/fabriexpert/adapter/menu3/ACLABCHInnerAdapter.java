package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.BatchModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

/**
 * Fills one nested row with seven difference values of a batch, dL, dA, dB, dC, dH, dE and
 * cmc21dE, each passed through ArgusUtils.formatNumber.
 */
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
        // The item order here must match the column order in the row layout and in any header the
        // table shows.
        helper.setText(R.id.tv_cmcde, ArgusUtils.formatNumber(item.cmc21dE));
    }

}
