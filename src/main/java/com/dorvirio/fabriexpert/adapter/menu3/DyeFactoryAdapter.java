/*
 * Lists dye factories with name, creator and phone, plus a radio icon that follows each item's
 * isChecked flag. setItemChecked enforces single selection by clearing all flags, setting one and
 * rebinding every row. Taps on the left and right views go to the adapter's child-click listener.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;

import java.util.List;

/**
 * 染厂列表 ( 分析选择染厂标样 )
 **/
public class DyeFactoryAdapter extends BaseQuickAdapter<RadioButtonModel, BaseViewHolder> {

    public DyeFactoryAdapter() {
        super(R.layout.item_dye_factory_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RadioButtonModel item) {
        // Both regions are reported through the child-click listener so the caller can tell a
        // selection tap from a tap on the other side.
        helper.addOnClickListener(R.id.leftView)
                .addOnClickListener(R.id.rightView);

        helper.setText(R.id.name, item.Name);
        helper.setText(R.id.contact, "创建人：" + item.Contact);
        helper.setText(R.id.phone, "电话：" + item.Phone);

        // The icon comes only from isChecked, so the selection shows up only after the list
        // rebinds.
        helper.setBackgroundRes(R.id.radioButton, item.isChecked ? R.mipmap.radiobutton_checked : R.mipmap.radiobutton_normal);
    }

    /**
     * position must index into the current data; clearing every flag first leaves exactly one item
     * checked.
     */
    public void setItemChecked(int position) {
        List<RadioButtonModel> list = getData();
        //重置所有item不被选中　
        for (int i = 0; i < list.size(); i++) {
            getItem(i).isChecked = false;
        }
        //item被选中
        getItem(position).isChecked = true;

        notifyDataSetChanged();
    }

}
