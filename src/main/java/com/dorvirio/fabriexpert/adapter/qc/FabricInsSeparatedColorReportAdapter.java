/*
 * Binds separated-color report rows with a name, creator, date, read marker, and authorization and
 * delete icons. The owner icons depend on an admin flag and a user id that the caller sets and
 * that every bind reads.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.ColorSegmentionConfigModel;

/**
 * 分色报告列表Adapter
 */
public class FabricInsSeparatedColorReportAdapter extends BaseQuickAdapter<ColorSegmentionConfigModel, BaseViewHolder> {

    private boolean isAdmin ;
    private String userId ;

    public FabricInsSeparatedColorReportAdapter() {
        super(R.layout.item_fabric_ins_sc_report);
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
    protected void convert(BaseViewHolder helper, ColorSegmentionConfigModel item) {

        helper.addOnClickListener(R.id.iv_del)
                .addOnClickListener(R.id.iv_auth);

        helper.setText(R.id.tv_date, item.CreateDate);

        // A null or empty Name shows only the bare prefix, with no fallback to another field.
        String name = "报告名称：" + (TextUtils.isEmpty(item.Name) ? "" : item.Name);
        helper.setText(R.id.tv_report_name, name);
        helper.setText(R.id.tv_creator, "创建者：" + item.CreaterName);
        helper.setText(R.id.tv_date, "创建时间：" + item.CreateDate);

        helper.setGone(R.id.iv_read,item.IsRead);

        // Authorized value 2 selects the crossed-out eye; any other value shows the open eye.
        helper.setBackgroundRes(R.id.iv_auth, item.Authorized == 2
                ? R.drawable.ic_outline_visibility_off_18 : R.drawable.ic_outline_visibility_18);

        // Owner icons appear for admins or when a non-empty userId matches Creater. The else
        // branch hides them so recycled rows don't keep an earlier row's state.
        if (isAdmin || (!TextUtils.isEmpty(userId) && userId.equals(item.Creater))) {
            helper.setGone(R.id.iv_auth,true);
            helper.setGone(R.id.iv_del,true);
        } else {
            helper.setGone(R.id.iv_auth,false);
            helper.setGone(R.id.iv_del,false);
        }
    }
}
