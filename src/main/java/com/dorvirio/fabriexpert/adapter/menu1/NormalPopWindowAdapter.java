/*
 * Shows pop-up list options as title text coloured by selection: colorTheme when the item is
 * checked, colorCCC otherwise. The colours are resolved through the context from Utils.
 */
package com.dorvirio.fabriexpert.adapter.menu1;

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
    protected void convert(BaseViewHolder holder, NormalPopWindowModel item) {
        holder.setText(R.id.tv_title, item.title);
        holder.setTextColor(R.id.tv_title, Utils.getContext().getResources().getColor(
                item.isChecked ? R.color.colorTheme : R.color.colorCCC));
    }
}
