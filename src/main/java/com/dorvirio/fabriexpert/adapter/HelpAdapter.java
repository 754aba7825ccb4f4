/*
 * Binds each HelpModel to an item_help row, setting its title and description text and using its
 * resid as the image view's background.
 */
package com.dorvirio.fabriexpert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.HelpModel;

public class HelpAdapter extends BaseQuickAdapter<HelpModel, BaseViewHolder> {

    public HelpAdapter() {
        super(R.layout.item_help);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpModel item) {
        // Registers the image as a child-click target, so taps on it go to the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.img);
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.desc, item.desc);
        helper.setBackgroundRes(R.id.img, item.resid);
    }
}
