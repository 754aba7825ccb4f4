/*
 * Binds fabric type documents. Each row shows a title, the first usable "text" entry of its
 * Content list, and its cover images in a nested two-column grid. removeItem deletes the first row
 * whose fabricTypeId matches.
 */
package com.dorvirio.fabriexpert.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.DocumentInfoModel;
import com.dorvirio.fabriexpert.model.qc.ContentItemModel;
import com.dorvirio.fabriexpert.utils.Utils;

import java.util.List;

public class FabricTypeAdapter extends BaseQuickAdapter<DocumentInfoModel, BaseViewHolder> {

    public FabricTypeAdapter() {
        super(R.layout.item_fabric_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentInfoModel item) {
        // A fresh image adapter replaces the nested list's adapter on every bind. It only receives
        // data when Content and CoverImage are both non-empty.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        FabricTypeImageAdapter imageAdapter = new FabricTypeImageAdapter();
        // Lets BRVAH's item animation run every time a row appears, not only the first time.
        imageAdapter.isFirstOnly(false);
        recyclerView.setAdapter(imageAdapter);
        helper.setText(R.id.title, item.Title);
        // With no Content, the text part is hidden and the image part keeps whatever the layout
        // or previous bind left.
        if (item.Content != null && item.Content.size() > 0) {
            String content = getContentByTextType("text", item.Content);
            // When a usable text entry exists, the content view is shown and filled; otherwise it
            // is hidden.
            if (!TextUtils.isEmpty(content)) {
                helper.setGone(R.id.content, true);
                helper.setText(R.id.content, content);
            } else {
                helper.setGone(R.id.content, false);
            }
            if (item.CoverImage != null && item.CoverImage.size() > 0) {
                GridLayoutManager layoutManager = new GridLayoutManager(Utils.getContext(), 2);
                final int finalCount = item.CoverImage.size();
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // With two or more images, each cell takes one of the two spans. A single
                        // image takes both spans and fills the width. For example, 1 image gives
                        // span 2, and 3 images give span 1 each.
                        return finalCount >= 2 ? 1 : 2;
                    }
                });
                recyclerView.setLayoutManager(layoutManager);
                imageAdapter.setNewData(item.CoverImage);
            }
        } else {
            helper.setGone(R.id.content, false);
        }
    }

    /**
     * Returns the Content of the first entry whose Type equals type and whose Content is neither
     * empty nor the literal text "null". Entries failing either test are skipped and the search
     * goes on. Returns "" when nothing qualifies.
     */
    private String getContentByTextType(String type, List<ContentItemModel> content) {
        String result = "";
        if (content == null) return result;
        for (int i = 0; i < content.size(); i++) {
            ContentItemModel model = content.get(i);
            if (type.equals(model.Type)) {
                if (!TextUtils.isEmpty(model.Content) && !"null".equals(model.Content)) {
                    result = model.Content;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Removes only the first row with a matching fabricTypeId, through BaseQuickAdapter.remove,
     * which also notifies the list. Without a match nothing changes, and later duplicates stay.
     */
    public void removeItem(int id) {
        for (int i = 0; i < getData().size(); i++) {
            if (id == getData().get(i).fabricTypeId) {
                remove(i);
                break;
            }
        }
    }
}
