/*
 * Binds ProductControllerCursorModel reports to item_qc_tool_report cards with a name, dyeing
 * factory, creator, date, read marker and colour thumbnail. convert reads the setFlag and
 * setUserId values on every bind, and they decide whether the authorisation and delete icons are
 * shown; both icons are registered as child clicks.
 */
package com.dorvirio.fabriexpert.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.ProductControllerCursorModel;
import com.dorvirio.fabriexpert.model.qc.RgbModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class QCToolReportAdapter extends BaseQuickAdapter<ProductControllerCursorModel, BaseViewHolder> {

    private boolean isAdmin;
    private String userId;

    public QCToolReportAdapter() {
        super(R.layout.item_qc_tool_report);
    }

    public void setFlag(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductControllerCursorModel item) {
        helper.addOnClickListener(R.id.iv_del, R.id.iv_auth);
        helper.setText(R.id.tv_report_name, "报告名称：" + item.Name);
        helper.setText(R.id.tv_dye_name, item.DyeingFactory);
        helper.setText(R.id.tv_creator_name, "创建人：" + item.CreaterName);
        helper.setText(R.id.tv_date, "创建时间：" + item.CreateDate);

        helper.setGone(R.id.iv_read, item.IsRead);

        // An Authorized value of 2 selects the visibility-off icon, and any other value selects
        // the open-eye icon.
        helper.setBackgroundRes(R.id.iv_auth, item.Authorized == 2 ? R.drawable.ic_outline_visibility_off_18 : R.drawable.ic_outline_visibility_18);
        // Admins get both icons on every card; other users get them only where Creater equals
        // their non-empty userId.
        if (isAdmin || (!TextUtils.isEmpty(userId) && userId.equals(item.Creater))) {
            helper.setGone(R.id.iv_auth, true);
            helper.setGone(R.id.iv_del, true);
        } else {
            helper.setGone(R.id.iv_auth, false);
            helper.setGone(R.id.iv_del, false);
        }

        RgbModel rgb = item.RGB;

        // The swatch is drawn only when RGB exists and none of its channels equals 1000; otherwise
        // the m_def mipmap is used.
        if (null != rgb && item.RGB.R != 1000 && item.RGB.G != 1000 && item.RGB.B != 1000) {
            helper.setImageDrawable(R.id.iv_img, ArgusUtils.getDrawable(mContext, rgb.R, rgb.G, rgb.B));
        } else {
            helper.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.m_def));
        }

    }
}
