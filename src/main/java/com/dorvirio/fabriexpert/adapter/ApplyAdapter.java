/*
 * Lists join requests to an enterprise, each with an avatar, user name, remark and two action
 * buttons whose clicks go to the adapter's child-click listener. The request Status picks which
 * buttons show and how they look.
 */
package com.dorvirio.fabriexpert.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.login.ApplyModel;

public class ApplyAdapter extends BaseQuickAdapter<ApplyModel, BaseViewHolder> {
    public ApplyAdapter() {
        super(R.layout.item_enterprise_apply);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyModel item) {
        helper.addOnClickListener(R.id.tv_ignore)
                .addOnClickListener(R.id.tv_pass);
        Glide.with(mContext).load(item.Url).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.icon_def).into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.UserName);
        helper.setText(R.id.tv_remark, item.Remark);
        // Status 0 (pending) shows both buttons with their action labels and backgrounds. Status 1
        // (passed) shows only the pass button, relabelled and without background. Status 2
        // (ignored) does the same for the ignore button. Any other status sets nothing, so a
        // recycled row keeps its previous state.
        switch (item.Status) {
            case 0:
                helper.setText(R.id.tv_ignore, "忽略");
                helper.getView(R.id.tv_ignore).setBackgroundResource(R.drawable.shape_color_fff_18_r15);
                helper.setText(R.id.tv_pass, "通过");
                helper.getView(R.id.tv_pass).setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);
                // Case 0 resets the text and background of both buttons because cases 1 and 2
                // cleared one of them on a row that may be recycled.
                helper.setGone(R.id.tv_pass,true);
                helper.setGone(R.id.tv_ignore,true);
                break;
            case 1:
                helper.setText(R.id.tv_pass, "已通过");
                helper.getView(R.id.tv_pass).setBackground(null);
                helper.setGone(R.id.tv_pass,true);
                helper.setGone(R.id.tv_ignore,false);
                break;
            case 2:
                helper.setText(R.id.tv_ignore, "已忽略");
                helper.getView(R.id.tv_ignore).setBackground(null);
                helper.setGone(R.id.tv_ignore,true);
                helper.setGone(R.id.tv_pass,false);
                break;
        }
    }
}
