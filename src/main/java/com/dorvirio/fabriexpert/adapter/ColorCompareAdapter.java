/*
 * Lists the colour-difference values of each compared batch, numbered from 1. ΔL, Δa and Δb each
 * get a word for their direction, while ΔC, ΔH, ΔE and CMC ΔE are shown as plain values.
 */
package com.dorvirio.fabriexpert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class ColorCompareAdapter extends BaseQuickAdapter<BatchInfoModel, BaseViewHolder> {
    public ColorCompareAdapter() {
        super(R.layout.item_color_compare_labch);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchInfoModel item) {
       helper.setText(R.id.tv_no, String.valueOf(helper.getLayoutPosition()+1));

       helper.setText(R.id.tv_dl, ArgusUtils.formatNumber(item.DL));
       // Zero falls into the else branch, so a DL of 0 reads as darker; Da and Db treat 0 the same
       // way.
       helper.setText(R.id.tv_dl_comment,item.DL>0?"偏浅":"偏深");

        helper.setText(R.id.tv_da, ArgusUtils.formatNumber(item.Da));
        helper.setText(R.id.tv_da_comment,item.Da>0?"偏红":"偏绿");

        helper.setText(R.id.tv_db, ArgusUtils.formatNumber(item.Db));
        helper.setText(R.id.tv_db_comment,item.Db>0?"偏黄":"偏蓝");

        helper.setText(R.id.tv_dc, ArgusUtils.formatNumber(item.DC));
        helper.setText(R.id.tv_dh, ArgusUtils.formatNumber(item.DH));
        helper.setText(R.id.tv_de, ArgusUtils.formatNumber(item.DE));
        helper.setText(R.id.tv_cmcde, ArgusUtils.formatNumber(item.CMCDE));
    }
}
