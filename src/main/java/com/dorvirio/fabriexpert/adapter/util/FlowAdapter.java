/*
 * Binds chip rows that show a FlowItemBean's name, with one background and white text when it is
 * checked and another background with the ccc colour otherwise. Items of any other type pass the
 * instanceof check without effect, so their inflated view is left unchanged.
 */
package com.dorvirio.fabriexpert.adapter.util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.beans.FlowItemBean;

public class FlowAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public FlowAdapter() {
        super(R.layout.item_flow);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if (item instanceof FlowItemBean) {
            FlowItemBean flowItemBean = (FlowItemBean) item;
            helper.setText(R.id.tv_value, flowItemBean.name);
            if (flowItemBean.isChecked) {
                helper.setBackgroundRes(R.id.tv_value, R.drawable.shape_color_4adcc0_30_r15);
                helper.setTextColor(R.id.tv_value, mContext.getResources().getColor(R.color.white));
            } else {
                helper.setBackgroundRes(R.id.tv_value, R.drawable.shape_color_474a53_r15);
                helper.setTextColor(R.id.tv_value, mContext.getResources().getColor(R.color.ccc));
            }
        }
    }
}
