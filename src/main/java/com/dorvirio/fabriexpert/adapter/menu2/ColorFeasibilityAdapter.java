/*
 * Shows one row per fabric with a coloured dot for its feasibility flag, or a loading spinner
 * while no result is known. Flags 1, 2 and 3 map to the green, yellow and red light colours.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ybq.android.spinkit.SpinKitView;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.SolutionBy31PointModel;

public class ColorFeasibilityAdapter extends BaseQuickAdapter<SolutionBy31PointModel, BaseViewHolder> {
    public ColorFeasibilityAdapter() {
        super(R.layout.item_color_feasibility);
    }

    @Override
    protected void convert(BaseViewHolder helper, SolutionBy31PointModel item) {
        helper.setText(R.id.tv_fabric, item.fabric);
        // 0 marks "no flag yet": any mFlag other than 1 to 3 leaves it at 0 and takes the spinner
        // branch.
        int colorFlag = 0;
        switch (item.mFlag) {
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
        if (colorFlag == 0) {
            helper.setGone(R.id.iv_fabric, false);
            // The spinner shows and the dot is hidden until a flag arrives.
            helper.setGone(R.id.progress, true);
            SpinKitView spinKitView = helper.getView(R.id.progress);
            // Shrinks the spinner's drawable to 0.6 of its size.
            spinKitView.getIndeterminateDrawable().setScale(0.6f);
        } else {
            helper.setGone(R.id.iv_fabric, true);
            helper.setGone(R.id.progress, false);
            // A new oval drawable filled with the flag colour is created on each bind and set as
            // the dot's background.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(colorFlag);
            helper.getView(R.id.iv_fabric).setBackground(gradientDrawable);
        }

    }
}
