/*
 * Binds each ProductControllerModel to a row showing its creation date and a prefixed creator
 * name, with no click or selection handling.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.analysis.ProductControllerModel;

public class ProductControllerModelAdapter extends BaseQuickAdapter<ProductControllerModel, BaseViewHolder> {

    public ProductControllerModelAdapter() {
        super(R.layout.item_product_controller);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductControllerModel item) {
        helper.setText(R.id.tv_date, item.CreateDate);
        // The creator name is appended to a fixed label, so a null CreaterName shows as the text
        // null.
        helper.setText(R.id.tv_creator, "创建人：" + item.CreaterName);
    }
}
