/*
 * Binds DocumentModel entries to item_new_fabric_tech rows with a title, the Context text and a
 * cover image loaded through Glide.
 */
package com.dorvirio.fabriexpert.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.utils.Utils;
import com.dorvirio.fabriexpert.weight.GlideRoundTransform;

public class NewFabricTechAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {
    public NewFabricTechAdapter() {
        super(R.layout.item_new_fabric_tech);
    }

    private String path = "";

    @Override
    protected void convert(BaseViewHolder holder, DocumentModel item) {
        holder.setText(R.id.title, item.Title);
        holder.setText(R.id.content, item.Context);

        // path is a field shared by all rows, so it is reset on every bind; without the reset, a
        // row with no cover would reuse the previous row's image path.
        path = "";
        if (null != item.CoverImage && item.CoverImage.size() > 0) {
            path = item.CoverImage.get(0);
        }

        // The request applies a CircleCrop option and also a new GlideRoundTransform, created with
        // the argument 5 on each bind.
        Glide.with(Utils.getContext())
                .load(path)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transform(new GlideRoundTransform(Utils.getContext(), 5))
                .into((ImageView) holder.getView(R.id.img));

    }
}
