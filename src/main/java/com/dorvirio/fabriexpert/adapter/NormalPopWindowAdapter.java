/*
 * Binds NormalPopWindowModel options to item_normal_popwindow rows, showing each title in the
 * colorTheme colour when isChecked is true and in the ccc colour otherwise.
 */
package com.dorvirio.fabriexpert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.NormalPopWindowModel;
import com.dorvirio.fabriexpert.utils.Utils;

public class NormalPopWindowAdapter extends BaseQuickAdapter<NormalPopWindowModel, BaseViewHolder> {

    public NormalPopWindowAdapter() {
        super(R.layout.item_normal_popwindow);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalPopWindowModel item) {
        helper.setText(R.id.tv_title, item.title);
        // Both branches set a colour, so a recycled row never keeps a previous row's checked
        // colour.
        helper.setTextColor(R.id.tv_title, Utils.getContext().getResources().getColor(item.isChecked ? R.color.colorTheme : R.color.ccc));
    }
}
