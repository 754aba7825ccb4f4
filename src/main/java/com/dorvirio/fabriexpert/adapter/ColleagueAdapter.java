/*
 * Lists colleagues with a circular avatar and a name, plus remark and delete actions reported
 * through child clicks. setAdmin and setUserId decide the delete action, and a change takes effect
 * only on the next bind.
 */
package com.dorvirio.fabriexpert.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.login.UserbyEntityseModel;

public class ColleagueAdapter extends BaseQuickAdapter<UserbyEntityseModel, BaseViewHolder> {
    private boolean isAdmin;
    private String userId;

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ColleagueAdapter() {
        super(R.layout.item_colleague);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserbyEntityseModel item) {
        helper.addOnClickListener(R.id.ll_remark)
                .addOnClickListener(R.id.ll_delete);
        // Delete is shown only to an admin and never on the current user's own row; item.Id must
        // not be null here.
        helper.setGone(R.id.ll_delete, isAdmin && !item.Id.equals(userId));
        Glide.with(mContext).load(item.Url).
                apply(RequestOptions.bitmapTransform(new CircleCrop())).
                placeholder(R.mipmap.icon_def).
                into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.Name);
    }
}
