/*
 * Lists batch names with a row number, using the same single-selection highlight as
 * OPTLABCHAdapter. Unselected rows use white text instead of grey. setItemChecked moves the
 * isChecked flag to one row, and convert colours rows from that flag.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.BatchInfoModel;

public class OPTNameAdapter extends BaseQuickAdapter<BatchInfoModel, BaseViewHolder> {

    public OPTNameAdapter() {
        super(R.layout.item_opt_name);
    }

    /**
     * All flags are cleared before one is set, so only the given row stays highlighted after the
     * full rebind.
     */
    public void setItemChecked(int position) {
        for (int i = 0; i < getData().size(); i++) {
            BatchInfoModel itemBean = getItem(i);
            itemBean.isChecked = false;
        }
        BatchInfoModel itemBean1 = getItem(position);
        itemBean1.isChecked = true;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchInfoModel item) {
        helper.setBackgroundRes(R.id.ll_background, item.isChecked ? R.color.colorTheme20 : R.color.transparent);
        int color = mContext.getResources().getColor(item.isChecked ? R.color.colorTheme : R.color.white);
        helper.setTextColor(R.id.tv_no, color);
        helper.setTextColor(R.id.tv_name, color);
        // The number is the layout position, so the first row shows "0".
        helper.setText(R.id.tv_no, "" + helper.getLayoutPosition());
        helper.setText(R.id.tv_name, item.Name);
    }
}
