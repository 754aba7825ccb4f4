/*
 * Lists trend documents as a title plus the first cover image. Glide loads the image with a shared
 * rounded-corner transform and a placeholder.
 */
package com.dorvirio.fabriexpert.adapter.menu1;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.utils.Utils;
import com.dorvirio.fabriexpert.weight.GlideRoundTransform;

public class FashionColorTrendAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {


    private String path = "";
    /**
     * One transform instance, built with a corner value of 5, is reused for every bind.
     */
    private GlideRoundTransform transform = new GlideRoundTransform(mContext, 5);

    public FashionColorTrendAdapter() {
        super(R.layout.item_fashion_color_trend);
    }

    @Override
    protected void convert(BaseViewHolder holder, DocumentModel item) {
        holder.setText(R.id.title, item.Title);
        // path is reset on every bind, so an item with no covers never loads the previous item's
        // cover.
        path = "";
        if (item.CoverImage != null && item.CoverImage.size() > 0) {
            path = item.CoverImage.get(0);
        }
        Glide.with(Utils.getContext()).load(path)
                .placeholder(R.mipmap.list_image_zwt_330)
                .transform(transform).into((ImageView) holder.getView(R.id.img));
    }
}
