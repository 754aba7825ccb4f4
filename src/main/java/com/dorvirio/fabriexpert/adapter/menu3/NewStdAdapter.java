/*
 * Shows plan rows in item_new_std_sample. The row at layout position 0 is marked as the original,
 * with primaryDrawable and one label, and every later row is marked as new, with newDrawable and
 * another label. Both drawables are built once in the constructor and set as the background of
 * every matching row.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.PlanA;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class NewStdAdapter extends BaseQuickAdapter<PlanA, BaseViewHolder> {

    private GradientDrawable primaryDrawable, newDrawable;

    public NewStdAdapter(Context context) {
        super(R.layout.item_new_std_sample);

        primaryDrawable = ArgusUtils.getDrawable(context, 0xff614bd3, 8);
        newDrawable = ArgusUtils.getDrawable(context, 0xff65b1ea, 8);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanA item) {
        helper.setText(R.id.tv_name, item.Name);
        // The choice uses layout position, so the "original" marking follows whichever item sits
        // in the first slot.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.ll_tv_name).setBackground(primaryDrawable);
            helper.setText(R.id.tv_name_label, "原");
        } else {
            helper.getView(R.id.ll_tv_name).setBackground(newDrawable);
            helper.setText(R.id.tv_name_label, "新");
        }
        helper.setText(R.id.tv_dl, ArgusUtils.formatNumber(item.L));
        helper.setText(R.id.tv_da, "" + ArgusUtils.formatNumber(item.a));
        helper.setText(R.id.tv_db, "" + ArgusUtils.formatNumber(item.b));
        helper.setText(R.id.tv_de, ArgusUtils.formatNumber(item.DE));
        // PassRate is treated as a fraction and truncated, not rounded. For example, 0.857 becomes
        // 85 and shows "85%".
        helper.setText(R.id.tv_percent_of_pass, (int) (item.PassRate * 100) + "%");
    }
}
