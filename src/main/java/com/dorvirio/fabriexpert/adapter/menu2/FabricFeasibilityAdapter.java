/*
 * Shows each fabric with its two colour-difference values and a dot coloured by its status: 1 is
 * green, 2 is yellow, and 0 or 3 is red.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.beans.FabricImplBean;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class FabricFeasibilityAdapter extends BaseQuickAdapter<FabricImplBean, BaseViewHolder> {
    public FabricFeasibilityAdapter() {
        super(R.layout.item_fabric_feasibility);
    }

    @Override
    protected void convert(BaseViewHolder helper, FabricImplBean item) {
        helper.setText(R.id.tv_fabric, item.fabricName);
        // -1 marks a missing value and is shown as a dash; any other value goes through
        // formatNumber and then formatDoubleZero.
        helper.setText(R.id.tv_decmc,item.decmc==-1?"－":ArgusUtils.formatDoubleZero(ArgusUtils.formatNumber(item.decmc)));
        helper.setText(R.id.tv_de,item.de==-1?"－": ArgusUtils.formatDoubleZero(ArgusUtils.formatNumber(item.de)));

        // A status outside 0 to 3 leaves colorFlag at 0, which as an ARGB int is fully
        // transparent, so no dot is visible.
        int colorFlag = 0;
        switch (item.status) {
            case 0:
                colorFlag = ContextCompat.getColor(mContext, R.color.red_light);
                break;
            case 1:
                colorFlag = ContextCompat.getColor(mContext, R.color.green_light);
                break;
            case 2:
                colorFlag = ContextCompat.getColor(mContext, R.color.yellow_light);
                break;
            case 3:
                colorFlag = ContextCompat.getColor(mContext, R.color.red_light);
                break;
        }

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(colorFlag);
        helper.getView(R.id.iv_fabric).setBackground(gradientDrawable);
    }
}
