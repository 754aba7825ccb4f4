/*
 * Binds each LabRgb measurement to a record row. The row shows formatted L, a and b text, a swatch
 * built from the item's RGB, and a delete icon whose clicks reach the adapter's child-click
 * listener. Out-of-range items get red text and the rest white.
 */
package com.dorvirio.fabriexpert.adapter;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class MeasurementAdapter extends BaseQuickAdapter<LabRgb, BaseViewHolder> {

    public MeasurementAdapter() {
        super(R.layout.item_measure_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, LabRgb item) {
        holder.addOnClickListener(R.id.iv_del);
        holder.setText(R.id.tv_color_L, ArgusUtils.formatNumber(item.getL()));
        holder.setText(R.id.tv_color_a, ArgusUtils.formatNumber(item.getA()));
        holder.setText(R.id.tv_color_b, ArgusUtils.formatNumber(item.getB()));
        GradientDrawable drawable = ArgusUtils.getDrawable(mContext, item.red, item.green, item.blue);
        // When getDrawable returns null the swatch is left untouched, so a recycled row keeps
        // whatever background it had.
        if (drawable != null) {
            holder.getView(R.id.iv_coloro).setBackground(drawable);
        }
        // Both branches set a colour on every bind, so a recycled row never keeps red from an
        // earlier out-of-range item.
        int resId = item.isOutOfRange ? R.color.red : R.color.white;
        int color = mContext.getResources().getColor(resId);
        holder.setTextColor(R.id.tv_color_L, color);
        holder.setTextColor(R.id.tv_color_a, color);
        holder.setTextColor(R.id.tv_color_b, color);
    }
}
