/*
 * Binds MissionModel tasks to item_mission2 cards with text fields and a colour thumbnail. convert
 * reads the isAdmin and userId values from setFlag and setUserId on every bind, so set them before
 * filling the list or refresh it afterwards. With setShowAuth(false), convert leaves the read
 * marker and both action icons untouched.
 */
package com.dorvirio.fabriexpert.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.model.qc.RgbModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class MissionAdapter2 extends BaseQuickAdapter<MissionModel, BaseViewHolder> {

    private boolean isAdmin;
    private String userId;
    private boolean isShowAuth = true;

    public MissionAdapter2() {
        super(R.layout.item_mission2);
    }

    public void setFlag(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setShowAuth(boolean showAuth) {
        isShowAuth = showAuth;
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionModel item) {
        helper.addOnClickListener(R.id.iv_del, R.id.iv_auth);
        // BaseViewHolder.setGone shows the view when its flag is true, so the new marker appears
        // only on missions whose ProductCollersCount is zero.
        helper.setGone(R.id.tv_new, item.ProductCollersCount == 0);
        helper.setText(R.id.tv_report_name, "作业名称：" + item.Name);
        helper.setText(R.id.tv_title, item.DyeingFactory);
        helper.setText(R.id.tv_fabric, item.FabricName);
        helper.setText(R.id.tv_creator, "创建人：" + item.CreaterName);
        helper.setText(R.id.tv_date, "创建时间：" + item.CreateDate);

        RgbModel rgb = item.RGB;

        // A colour swatch is drawn only when an RGB value exists and at least one product colour
        // has been recorded; otherwise the m_def mipmap is shown.
        if (null != rgb && item.ProductCollersCount > 0) {
            helper.setImageDrawable(R.id.iv_img, ArgusUtils.getDrawable(mContext, rgb.R, rgb.G, rgb.B));
        } else {
            helper.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.m_def));
        }

        if(isShowAuth) {
            helper.setGone(R.id.iv_read, item.IsRead);

            // An Authorized value of 2 selects the visibility-off icon, and any other value
            // selects the open-eye icon.
            helper.setBackgroundRes(R.id.iv_auth, item.Authorized == 2 ? R.drawable.ic_outline_visibility_off_18 : R.drawable.ic_outline_visibility_18);
            // Admins see both icons on every card; other users see them only on missions whose
            // Creater equals their non-empty userId.
            if (isAdmin || (!TextUtils.isEmpty(userId) && userId.equals(item.Creater))) {
                helper.setGone(R.id.iv_auth, true);
                helper.setGone(R.id.iv_del, true);
            } else {
                helper.setGone(R.id.iv_auth, false);
                helper.setGone(R.id.iv_del, false);
            }
        }
    }
}
