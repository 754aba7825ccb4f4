/*
 * Shows light-source names as tab-like chips, and the item's isChecked flag picks between a
 * highlighted and a plain style.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.ListItemBean;

/**
 * 批样/左列表
 **/
public class IlluminantNameAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {


    public IlluminantNameAdapter() {
        super(R.layout.item_illuminant_name);
    }


    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item) {
        helper.setText(R.id.tv_tab, item.name);

        // The background and text colour are both set in each branch, so a recycled chip never
        // keeps the other state's style.
        if (item.isChecked) {
            helper.setBackgroundRes(R.id.tv_tab, R.drawable.shape_color_4adcc0_30_r15);
            helper.setTextColor(R.id.tv_tab, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv_tab, R.drawable.shape_color_474a53_r15);
            helper.setTextColor(R.id.tv_tab, ContextCompat.getColor(mContext, R.color.colorCCC));
        }
    }
}
