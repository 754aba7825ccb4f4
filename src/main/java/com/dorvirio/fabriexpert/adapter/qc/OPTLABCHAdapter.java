/*
 * Binds BatchInfoModel rows into a colour-difference table of DL, Da, Db, DC, DH, DE and CMCDE
 * values, with a text comment cell beside each of the first five. One row at a time is
 * highlighted: setItemChecked rewrites the isChecked flag on every item and rebinds the whole
 * list, and convert reads that flag to pick the background and text colour.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class OPTLABCHAdapter extends BaseQuickAdapter<BatchInfoModel, BaseViewHolder> {

    public OPTLABCHAdapter() {
        super(R.layout.item_opt_labch);
    }

    /**
     * Clears every flag, then marks index, which must be a valid position because no negative
     * value is handled. The full rebind repaints the old and new selection together.
     */
    public void setItemChecked(int index) {
        for (int i = 0; i < getData().size(); i++) {
            getItem(i).isChecked = false;
        }
        getItem(index).isChecked = true;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchInfoModel item) {

        String dL = ArgusUtils.formatNumber(item.DL);
        helper.setText(R.id.tv_dl, dL);
        // When the formatted value reads exactly "0.00", the comment cell shows a dash instead of
        // DL_Str. The same rule repeats for Da, Db, DC and DH, while DE and CMCDE have no comment
        // cell.
        helper.setText(R.id.tv_dl_comment, dL.equals("0.00") ? "－" : item.DL_Str);

        String da = ArgusUtils.formatNumber(item.Da);
        helper.setText(R.id.tv_da, da);
        helper.setText(R.id.tv_da_comment, da.equals("0.00") ? "－" : item.Da_Str);

        String db = ArgusUtils.formatNumber(item.Db);
        helper.setText(R.id.tv_db, db);
        helper.setText(R.id.tv_db_comment, db.equals("0.00") ? "－" : item.Db_Str);

        String dc = ArgusUtils.formatNumber(item.DC);
        helper.setText(R.id.tv_dc, dc);
        helper.setText(R.id.tv_dc_comment, dc.equals("0.00") ? "－" : item.DC_Str);

        String dh = ArgusUtils.formatNumber(item.DH);
        helper.setText(R.id.tv_dh, dh);
        helper.setText(R.id.tv_dh_comment, dh.equals("0.00") ? "－" : item.DH_Str);

        helper.setText(R.id.tv_de, ArgusUtils.formatNumber(item.DE));
        helper.setText(R.id.tv_cmcde, ArgusUtils.formatNumber(item.CMCDE));

        // All twelve value and comment cells share one colour chosen by isChecked.
        helper.setBackgroundRes(R.id.ll_background, item.isChecked ? R.color.colorTheme20 : R.color.transparent);
        int itemcolor = mContext.getResources().getColor(item.isChecked ? R.color.colorTheme : R.color.ccc);
        helper.setTextColor(R.id.tv_dl, itemcolor);
        helper.setTextColor(R.id.tv_dl_comment, itemcolor);
        helper.setTextColor(R.id.tv_da, itemcolor);
        helper.setTextColor(R.id.tv_da_comment, itemcolor);
        helper.setTextColor(R.id.tv_db, itemcolor);
        helper.setTextColor(R.id.tv_db_comment, itemcolor);
        helper.setTextColor(R.id.tv_dc, itemcolor);
        helper.setTextColor(R.id.tv_dc_comment, itemcolor);
        helper.setTextColor(R.id.tv_dh, itemcolor);
        helper.setTextColor(R.id.tv_dh_comment, itemcolor);
        helper.setTextColor(R.id.tv_de, itemcolor);
        helper.setTextColor(R.id.tv_cmcde, itemcolor);
    }
}
