/*
 * Lists color difference plans with their difference value and pass rate, and lets one plan be
 * marked as chosen. The theme, white and transparent colors are resolved in the constructor into
 * static fields that every instance shares. deType picks which difference value is shown.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.analysis.PlanB;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class ColorDiffSchemeAdapter extends BaseQuickAdapter<PlanB, BaseViewHolder> {


    private static int mThemeColor;
    private static int mThemeColor20;
    private static int white;
    private static int transparent;
    private int deType;
    public ColorDiffSchemeAdapter(Context context,int deType) {
        super(R.layout.item_analysis_opt_result_chart3);
        mThemeColor = ContextCompat.getColor(context, R.color.colorTheme);
        mThemeColor20 = ContextCompat.getColor(context, R.color.colorTheme20);
        white = ContextCompat.getColor(context, R.color.white);
        transparent = ContextCompat.getColor(context, R.color.transparent);
        this.deType = deType;
    }
    @Override
    protected void convert(BaseViewHolder helper, PlanB item) {

        // Checked plans get the theme-tint background, theme text and a visible check icon. Other
        // plans are transparent with white text.
        helper.setBackgroundColor(R.id.ll_item, item.isChecked ? mThemeColor20 : transparent);
        helper.setTextColor(R.id.tv_color_diff_value, item.isChecked ? mThemeColor : white);
        helper.setTextColor(R.id.tv_percent_of_pass, item.isChecked ? mThemeColor : white);

        helper.setVisible(R.id.iv_opt_checked, item.isChecked);
        // A deType of 1 shows CMCDE; any other value shows DE.
        helper.setText(R.id.tv_color_diff_value, ArgusUtils.formatNumber(deType == 1 ? item.CMCDE : item.DE));
        // PassRate is a fraction: 0.85 becomes 85.0 before formatting, then gets a percent sign.
        helper.setText(R.id.tv_percent_of_pass, ArgusUtils.formatNumber(item.PassRate * 100.0) + "%");
    }

    /**
     * Keeps a single selection: it clears every flag, then sets the one at position, which must be
     * a valid index, and rebinds all rows.
     */
    public void setItemChecked(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getItem(i).isChecked = false;
        }
        getItem(position).isChecked = true;
        notifyDataSetChanged();
    }
}
