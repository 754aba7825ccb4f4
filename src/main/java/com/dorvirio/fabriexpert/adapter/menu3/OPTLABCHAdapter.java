/*
 * Binds BatchInfoModel difference rows exactly like LABCHAdapter's batch branch and adds a
 * single-selection highlight. setItemChecked clears every model's isChecked flag, sets it on one
 * row and rebinds all rows. convert then paints the checked row with the theme background and
 * theme text colour, and paints the others with a transparent background and grey text. The flag
 * lives on the model, so the highlight survives scrolling.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class OPTLABCHAdapter extends BaseQuickAdapter<BatchInfoModel, BaseViewHolder> {


    public OPTLABCHAdapter() {
        super(R.layout.item_opt_labch);
    }

    /**
     * This clears all flags first, so exactly one row stays checked; all rows rebind because both
     * the old and the new row change.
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
        String dl = ArgusUtils.formatNumber(item.DL);
        helper.setText(R.id.tv_dl, dl);
        // The dash replaces the comment whenever the formatted number reads "0.00", not only for
        // an exact zero.
        helper.setText(R.id.tv_dl_comment, dl.equals("0.00") ? "-" : item.DL_Str);
        String da = ArgusUtils.formatNumber(item.Da);
        helper.setText(R.id.tv_da, da);
        helper.setText(R.id.tv_da_comment, da.equals("0.00") ? "-" : item.Da_Str);
        String db = ArgusUtils.formatNumber(item.Db);
        helper.setText(R.id.tv_db, db);
        helper.setText(R.id.tv_db_comment, db.equals("0.00") ? "-" : item.Db_Str);
        String dc = ArgusUtils.formatNumber(item.DC);
        helper.setText(R.id.tv_dc, dc);
        helper.setText(R.id.tv_dc_comment, dc.equals("0.00") ? "-" : item.DC_Str);
        String dh = ArgusUtils.formatNumber(item.DH);
        helper.setText(R.id.tv_dh, dh);
        helper.setText(R.id.tv_dh_comment, dh.equals("0.00") ? "-" : item.DH_Str);
        helper.setText(R.id.tv_de, ArgusUtils.formatNumber(item.DE));
        helper.setText(R.id.tv_cmcde, ArgusUtils.formatNumber(item.CMCDE));
        // Background and colours are set on every bind, because recycled rows would otherwise keep
        // the highlight of the item they showed before. All twelve text views get the same colour.
        helper.setBackgroundRes(R.id.ll_background, item.isChecked ? R.color.colorTheme20 : R.color.transparent);
        int color = mContext.getResources().getColor(item.isChecked ? R.color.colorTheme : R.color.colorCCC);
        helper.setTextColor(R.id.tv_dl, color);
        helper.setTextColor(R.id.tv_dl_comment, color);
        helper.setTextColor(R.id.tv_da, color);
        helper.setTextColor(R.id.tv_da_comment, color);
        helper.setTextColor(R.id.tv_db, color);
        helper.setTextColor(R.id.tv_db_comment, color);
        helper.setTextColor(R.id.tv_dc, color);
        helper.setTextColor(R.id.tv_dc_comment, color);
        helper.setTextColor(R.id.tv_dh, color);
        helper.setTextColor(R.id.tv_dh_comment, color);
        helper.setTextColor(R.id.tv_de, color);
        helper.setTextColor(R.id.tv_cmcde, color);
    }


}
