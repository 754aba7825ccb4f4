/*
 * Lists ListItemBean rows with a name and a check icon. getSelectedList returns, in data order, a
 * new list of the items whose isChecked is set. mFlag only picks the checked icon: 0 shows the
 * radio-button style and any other value the right18 mark. setFlag does not redraw, so it has to
 * precede binding or be followed by a refresh.
 */
package com.dorvirio.fabriexpert.adapter.util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.ListItemBean;

import java.util.ArrayList;
import java.util.List;

public class ItemSingleAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {

    public int mFlag;

    public ItemSingleAdapter() {
        super(R.layout.item_single_select);
    }

    public void setFlag(int flag) {
        mFlag = flag;
    }

    public List<ListItemBean> getSelectedList() {
        List<ListItemBean> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            ListItemBean item = getItem(i);
            if (item.isChecked){
                list.add(item);
            }
        }
        return list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item) {
        helper.setText(R.id.tv_title, item.name);
        int defaultChecked = mFlag == 0 ? R.mipmap.radiobutton_checked : R.mipmap.right18;
        helper.setImageResource(R.id.iv_check, item.isChecked ? defaultChecked : R.mipmap.radiobutton_normal);
    }
}
