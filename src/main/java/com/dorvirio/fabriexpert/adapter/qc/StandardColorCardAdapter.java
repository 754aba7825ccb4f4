/*
 * Shows ColorsBean colour cards with L, a and b values, a trimmed colour number, and a swatch
 * built from the item's red, green and blue. The delete icon and the analysis text are registered
 * for child clicks.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class StandardColorCardAdapter extends BaseQuickAdapter<ColorsBean, BaseViewHolder> {

    public StandardColorCardAdapter() {
        super(R.layout.item_standard_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorsBean item) {
        helper.addOnClickListener(R.id.iv_del, R.id.tv_impl_analysis);
        // An index equal to the standard-sample marker gets a fixed title. Any other index is
        // appended to the comparison-card title.
        if(item.index.equals("标")){
            helper.setText(R.id.tv_title, "标样色块");
        } else {
            helper.setText(R.id.tv_title, "对比色块"+item.index);
        }
        helper.setText(R.id.tv_color_L, "L:"+ ArgusUtils.formatNumber(item.colors_l));
        helper.setText(R.id.tv_color_a, "a:"+ArgusUtils.formatNumber(item.colors_a));
        helper.setText(R.id.tv_color_b, "b:"+ArgusUtils.formatNumber(item.colors_b));
        helper.setText(R.id.tv_color_no, item.colors_no.trim());
        // A new swatch drawable is built on every bind.
        helper.getView(R.id.iv_coloro).setBackground(ArgusUtils.getDrawable(mContext,item.red, item.green, item.blue));
    }
}
