/*
 * Loads each image URL string into a rounded-corner ImageView with Glide, showing a placeholder
 * until the image arrives. Used as the nested image grid of FabricTypeAdapter.
 */
package com.dorvirio.fabriexpert.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.utils.Utils;
import com.dorvirio.fabriexpert.weight.GlideRoundTransform;

class FabricTypeImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FabricTypeImageAdapter() {
        super(R.layout.item_img);
    }

    /**
     * One transform with radius 4 is built when the adapter is created and shared by every row.
     */
    private GlideRoundTransform transform = new GlideRoundTransform(mContext, 4);

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Loads through the app-wide context from Utils, so loads are not tied to an Activity's
        // lifecycle.
        Glide.with(Utils.getContext())
                .load(item)
                .placeholder(R.mipmap.list_image_zwt_330)
                .transform(transform)
                .into((ImageView) helper.getView(R.id.img));
    }
}
