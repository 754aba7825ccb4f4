/*
 * Binds ProductControllerConfigModel items to item_scheme rows that carry a single-choice radio
 * marker. setItemChecked clears isChecked on every item, sets it on one position and redraws the
 * list. convert then picks the checked or normal marker image from that flag. The mFlag value, set
 * through setFlag, decides which marker views are shown.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.weight.date.DateUtil;

import java.util.Date;

public class SchemeAdapter extends BaseQuickAdapter<ProductControllerConfigModel, BaseViewHolder> {

    private boolean mFlag;

    public SchemeAdapter() {
        super(R.layout.item_scheme);
    }

    public void setFlag(boolean flag) {
        mFlag = flag;
    }

    /**
     * Clears every flag before setting one, so at most one item is checked after the call;
     * position must index an existing item.
     */
    public void setItemChecked(int position) {
        for(int i = 0; i< getData().size(); i++) {
            ProductControllerConfigModel bean = getItem(i);
            bean.isChecked = false;
        }
        ProductControllerConfigModel bean = getItem(position);
        bean.isChecked = true;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductControllerConfigModel item) {
        if(mFlag){
            helper.setGone(R.id.iv_radiobutton, true);
            helper.setVisible(R.id.iv_radiobutton2,false);
        }else {
            helper.setGone(R.id.iv_radiobutton, false);
            helper.setGone(R.id.iv_radiobutton2, false);
        }
        // Clicks on leftView and rightView go to the adapter's child click listener, which the
        // caller registers.
        helper.addOnClickListener(R.id.leftView).addOnClickListener(R.id.rightView);

        helper.setText(R.id.scheme_name, item.Name);
        Date date = item.getCreateDate();
        // A missing creation date leaves the date text empty instead of showing the label alone.
        if(date != null){
            helper.setText(R.id.date, "创建时间：" + DateUtil.DateToStr(date));
        }else {
            helper.setText(R.id.date, "");
        }
        helper.setBackgroundRes(R.id.iv_radiobutton, item.isChecked() ? R.mipmap.radiobutton_checked : R.mipmap.radiobutton_normal);
    }
}
