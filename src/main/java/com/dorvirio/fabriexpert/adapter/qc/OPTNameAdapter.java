/*
 * Lists BatchInfoModel names beside a row number and highlights the row that setItemChecked
 * marked, which it does by rewriting every item's isChecked flag and rebinding the list.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;

public class OPTNameAdapter extends BaseQuickAdapter<BatchInfoModel, BaseViewHolder> {

    public OPTNameAdapter() {
        super(R.layout.item_opt_name);
    }

    public void setItemChecked(int index) {
        for (int i = 0; i < getData().size(); i++) {
            getItem(i).isChecked = false;
        }

        // index must be a valid position. Unchecked rows fall back to white text in convert.
        getItem(index).isChecked = true;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchInfoModel item) {
        helper.setBackgroundRes(R.id.ll_background, item.isChecked ? R.color.colorTheme20 : R.color.transparent);
        int itemcolor = mContext.getResources().getColor(item.isChecked ? R.color.colorTheme : R.color.white);
        helper.setTextColor(R.id.tv_no, itemcolor);
        helper.setTextColor(R.id.tv_name, itemcolor);
        // The number is the row's layout position, so the first row shows 0.
        helper.setText(R.id.tv_no, "" + helper.getLayoutPosition());
        helper.setText(R.id.tv_name, item.Name);
    }
}
