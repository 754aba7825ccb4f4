/*
 * Shows the creation date and creator of each ProductControllerModel. MissionAdapter uses it for
 * the nested list inside an expanded mission card.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.ProductControllerModel;

public class ProductControllerModelAdapter extends BaseQuickAdapter<ProductControllerModel, BaseViewHolder> {

    public ProductControllerModelAdapter() {
        super(R.layout.item_product_controller);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductControllerModel item) {
        helper.setText(R.id.tv_date, item.CreateDate);
        helper.setText(R.id.tv_creator, "创建人：" + item.CreaterName);
    }
}
