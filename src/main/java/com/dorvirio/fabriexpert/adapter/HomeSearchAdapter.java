/*
 * Shows DocumentModel search results in item_home_search rows, each with a fixed category label
 * and a title passed through ViewUtils.formatSpannableString with the current keyword. convert
 * reads the keyword on each bind, so callers set it with setKeyword before they refresh the list.
 */
package com.dorvirio.fabriexpert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.utils.ViewUtils;

public class HomeSearchAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    private boolean isChinese;
    private String keyword;

    public HomeSearchAdapter() {
        super(R.layout.item_home_search);
    }

    public HomeSearchAdapter(boolean isChinese) {
        super(R.layout.item_home_search);
        this.isChinese = isChinese;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {
        helper.setText(R.id.tv_category, "流行色趋势");
        helper.setText(R.id.tv_title, ViewUtils.formatSpannableString(item.Title, keyword));
    }
}
