/*
 * Lists Fastness entries as rows showing the fastness type's name and a check icon that follows
 * isChecked. getSelectedList walks the adapter's data in order and returns a new list of the
 * checked entries. Nothing in this class changes isChecked, so the caller toggles it and refreshes
 * the row.
 */
package com.dorvirio.fabriexpert.adapter.util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.net.core.model.Fastness;

import java.util.ArrayList;
import java.util.List;

public class ItemMultipleAdapter extends BaseQuickAdapter<Fastness, BaseViewHolder> {

    public ItemMultipleAdapter() {
        super(R.layout.item_single_select);
    }

    public List<Fastness> getSelectedList() {
        List<Fastness> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            Fastness item = getItem(i);
            if (item.isChecked){
                list.add(item);
            }
        }
        return list;
    }

    @Override
    protected void convert(BaseViewHolder helper, Fastness item) {
        helper.setText(R.id.tv_title, item.fastnessType.name);
        helper.setImageResource(R.id.iv_check, item.isChecked ? R.mipmap.right18 : R.mipmap.radiobutton_normal);
    }
}
