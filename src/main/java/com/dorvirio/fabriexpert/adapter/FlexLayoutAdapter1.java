/*
 * Single-choice tag list in which each RadioButtonModel shows its Name on a checked or unchecked
 * background. getDate builds options from the sample_qc_date string array with one preselected.
 * setItemChecked moves the selection and redraws.
 */
package com.dorvirio.fabriexpert.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;

import java.util.ArrayList;
import java.util.List;

public class FlexLayoutAdapter1 extends BaseQuickAdapter<RadioButtonModel, BaseViewHolder> {

    public FlexLayoutAdapter1() {
        super(R.layout.layout_flex_adapter1);
    }

    @Override
    protected void convert(BaseViewHolder helper, RadioButtonModel item) {
        // A null or empty Name shows blank text.
        helper.setText(R.id.tv_value, TextUtils.isEmpty(item.Name) ? "" : item.Name);
        helper.setBackgroundRes(R.id.tv_value, item.isChecked ? R.drawable.shape_color_4adcc0_30_r15 : R.drawable.shape_color_474a53_r15);
    }

    /**
     * Builds a new list and does not touch the adapter's data. Each entry gets its index, its
     * array text, and whether the index equals selectedPosition. A position outside the array,
     * such as -1, leaves every entry unchecked.
     */
    public List<RadioButtonModel> getDate(Context c, int selectedPosition) {
        List<RadioButtonModel> list = new ArrayList<>();
        String[] dateList = c.getResources().getStringArray(R.array.sample_qc_date);
        if (dateList != null && dateList.length > 0) {
            for (int i = 0; i < dateList.length; i++) {
                list.add(new RadioButtonModel(i, dateList[i], i == selectedPosition));
            }
        }
        return list;
    }

    /**
     * Clears every flag before setting one, so exactly one item ends up checked. The full redraw
     * covers both the old and the new selection.
     */
    public void setItemChecked(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getItem(i).isChecked = false;
        }
        getItem(position).isChecked = true;
        notifyDataSetChanged();
    }
}
