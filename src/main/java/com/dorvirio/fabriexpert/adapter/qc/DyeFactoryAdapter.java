/*
 * Shows selectable dye-factory rows with name, creator and phone labels and a radio icon drawn
 * from each model's isChecked flag.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;

public class DyeFactoryAdapter extends BaseQuickAdapter<RadioButtonModel, BaseViewHolder> {

    public DyeFactoryAdapter() {
        super(R.layout.item_dye_factory_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RadioButtonModel item) {

        // Clicks on the left and right child views go to the adapter's child-click listener rather
        // than being handled here.
        helper.addOnClickListener(R.id.leftView).
                addOnClickListener(R.id.rightView);
        helper.setText(R.id.name, item.Name);
        helper.setText(R.id.contact,"创建人："+ item.Contact);
        helper.setText(R.id.phone,"电话："+item.Phone);

        helper.setBackgroundRes(R.id.radioButton, item.isChecked
                ? R.mipmap.radiobutton_checked
                : R.mipmap.radiobutton_normal);

    }

    /**
     * Clears isChecked on every item, then sets it on the item at position and redraws the whole
     * list, so only that row ends checked.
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
}
