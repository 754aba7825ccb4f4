/*
 * Binds color trend documents with a title and the first cover image. The image is loaded by Glide
 * with rounded corners and a placeholder, using the Context given at construction.
 */
package com.dorvirio.fabriexpert.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.weight.GlideRoundTransform;

public class FashionColorTrendAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    private Context mCxt;

    public FashionColorTrendAdapter(Context cxt) {
        super(R.layout.item_fashion_color_trend);
        mCxt = cxt;
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {
        helper.setText(R.id.title, item.Title);
        // With no cover images, Glide is given an empty string instead of a URL. A new radius-4
        // transform is built on each bind.
        Glide.with(mCxt)
                .load(item.CoverImage != null && item.CoverImage.size() > 0 ? item.CoverImage.get(0) : "")
                .placeholder(R.mipmap.list_image_zwt_330)
                .transform(new GlideRoundTransform(mCxt, 4))
                .into((ImageView) helper.getView(R.id.img));
    }
}
