/*
 * Shows a single-choice list of named options, with a tick and the theme color on the checked row.
 * Three builder methods turn a string-array resource into option models with one index
 * pre-checked. They return a new list without touching the adapter's data, so the result has to be
 * set on the adapter to be shown. setItemChecked then moves the selection within the bound data.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;

import java.util.ArrayList;
import java.util.List;

public class ListRadioButtonAdapter extends BaseQuickAdapter<RadioButtonModel,BaseViewHolder> {


    public ListRadioButtonAdapter() {
        super(R.layout.item_list_radio);
    }

    /**
     * Builds one model per entry of string_array_analysis_opt_tab, using the entry's position as
     * its index, and checks only the entry at index. For example, index 1 over three names gives
     * unchecked, checked, unchecked. An index outside the array leaves all entries unchecked.
     */
    public List<RadioButtonModel> getTabData2(Context context,int index) {
        List<RadioButtonModel> modelList = new ArrayList<>();
        String[] tabNames = context.getResources().getStringArray(R.array.string_array_analysis_opt_tab);
        if(tabNames != null && tabNames.length >0){
            for (int i =0;i<tabNames.length;i++){
                modelList.add(new RadioButtonModel(i==index ? true:false,i,tabNames[i]));
            }
        }
        return modelList;
    }


    /**
     * Same construction as getTabData2, but over the string_array_analyse_color_tab resource.
     */
    public List<RadioButtonModel> getTabData1(Context context, int index) {
        List<RadioButtonModel> modelList = new ArrayList<>();
        String[] tabNames = context.getResources().getStringArray(R.array.string_array_analyse_color_tab);
        if(tabNames != null && tabNames.length >0){
            for (int i =0;i<tabNames.length;i++){
                modelList.add(new RadioButtonModel(i==index ? true:false,i,tabNames[i]));
            }
        }
        return modelList;
    }

    /**
     * Same construction over the sample_qc_date array; an empty array yields an empty list.
     */
    public List<RadioButtonModel> getDate(Context context, int index) {
        List<RadioButtonModel> modelList = new ArrayList<>();
        String[] dateTime = context.getResources().getStringArray(R.array.sample_qc_date);
        if(dateTime != null && dateTime.length >0){
            for (int i =0;i<dateTime.length;i++){
                modelList.add(new RadioButtonModel(i==index ? true:false,i,dateTime[i]));
            }
        }
        return modelList;
    }

    /**
     * Unchecks every bound item, checks the one at position, and redraws all rows.
     */
    public void setItemChecked(int position) {
        for (int i = 0; i < getData().size(); i++) {
            RadioButtonModel model = getItem(i);
            model.isChecked = false;
        }
        RadioButtonModel selectedModule = getItem(position);
        selectedModule.isChecked = true;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RadioButtonModel item) {
        helper.setText(R.id.tv_name,item.Name);
        // Both branches set the text color and tick visibility because rows are recycled and would
        // otherwise keep the previous item's look.
        if (item.isChecked){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.colorTheme));
            helper.setImageResource(R.id.iv_check,R.mipmap.right18);
            helper.setGone(R.id.iv_check,true);
        }else {
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.ccc));
            helper.setGone(R.id.iv_check,false);
        }
    }
}
