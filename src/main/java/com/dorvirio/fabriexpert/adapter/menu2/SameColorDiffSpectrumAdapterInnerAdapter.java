/*
 * Draws one row per light source for a fabric: the light source name, an mi value, a color swatch
 * from RGB and a round status dot. The row count given at construction must equal the size of the
 * list set afterwards, because it decides which row drops its divider.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.beans.DiffSpectrumItemBean;
import com.dorvirio.fabriexpert.model.qc.productcontrol.RgbModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

class SameColorDiffSpectrumAdapterInnerAdapter extends BaseQuickAdapter<DiffSpectrumItemBean, BaseViewHolder> {

    private int count;
    public SameColorDiffSpectrumAdapterInnerAdapter(int count) {
        super(R.layout.item_same_color_diff_spectrum_inner);
        this.count = count;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiffSpectrumItemBean item) {
        helper.setText(R.id.tv_light_source, item.lightSourceName);

                // An mi of -1 shows a full-width dash instead of a number.
                helper.setText(R.id.tv_mi, item.mi == -1 ? "－" : String.valueOf(item.mi));
        RgbModel rgb = item.rgb;
        // When rgb is null the swatch and its text view are left as they are. An RGB of -1 in all
        // three channels shows a dash in place of the swatch. Any other triple paints the swatch,
        // passing 1 as the radius argument.
        if (rgb != null) {
            TextView tvFabric = helper.getView(R.id.tv_fabric);
            ImageView imageView = helper.getView(R.id.iv_color);
            if(item.rgb.red == -1 && item.rgb.green == -1 && item.rgb.blue == -1) {
                tvFabric.setText("－");
                tvFabric.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setBackground(ArgusUtils.getDrawable4Radius(mContext, item.rgb.red, item.rgb.green, item.rgb.blue, 1));
                tvFabric.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        }
        int color = 0;
        // Status 0 and status 3 both map to red_light, 1 maps to green_light and 2 maps to
        // yellow_light. Any other status leaves color at 0, a fully transparent ARGB value, so the
        // dot shows nothing.
        switch (item.status) {
            case 0:
                color = ContextCompat.getColor(mContext, R.color.red_light);
                break;
            case 1:
                color = ContextCompat.getColor(mContext, R.color.green_light);
                break;
            case 2:
                color = ContextCompat.getColor(mContext, R.color.yellow_light);
                break;
            case 3:
                color = ContextCompat.getColor(mContext, R.color.red_light);
                break;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        helper.getView(R.id.iv_fabric).setBackground(drawable);
        // setGone shows the divider when its flag is true, so every row but the last has one. With
        // count 3, rows 0 and 1 show it and row 2 hides it.
        helper.setGone(R.id.line, helper.getLayoutPosition()!= count - 1);

    }
}
