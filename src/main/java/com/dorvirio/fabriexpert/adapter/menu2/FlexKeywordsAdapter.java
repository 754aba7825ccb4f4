/*
 * Binds search results to rows, each with an icon background and a name whose text is built from
 * the current keyword.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.beans.SearchInfoBean;
import com.dorvirio.fabriexpert.utils.ViewUtils;

public class FlexKeywordsAdapter extends BaseQuickAdapter<SearchInfoBean, BaseViewHolder> {
    public String keyword;
    public FlexKeywordsAdapter() {
        super(R.layout.item_keywords_flex);
    }

    /**
     * Only stores the keyword. Rows already bound keep their old text until the adapter rebinds,
     * so refresh the adapter after calling this.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    @Override
    protected void convert(BaseViewHolder helper, SearchInfoBean item) {

        helper.setBackgroundRes(R.id.img, item.resId);
        helper.setText(R.id.tv_value, item.name);
        // The shown text is ViewUtils.formatSpannableString of the name and keyword, which
        // replaces the plain name set just above.
        helper.setText(R.id.tv_value, ViewUtils.formatSpannableString(item.name, keyword));
    }

}
