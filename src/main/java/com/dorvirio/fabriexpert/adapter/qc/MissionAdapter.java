/*
 * Binds color-difference mission rows with labels, a swatch, a read marker and six action controls
 * whose clicks go to the adapter's child-click listener. The authorization and delete icons depend
 * on an admin flag and a user id that the caller sets and that each bind reads.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.model.qc.RgbModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

/**
 * 色差作业列表Adapter
 */
public class MissionAdapter extends BaseQuickAdapter<MissionModel, BaseViewHolder> {

    private boolean isAdmin;
    private String userId;

    public MissionAdapter() {
        super(R.layout.item_mission);

    }

    /**
     * 设置是否为超级用户
     */
    public void setFlag(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * 设置用户ID
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionModel item) {

        helper.addOnClickListener(R.id.iv_del,R.id.tv_separated,R.id.tv_analysis,R.id.tv_qc,R.id.tv_report,R.id.iv_auth);

        helper.setGone(R.id.iv_read,item.IsRead);

        // Authorized value 2 selects the crossed-out eye; any other value shows the open eye.
        helper.setBackgroundRes(R.id.iv_auth, item.Authorized == 2
                ? R.drawable.ic_outline_visibility_off_18 : R.drawable.ic_outline_visibility_18);

        // Owner icons show for admins or when a non-empty userId equals Creater. A null or empty
        // userId leaves them hidden unless isAdmin is set.
        if (isAdmin || (!TextUtils.isEmpty(userId) && userId.equals(item.Creater))) {
            helper.setGone(R.id.iv_auth,true);
            helper.setGone(R.id.iv_del,true);
        } else {
            helper.setGone(R.id.iv_auth,false);
            helper.setGone(R.id.iv_del,false);
        }

        // The new marker is shown only while ProductCollersCount is 0.
        helper.setGone(R.id.tv_new, item.ProductCollersCount == 0);
        helper.setText(R.id.tv_report_name, "作业名称：" + item.Name);
        helper.setText(R.id.tv_title, item.DyeingFactory);
        helper.setText(R.id.tv_fabric, item.FabricName);
        helper.setText(R.id.tv_creator, "创建人：" + item.CreaterName);
        helper.setText(R.id.tv_date, "创建时间：" + item.CreateDate);

        RgbModel rgb = item.RGB;
        // A swatch needs both RGB and a positive count, so a row showing the new marker always
        // gets the default image.
        if (rgb != null && item.ProductCollersCount > 0) {
            helper.setImageDrawable(R.id.iv_img, ArgusUtils.getDrawable(mContext, rgb.R, rgb.G, rgb.B));
        } else {
            helper.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.m_def));
        }
    }

}
