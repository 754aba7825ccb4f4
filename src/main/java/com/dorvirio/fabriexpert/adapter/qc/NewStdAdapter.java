/*
 * Shows PlanA rows with name, L, a, b, DE and pass rate, giving the first row one badge style and
 * label and every later row another. Selection lives on the items themselves: setCheckedItem
 * rewrites every isChecked flag and rebinds the whole list, and convert reads that flag to colour
 * each row.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.analysis.PlanA;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class NewStdAdapter extends BaseQuickAdapter<PlanA, BaseViewHolder> {

    /**
     * Built once in the constructor and reused by every row bound with that style.
     */
    private GradientDrawable primaryDrawable ;
    private GradientDrawable newDrawable ;

    public NewStdAdapter(Context context){
        super(R.layout.item_new_std_sample);
        primaryDrawable = ArgusUtils.getDrawable(context,0xff614bd3,8);
        newDrawable = ArgusUtils.getDrawable(context,0xff65b1ea,8);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanA item) {
        helper.setText(R.id.tv_name, item.Name);

        // Layout position 0 is the first row, so only it gets the primary badge and label.
        if (helper.getLayoutPosition() == 0){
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

        // PassRate is scaled by 100 and cast to int, which truncates: a PassRate of 0.876 shows as
        // 87%.
        helper.setText(R.id.tv_percent_of_pass, (int)(item.PassRate*100.0) + "%");

        helper.setBackgroundRes(R.id.ll_background, item.isChecked ? R.color.colorTheme20 : R.color.transparent);
        int itemcolor = mContext.getResources().getColor(item.isChecked ? R.color.colorTheme :R.color.ccc);
        helper.setTextColor(R.id.tv_name, itemcolor);
        helper.setTextColor(R.id.tv_dl, itemcolor);
        helper.setTextColor(R.id.tv_da, itemcolor);
        helper.setTextColor(R.id.tv_db, itemcolor);
        helper.setTextColor(R.id.tv_de, itemcolor);
        helper.setTextColor(R.id.tv_percent_of_pass, itemcolor);
    }

    /**
     * A negative index clears the selection. Any other index must be a valid position, and the
     * full rebind repaints the old and new rows together.
     */
    public void setCheckedItem(int index){
        for (int i = 0; i < getData().size(); i++) {
            getItem(i).isChecked = false ;
        }

        if(index >= 0){
            getItem(index).isChecked = true ;
        }

        notifyDataSetChanged();
    }
}
