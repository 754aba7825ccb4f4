/*
 * Binds customer contact rows. Name and contact person are passed through
 * ViewUtils.formatSpannableString with the current keyword, and the phone is shown as plain text.
 * A delete icon appears only for admins or for the item's creator. The admin flag, user id and
 * keyword are plain fields read on each bind, so changes show on the next rebind.
 */
package com.dorvirio.fabriexpert.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;
import com.dorvirio.fabriexpert.utils.ViewUtils;

public class CustomerRelationsAdapter extends BaseQuickAdapter<RadioButtonModel, BaseViewHolder> {

    private boolean isAdmin;
    private String userId;
    private String keyword;

    public void setFlag(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public CustomerRelationsAdapter() {
        super(R.layout.item_customer_relations);
    }

    @Override
    protected void convert(BaseViewHolder helper, RadioButtonModel item) {
        // Registers iv_del so that taps on it reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_del);
        helper.setText(R.id.tv_title, ViewUtils.formatSpannableString(item.Name, keyword));
        helper.setText(R.id.tv_name, "联系人: " + ViewUtils.formatSpannableString(item.Contact, keyword));
        helper.setText(R.id.tv_phone, "联系方式: " + item.Phone);
        // setGone's second argument is visibility. The icon shows for admins, or when a non-empty
        // userId equals Creater, so an empty userId never matches.
        helper.setGone(R.id.iv_del, isAdmin || (!TextUtils.isEmpty(userId) && userId.equals(item.Creater)));
    }
}
