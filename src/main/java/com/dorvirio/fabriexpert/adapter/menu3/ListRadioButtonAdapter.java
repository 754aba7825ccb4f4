/*
 * Builds and shows single-choice option lists in item_list_radio rows. Three factory methods turn
 * a string-array resource into RadioButtonModel entries, marking only the entry at the given index
 * as checked, and the caller hands that list to the adapter. After a tap, setItemChecked moves the
 * checked flag. convert then colours the chosen row's text and shows its tick image, hiding the
 * tick on the other rows.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;

import java.util.ArrayList;
import java.util.List;

public class ListRadioButtonAdapter extends BaseQuickAdapter<RadioButtonModel, BaseViewHolder> {

    public ListRadioButtonAdapter() {
        super(R.layout.item_list_radio);
    }

    /**
     * Each entry keeps its array position as its id, so ids run from 0 to n-1 in resource order.
     * For example, three strings and index 1 give (false,0), (true,1), (false,2). An index outside
     * that range leaves every entry unchecked, and an empty array gives an empty list.
     */
    public List<RadioButtonModel> getTabData2(Context context, int index) {
        List<RadioButtonModel> list = new ArrayList<>();
        String[] strings = context.getResources().getStringArray(R.array.string_array_analysis_opt_tab);
        if (strings != null && strings.length > 0) {
            for (int i = 0; i < strings.length; i++) {
                list.add(new RadioButtonModel(i == index, i, strings[i]));
            }
        }
        return list;
    }

    /**
     * This is built the same way as getTabData2, but from the colour-analysis tab array.
     */
    public List<RadioButtonModel> getTabData1(Context context, int index) {
        List<RadioButtonModel> list = new ArrayList<>();
        String[] strings = context.getResources().getStringArray(R.array.string_array_analyse_color_tab);
        if (strings != null && strings.length > 0) {
            for (int i = 0; i < strings.length; i++) {
                list.add(new RadioButtonModel(i == index, i, strings[i]));
            }
        }
        return list;
    }


    /**
     * This is built the same way again, from the date-choice array.
     */
    public List<RadioButtonModel> getDate(Context context, int index) {
        List<RadioButtonModel> list = new ArrayList<>();
        String[] strings = context.getResources().getStringArray(R.array.sample_qc_date);
        if (strings != null && strings.length > 0) {
            for (int i = 0; i < strings.length; i++) {
                list.add(new RadioButtonModel(i == index, i, strings[i]));
            }
        }
        return list;
    }

    /**
     * Clearing every item's flag before setting the one at position leaves exactly one row
     * checked. notifyDataSetChanged rebinds all rows, because both the old and the new row change.
     */
    public void setItemChecked(int position) {
        for (int i = 0; i < getData().size(); i++) {
            RadioButtonModel itemBean = getItem(i);
            itemBean.isChecked = false;
        }
        RadioButtonModel itemBean1 = getItem(position);
        itemBean1.isChecked = true;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RadioButtonModel item) {
        helper.setText(R.id.tv_name, item.Name);
        if (item.isChecked) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorTheme));
            helper.setImageResource(R.id.iv_check, R.mipmap.right18);
            // In BaseQuickAdapter, setGone with true makes the view visible, and false hides it
            // and frees its space.
            helper.setGone(R.id.iv_check, true);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorCCC));
            helper.setGone(R.id.iv_check, false);
        }
    }
}
