/*
 * Shows home menu entries as a title taken from Funtion and an icon that Glide loads from the
 * item's Icon value into the row image. Glide is given the context from Utils rather than the
 * adapter's context.
 */
package com.dorvirio.fabriexpert.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.MenItemModel;
import com.dorvirio.fabriexpert.utils.Utils;

public class MenItemModelAdapter extends BaseQuickAdapter<MenItemModel, BaseViewHolder> {

    public MenItemModelAdapter() {
        super(R.layout.item_home_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenItemModel item) {
        holder.setText(R.id.title, item.Funtion);
        Glide.with(Utils.getContext()).load(item.Icon).into((ImageView) holder.getView(R.id.img));
    }
}
