/*
 * Binds color-difference report rows: name, creator, date, read marker, type tag, and
 * authorization and delete icons. Whether the owner icons show depends on an admin flag and a user
 * id set by the caller. Both are read on every bind, so changing them takes effect only when rows
 * are bound again.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.analysis.ProductControllerModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

/**
 * 色差报告列表Adapter
 */
public class FabricInsQcReportAdapter extends BaseQuickAdapter<ProductControllerModel, BaseViewHolder> {

    private boolean isAdmin ;
    private String userId ;

    public FabricInsQcReportAdapter() {
        super(R.layout.item_fabric_ins_qc_report);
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
    public void setUserId(String userId){
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductControllerModel item) {

        helper.addOnClickListener(R.id.iv_del)
                .addOnClickListener(R.id.iv_auth);

        View tv_type = helper.getView(R.id.tv_type);
        tv_type.setBackground(ArgusUtils.getDrawable(mContext, 0x804ADCC0, 2));

        // Falls back to the report number when Name is null or empty. For example, Name "" with No
        // "R1" shows "报告名称：R1".
        String name = "报告名称：" + (TextUtils.isEmpty(item.Name) ? item.No : item.Name);
        helper.setText(R.id.tv_report_name, name);

        helper.setText(R.id.tv_creator, "创建者：" + item.CreaterName);
        helper.setText(R.id.tv_date, "创建时间：" + item.CreateDate);

        // setGone shows the read marker when IsRead is true and removes it from layout otherwise.
        helper.setGone(R.id.iv_read,item.IsRead);

        // Authorized value 2 selects the crossed-out eye icon; every other value shows the open
        // eye.
        helper.setBackgroundRes(R.id.iv_auth, item.Authorized == 2
                ? R.drawable.ic_outline_visibility_off_18 : R.drawable.ic_outline_visibility_18);

        // Delete and authorization icons show for admins, or when a non-empty userId equals the
        // item's Creater. Otherwise both are gone.
        if (isAdmin || (!TextUtils.isEmpty(userId) && userId.equals(item.Creater))) {
            helper.setGone(R.id.iv_auth,true);
            helper.setGone(R.id.iv_del,true);
        } else {
            helper.setGone(R.id.iv_auth,false);
            helper.setGone(R.id.iv_del,false);
        }

        // Types 1, 2 and 3 get their own labels. Any other value, including 0, falls to default,
        // which shows the same label as 2.
        switch (item.Type) {
            case 1:
                helper.setText(R.id.tv_type,"小样");
                break;
            case 2:
                helper.setText(R.id.tv_type,"大货");
                break;
            case 3:
                helper.setText(R.id.tv_type,"中样");
                break;
            default:
                helper.setText(R.id.tv_type,"大货");
                break;

        }
    }

}
