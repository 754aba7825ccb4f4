/*
 * Shows selected colours as rows with their number, L/a/b values, a swatch drawn from the stored
 * RGB, and a delete button. A source label can be shown on each row, and an optional background
 * resource is applied to each row's root.
 */
package com.dorvirio.fabriexpert.adapter;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class SelectColorsAdapter extends BaseQuickAdapter<ColorsBean, BaseViewHolder> {
    /**
     * These labels are shown after the source prefix according to a colour's source flag.
     */
    public static final String FLAG_DEVICE = "小蒙测量";
    public static final String FLAG_COLORO_CODE = "coloro code";
    public static final String FLAG_LARGE_STANDARD_SAMPLE = "大货标样";
    public boolean isShowSource;
    /**
     * -1 means no custom row background; any other value is applied as a resource to ll_root in
     * convert.
     */
    private int resid=-1;

    public SelectColorsAdapter(boolean isShowSource, int res_id) {
        super(R.layout.item_select_colors);
        this.isShowSource = isShowSource;
        this.resid=res_id;
    }



    @Override
    protected void convert(BaseViewHolder helper, ColorsBean item) {
        if (resid!=-1){
            helper.setBackgroundRes(R.id.ll_root, resid);
        }
        // Registers the delete icon so the adapter's item-child click listener receives taps on
        // it.
        helper.addOnClickListener(R.id.iv_del);
        helper.setText(R.id.tv_color_no, item.colors_no.trim() + ":");
        helper.setText(R.id.tv_color_L, "L:" + ArgusUtils.formatNumber(item.colors_l));
        helper.setText(R.id.tv_color_a, "a:" + ArgusUtils.formatNumber(item.colors_a));
        helper.setText(R.id.tv_color_b, "b:" + ArgusUtils.formatNumber(item.colors_b));
        if (isShowSource) {
            String source = null;
            // Flag 1 maps to FLAG_COLORO_CODE, 2 to FLAG_DEVICE and 3 to
            // FLAG_LARGE_STANDARD_SAMPLE; any other value leaves only the prefix.
            switch (item.mSourceFlag) {
                case 1:
                    source = SelectColorsAdapter.FLAG_COLORO_CODE;
                    break;
                case 2:
                    source = SelectColorsAdapter.FLAG_DEVICE;
                    break;
                case 3:
                    source = SelectColorsAdapter.FLAG_LARGE_STANDARD_SAMPLE;
                    break;
                default:
                    source = "";
            }
            helper.setVisible(R.id.tv_source, true);
            helper.setText(R.id.tv_source, "来源：" + source);
        } else {
            // setGone with false hides the label and removes the space it took.
            helper.setGone(R.id.tv_source, false);
        }


        // The swatch drawable is built by ArgusUtils from the colour's stored red, green and blue
        // values.
        GradientDrawable gradientDrawable = ArgusUtils.getDrawable(mContext, item.red, item.green, item.blue);
        helper.getView(R.id.iv_coloro).setBackground(gradientDrawable);
    }
}
