/*
 * Shows one name per row for a list holding either IlluminantItem values, which show their label,
 * or BatchInfoModel values, which show their Name.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.IlluminantItem;

/**
 * 批样/左列表
 **/
public class BATNameAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public BATNameAdapter() {
        super(R.layout.item_batch_sample_name);
    }


    /**
     * An item of any other type leaves tv_name as it was, so a recycled row keeps its earlier
     * text.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        //亮源 db:IlluminantItem
        //批样 bean:BatchInfoModel
        if (item instanceof IlluminantItem) {
            helper.setText(R.id.tv_name, ((IlluminantItem) item).label);
        } else if (item instanceof BatchInfoModel) {
            helper.setText(R.id.tv_name, ((BatchInfoModel) item).Name);
        }
    }
}
