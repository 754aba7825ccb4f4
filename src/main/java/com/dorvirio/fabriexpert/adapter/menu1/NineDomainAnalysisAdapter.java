/*
 * Lists nine-domain analysis documents with a title, a creation date and the first cover image.
 * Glide loads the image with a shared rounded-corner transform and a placeholder.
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

public class NineDomainAnalysisAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    private String path = "";
    /**
     * The transform is built once from the Utils context with a corner value of 5 and is shared by
     * every bind.
     */
    private GlideRoundTransform transform = new GlideRoundTransform(Utils.getContext(), 5);

    public NineDomainAnalysisAdapter() {
        super(R.layout.item_nine_domain_analysis);
    }


    @Override
    protected void convert(BaseViewHolder holder, DocumentModel item) {
        holder.setText(R.id.title, item.Title);
        holder.setText(R.id.date, "发布时间: " + item.CreateDate);
        // Resetting path on each bind keeps an item without covers from reusing the previous
        // item's image path.
        path = "";
        if (item.CoverImage != null && item.CoverImage.size() > 0) {
            path = item.CoverImage.get(0);
        }
        Glide.with(Utils.getContext()).load(path)
                .placeholder(R.mipmap.list_image_zwt_330)
                .transform(transform)
                .into((ImageView) holder.getView(R.id.img));
    }
}
