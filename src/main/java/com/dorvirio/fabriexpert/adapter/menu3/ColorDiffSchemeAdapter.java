/*
 * Shows colour-difference schemes as rows holding a DE value and a pass rate, with single
 * selection. setItemChecked clears every isChecked flag, sets the one at the given position and
 * rebinds all rows. convert then applies the theme colours to the checked row and plain colours to
 * the rest.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.PlanB;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

import java.util.List;

/**
 * @description 色差方案
 **/
public class ColorDiffSchemeAdapter extends BaseQuickAdapter<PlanB, BaseViewHolder> {

    /**
     * These fields are static, so they are shared by every instance, and each constructor call
     * overwrites them with colours from its own context.
     */
    private static int mThemeColor, mThemeColor20, white, transparent;

    public ColorDiffSchemeAdapter(Context context) {
        super(R.layout.item_analysis_opt_result_chart3);
        mThemeColor = ContextCompat.getColor(context, R.color.colorTheme);
        mThemeColor20 = ContextCompat.getColor(context, R.color.colorTheme20);
        white = ContextCompat.getColor(context, R.color.white);
        transparent = ContextCompat.getColor(context, R.color.transparent);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanB item) {
        // The checked row gets the faint theme background, theme-coloured text and a visible check
        // mark; every other row is transparent with white text.
        helper.setBackgroundColor(R.id.ll_item, item.isChecked ? mThemeColor20 : transparent);
        helper.setTextColor(R.id.tv_color_diff_value, item.isChecked ? mThemeColor : white);
        helper.setTextColor(R.id.tv_percent_of_pass, item.isChecked ? mThemeColor : white);
        helper.setVisible(R.id.iv_opt_checked, item.isChecked);
        helper.setText(R.id.tv_color_diff_value, ArgusUtils.formatNumber(item.DE));
        // PassRate is scaled by 100 before formatting, so 0.875 becomes formatNumber(87.5)
        // followed by "%".
        helper.setText(R.id.tv_percent_of_pass, ArgusUtils.formatNumber(item.PassRate * 100d) + "%");
    }


    /**
     * position must be a valid index into the data. Every flag is cleared first so at most one
     * item stays checked.
     */
    public void setItemChecked(int position) {
        List<PlanB> list = getData();
        //重置所有item不被选中
        for (int i = 0; i < list.size(); i++) {
            getItem(i).isChecked = false;
        }
        //item被选中
        getItem(position).isChecked = true;
        notifyDataSetChanged();
    }
}
