/*
 * Shows each ProductControllerModel's creation date and creator, with a tick or an empty radio
 * image taken from isChecked. The adapter itself never changes isChecked, so the caller must set
 * it and refresh the list.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.ProductControllerModel;

public class OptimizationSelectAdapter extends BaseQuickAdapter<ProductControllerModel, BaseViewHolder> {

    public OptimizationSelectAdapter() {
        super(R.layout.item_analyse_color_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductControllerModel item) {
        helper.setText(R.id.tv_date, item.CreateDate);
        helper.setText(R.id.tv_creator, "创建人：" + item.CreaterName);
        helper.setImageResource(R.id.iv_check, item.isChecked ? R.mipmap.right18 : R.mipmap.radiobutton_normal);
    }
}
