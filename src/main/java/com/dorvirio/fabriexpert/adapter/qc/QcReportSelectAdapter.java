/*
 * Renders ProductControllerModel reports as selectable rows whose delete icon, check image and
 * arrow depend on flags set through the setters. The setters only store values and convert reads
 * them at bind time, so they must be called before binding or be followed by a refresh. Clicks on
 * the delete icon go to the adapter's child-click listener.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.analysis.ProductControllerModel;

public class QcReportSelectAdapter extends BaseQuickAdapter<ProductControllerModel, BaseViewHolder> {

    private boolean isAdmin;
    private String userId;
    private boolean isShowArrow;
    /**
     * Defaults to true, so the check image shows unless isShowRadioButton(false) is called.
     */
    private boolean isRadioButton = true;

    public QcReportSelectAdapter() {
        super(R.layout.item_qc_report_select);
    }

    public void setFlag(boolean isAdmin){
        this.isAdmin = isAdmin;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public void isShowArrow(boolean isShowArrow){
        this.isShowArrow = isShowArrow;
    }

    public void isShowRadioButton(boolean isRadioButton){
        this.isRadioButton = isRadioButton;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductControllerModel item) {
        helper.addOnClickListener(R.id.iv_del);
        helper.setText(R.id.tv_date, item.CreateDate);
        // TextUtils.isEmpty covers both null and empty, so a report without a Name falls back to
        // its No.
        helper.setText(R.id.tv_report_name, "报告名称：" + (TextUtils.isEmpty(item.Name) ? item.No : item.Name));
        helper.setText(R.id.tv_creator, "创建者：" + item.CreaterName);
        helper.setText(R.id.tv_date, "创建时间：" + item.CreateDate);
        if (isRadioButton) {
            helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_check, item.isChecked ? R.mipmap.right18 : R.mipmap.radiobutton_normal);
        } else {
            helper.getView(R.id.iv_check).setVisibility(View.GONE);
        }
        // Only admins or the report's creator may delete it
        helper.setGone(R.id.iv_del, isAdmin || (!TextUtils.isEmpty(userId) && userId.equals(item.Creater)));
        helper.getView(R.id.iv_arrow).setVisibility(isShowArrow ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears every selection flag without notifying the adapter, so the caller must refresh the
     * list before the check images change. With userId null or empty, only isAdmin makes the
     * delete icon visible.
     */
    public void resetItem(){
        for (ProductControllerModel productControllerModel : getData()) {
            productControllerModel.isChecked = false;
        }
    }
}
