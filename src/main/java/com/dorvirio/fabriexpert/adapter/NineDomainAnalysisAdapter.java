/*
 * Binds DocumentModel entries to item_nine_domain_analysis rows with a title, a publish date and
 * the first cover image, which Glide loads with the list_image_zwt_330 placeholder.
 */
package com.dorvirio.fabriexpert.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.utils.Utils;
import com.dorvirio.fabriexpert.weight.GlideRoundTransform;

public class NineDomainAnalysisAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public NineDomainAnalysisAdapter() {
        super(R.layout.item_nine_domain_analysis);
    }

    private String path = "";
    /**
     * A single GlideRoundTransform, built with the argument 5, is created per adapter and reused
     * for every row's image request.
     */
    private GlideRoundTransform transform = new GlideRoundTransform(Utils.getContext(), 5);

    @Override
    protected void convert(BaseViewHolder holder, DocumentModel item) {
        holder.setText(R.id.title, item.Title);
        holder.setText(R.id.date, "发布时间: " + item.CreateDate);

        // The shared field is reset before each bind; otherwise an item with no cover images would
        // get the previous row's path.
        path = "";
        if (null != item.CoverImage && item.CoverImage.size() > 0) {
            path = item.CoverImage.get(0);
        }

        Glide.with(Utils.getContext())
                .load(path)
                .placeholder(R.mipmap.list_image_zwt_330)
                .transform(transform)
                .into((ImageView) holder.getView(R.id.img));
    }
}
