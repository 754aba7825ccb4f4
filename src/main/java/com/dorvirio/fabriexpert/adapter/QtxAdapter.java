/*
 * Lists File objects in item_qtx rows, showing each File's getPath() string passed through
 * ViewUtils.formatSpannableString with the keyword from setKeyword. convert reads that keyword on
 * every bind, so a new keyword takes effect only on rows bound after it is set.
 */
package com.dorvirio.fabriexpert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.utils.ViewUtils;

import java.io.File;

public class QtxAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    private String keyword;

    public QtxAdapter() {
        super(R.layout.item_qtx);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        helper.setText(R.id.tv_name, ViewUtils.formatSpannableString(item.getPath(), keyword));
    }
}
