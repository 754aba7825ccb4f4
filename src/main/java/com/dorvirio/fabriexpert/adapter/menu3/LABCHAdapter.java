/*
 * Binds one colour-difference row of the item_opt_labch layout from either an IlluminantItem or a
 * BatchInfoModel, choosing the branch with an instanceof test in convert. For each of the L, a, b,
 * C and H differences, it shows the formatted number and, beside it, a text comment. That comment
 * becomes a dash when the number formats to "0.00". The two total-difference values get numbers
 * only.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.IlluminantItem;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

/**
 * The type parameter has no bound, and convert handles only the two model types it tests for. A
 * row for any other type sets no text, so a recycled row keeps the values of whatever item it
 * showed last.
 */
public class LABCHAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public LABCHAdapter() {
        super(R.layout.item_opt_labch);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The zero test compares the formatted string, not the raw double. So any value whose
        // ArgusUtils.formatNumber text equals "0.00" gets the dash, even if it is not exactly
        // zero. This rule repeats for each of the five paired fields.
        if (item instanceof IlluminantItem) {
            IlluminantItem illuminantItem = (IlluminantItem) item;
            String dl = ArgusUtils.formatNumber(illuminantItem.dL);
            helper.setText(R.id.tv_dl, dl);
            helper.setText(R.id.tv_dl_comment, dl.equals("0.00") ? "-" : illuminantItem.dLStr);
            String da = ArgusUtils.formatNumber(illuminantItem.dA);
            helper.setText(R.id.tv_da, da);
            helper.setText(R.id.tv_da_comment, da.equals("0.00") ? "-" : illuminantItem.dAStr);
            String db = ArgusUtils.formatNumber(illuminantItem.dB);
            helper.setText(R.id.tv_db, db);
            helper.setText(R.id.tv_db_comment, db.equals("0.00") ? "-" : illuminantItem.dBStr);
            String dc = ArgusUtils.formatNumber(illuminantItem.dC);
            helper.setText(R.id.tv_dc, dc);
            helper.setText(R.id.tv_dc_comment, dc.equals("0.00") ? "-" : illuminantItem.dCStr);
            String dh = ArgusUtils.formatNumber(illuminantItem.dH);
            helper.setText(R.id.tv_dh, dh);
            helper.setText(R.id.tv_dh_comment, dh.equals("0.00") ? "-" : illuminantItem.dHStr);
            // dE and cmc21dE have no comment view, so they are shown with no zero check.
            helper.setText(R.id.tv_de, ArgusUtils.formatNumber(illuminantItem.dE));
            helper.setText(R.id.tv_cmcde, ArgusUtils.formatNumber(illuminantItem.cmc21dE));
        } else if (item instanceof BatchInfoModel) {
            // The rules are the same as in the branch above, reading BatchInfoModel's differently
            // named fields into the same view ids.
            BatchInfoModel itemBean = (BatchInfoModel) item;
            String dl = ArgusUtils.formatNumber(itemBean.DL);
            helper.setText(R.id.tv_dl, dl);
            helper.setText(R.id.tv_dl_comment, dl.equals("0.00") ? "-" : itemBean.DL_Str);
            String da = ArgusUtils.formatNumber(itemBean.Da);
            helper.setText(R.id.tv_da, da);
            helper.setText(R.id.tv_da_comment, da.equals("0.00") ? "-" : itemBean.Da_Str);
            String db = ArgusUtils.formatNumber(itemBean.Db);
            helper.setText(R.id.tv_db, db);
            helper.setText(R.id.tv_db_comment, db.equals("0.00") ? "-" : itemBean.Db_Str);
            String dc = ArgusUtils.formatNumber(itemBean.DC);
            helper.setText(R.id.tv_dc, dc);
            helper.setText(R.id.tv_dc_comment, dc.equals("0.00") ? "-" : itemBean.DC_Str);
            String dh = ArgusUtils.formatNumber(itemBean.DH);
            helper.setText(R.id.tv_dh, dh);
            helper.setText(R.id.tv_dh_comment, dh.equals("0.00") ? "-" : itemBean.DH_Str);
            helper.setText(R.id.tv_de, ArgusUtils.formatNumber(itemBean.DE));
            helper.setText(R.id.tv_cmcde, ArgusUtils.formatNumber(itemBean.CMCDE));

        }
    }


}
