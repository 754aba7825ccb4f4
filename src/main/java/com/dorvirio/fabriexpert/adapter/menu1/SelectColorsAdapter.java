/*
 * Binds each ColorsBean to a row showing its colour number, its L, a and b values formatted by
 * ArgusUtils, a swatch built from its RGB, and optionally a source label. The constructor fixes
 * whether the source is shown and an optional background resource for the row root. Taps on iv_del
 * go to the adapter's child-click listener.
 */
package com.dorvirio.fabriexpert.adapter.menu1;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class SelectColorsAdapter extends BaseQuickAdapter<ColorsBean, BaseViewHolder> {

    /**
     * These three labels are chosen by mSourceFlag values 1, 2 and 3 in convert.
     */
    public static final String FLAG_COLORO_CODE = "coloro code";
    public static final String FLAG_DEVICE = "小蒙测量";
    public static final String FLAG_LARGE_STANDARD_SAMPLE = "大货标样";

    public boolean isShowSource;
    /**
     * -1 means no background override; the layout's own background is kept.
     */
    private int resid = -1;

    public SelectColorsAdapter(boolean isShowSource, int parentBgResId) {
        super(R.layout.item_select_colors);
        this.isShowSource = isShowSource;
        this.resid = parentBgResId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorsBean item) {
        if (resid != -1) {
            helper.setBackgroundRes(R.id.ll_root, resid);
        }

        helper.addOnClickListener(R.id.iv_del);

        // colors_no must be non-null, because trim on null throws; the trailing colon separates it
        // from the L/a/b fields.
        helper.setText(R.id.tv_color_no, item.colors_no.trim() + ":");
        helper.setText(R.id.tv_color_L, "L:" + ArgusUtils.formatNumber(item.colors_l));
        helper.setText(R.id.tv_color_a, "a:" + ArgusUtils.formatNumber(item.colors_a));
        helper.setText(R.id.tv_color_b, "b:" + ArgusUtils.formatNumber(item.colors_b));

        if (isShowSource) {
            String strSource;
            // Any other flag, for example 0, still shows the source view, but with the prefix and
            // an empty label.
            switch (item.mSourceFlag) {
                case 1:
                    strSource = FLAG_COLORO_CODE;
                    break;
                case 2:
                    strSource = FLAG_DEVICE;
                    break;
                case 3:
                    strSource = FLAG_LARGE_STANDARD_SAMPLE;
                    break;
                default:
                    strSource = "";
                    break;
            }
            helper.setVisible(R.id.tv_source, true);
            helper.setText(R.id.tv_source, "来源：" + strSource);
        } else {
            // Passing false to setGone sets the view to GONE, so it takes no space in the row.
            helper.setGone(R.id.tv_source, false);
        }
        // When getDrawable returns null the swatch background is left untouched on this bind.
        GradientDrawable drawable1 = ArgusUtils.getDrawable(mContext, item.rgb_r, item.rgb_g, item.rgb_b);
        if (drawable1 != null) {
            helper.getView(R.id.iv_coloro).setBackground(drawable1);
        }
    }

}
