/*
 * Binds each ProductControllerModel to one row of item_product_controller_list, showing its
 * CreateDate as given and its creator name after a fixed label.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.ProductControllerModel;

public class ProductControllerModelListAdapter extends BaseQuickAdapter<ProductControllerModel, BaseViewHolder> {
    public ProductControllerModelListAdapter() {
        super(R.layout.item_product_controller_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductControllerModel item) {
        helper.setText(R.id.tv_date, item.CreateDate);
        String creator = "创建人：";
        // The label is joined to CreaterName by plain concatenation, so a null name shows as the
        // text null.
        helper.setText(R.id.tv_creator, creator + item.CreaterName);
    }


}
