/*
 * Renders each LabRgb measurement as a row with its L, a and b values formatted by
 * ArgusUtils.formatNumber and a swatch built from its red, green and blue fields. The delete icon
 * is wired as a child click.
 */
package com.dorvirio.fabriexpert.adapter;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class MeasureColorAdapter extends BaseQuickAdapter<LabRgb, BaseViewHolder> {
    public MeasureColorAdapter() {
        super(R.layout.item_measure_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, LabRgb item) {
        holder.addOnClickListener(R.id.iv_del);
        holder.setText(R.id.tv_color_L, ArgusUtils.formatNumber(item.getL()));
        holder.setText(R.id.tv_color_a, ArgusUtils.formatNumber(item.getA()));
        holder.setText(R.id.tv_color_b, ArgusUtils.formatNumber(item.getB()));
        GradientDrawable drawable = ArgusUtils.getDrawable(mContext, item.red, item.green, item.blue);
        // The swatch background is replaced only when ArgusUtils.getDrawable returns a drawable;
        // on null the view keeps whatever background it had before.
        if(null != drawable) holder.getView(R.id.iv_coloro).setBackground(drawable);

        // Both branches set a colour, so a recycled row never keeps the red text of an earlier
        // out-of-range item.
        int color = item.isOutOfRange ? R.color.red : R.color.white;

        holder.setTextColor(R.id.tv_color_L, mContext.getResources().getColor(color));
        holder.setTextColor(R.id.tv_color_a, mContext.getResources().getColor(color));
        holder.setTextColor(R.id.tv_color_b, mContext.getResources().getColor(color));
    }
}
