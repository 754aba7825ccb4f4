/*
 * Binds a colour card list in which the row at layout position 0 is titled as the standard swatch
 * and every later row as a comparison swatch numbered by its own index. Each row shows the L, a
 * and b values, the trimmed colour number and an RGB swatch, and registers taps on the delete and
 * analysis views.
 */
package com.dorvirio.fabriexpert.adapter.menu1;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

/**
 * 生产管理/标准色卡展示  适配器
 **/
public class StandardColorCardAdapter extends BaseQuickAdapter<ColorsBean, BaseViewHolder> {

    public StandardColorCardAdapter() {
        super(R.layout.item_standard_color_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorsBean item) {
        // Both ids are reported through the adapter's child-click listener, which tells them apart
        // by view id.
        helper.addOnClickListener(R.id.iv_del, R.id.tv_impl_analysis);

        // The title depends on layout position, not data, so a header view ahead of the data would
        // shift which row counts as the standard.
        if (helper.getLayoutPosition() == 0) {
            helper.setText(R.id.tv_title, "标样色块");
        } else {
            helper.setText(R.id.tv_title, "对比色块" + item.index);
        }
        helper.setText(R.id.tv_color_L, "L:" + ArgusUtils.formatNumber(item.colors_l));
        helper.setText(R.id.tv_color_a, "a:" + ArgusUtils.formatNumber(item.colors_a));
        helper.setText(R.id.tv_color_b, "b:" + ArgusUtils.formatNumber(item.colors_b));
        helper.setText(R.id.tv_color_no, item.colors_no.trim());

        // On a null drawable the earlier swatch background stays as it was.
        GradientDrawable drawable = ArgusUtils.getDrawable(mContext, item.rgb_r, item.rgb_g, item.rgb_b);
        if (drawable != null) {
            helper.getView(R.id.iv_coloro).setBackground(drawable);
        }

    }


}
