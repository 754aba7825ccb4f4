/*
 * Binds batch sample cards showing the sample name, a numbered title and, when Lab data is
 * present, its L, a and b values. From the same data it also shows the matching colour number
 * found by LabRgbUtil and an RGB swatch. addItem puts new batches at the top of the list. Taps on
 * delete and modify go to the child-click listener.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.BatchItemBean;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.LabRgbUtil;

/**
 * 生产管理/首页  适配器（示列）
 **/
public class BatchAdapter extends BaseQuickAdapter<BatchItemBean, BaseViewHolder> {

    public BatchAdapter() {
        super(R.layout.item_std);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchItemBean item) {
        // Both ids reach the adapter's child-click listener, which separates them by view id.
        helper.addOnClickListener(R.id.iv_del)
                .addOnClickListener(R.id.iv_modify);

        // Passing true to setGone makes the top section visible on every batch card.
        helper.setGone(R.id.ll_batch_top, true);
        // The number comes from item.index, not the position, so rows keep their numbers when
        // addItem shifts them down.
        helper.setText(R.id.tv_title, "批次样" + item.index);

        helper.setText(R.id.tv_sample_name, item.name);

        LabRgbModel labRgbModel = item.labRgbModel;
        // Without Lab data, the L/a/b, colour number and swatch views are cleared on this bind.
        if (labRgbModel != null) {

            // These values come from LabRgbModel getters, while the swatch below uses its red,
            // green and blue fields.
            helper.setText(R.id.tv_color_L, "L:" + ArgusUtils.formatNumber(labRgbModel.getL()));
            helper.setText(R.id.tv_color_a, "a:" + ArgusUtils.formatNumber(labRgbModel.getA()));
            helper.setText(R.id.tv_color_b, "b:" + ArgusUtils.formatNumber(labRgbModel.getB()));

            // When the lookup returns null, the colour number field is cleared.
            ColorsBean colorsBean = LabRgbUtil.getColorsBeanByLab(labRgbModel);
            if (colorsBean != null) {
                helper.setText(R.id.tv_color_no, colorsBean.colors_no.trim());
            } else {
                helper.setText(R.id.tv_color_no, "");
            }

            // When no drawable is built the background is cleared rather than kept, so a recycled
            // row never shows the wrong swatch.
            GradientDrawable drawable = ArgusUtils.getDrawable(mContext, labRgbModel.red, labRgbModel.green, labRgbModel.blue);
            if (drawable != null) {
                helper.getView(R.id.iv_coloro).setBackground(drawable);
            } else {
                helper.getView(R.id.iv_coloro).setBackground(null);
            }
        } else {
            helper.setText(R.id.tv_color_L, "");
            helper.setText(R.id.tv_color_a, "");
            helper.setText(R.id.tv_color_b, "");
            helper.setText(R.id.tv_color_no, "");
            helper.getView(R.id.iv_coloro).setBackground(null);
        }
    }

    /**
     * Inserts at index 0 so the newest batch appears first. notifyDataSetChanged then rebinds
     * every row, because all positions after the insert have shifted.
     */
    public void addItem(BatchItemBean item) {
        getData().add(0, item);
        notifyDataSetChanged();
    }
}
