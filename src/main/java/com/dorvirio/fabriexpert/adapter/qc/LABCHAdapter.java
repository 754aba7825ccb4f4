/*
 * Binds one tolerance-comparison row per item and accepts two item types. Mps takes its
 * differences from a list of DeInfo entries, while IlluminantItem carries them as its own fields.
 * Both branches draw a color swatch or a dash, then dL, dA, dB, dC and dH with comment texts, the
 * total, CMC and 2000 dE, and three s21 values. Only the Mps branch fills the metamerism index,
 * and an item of any other type leaves the row untouched.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.productcontrol.IlluminantItem;
import com.dorvirio.fabriexpert.net.core.model.qc.DeInfo;
import com.dorvirio.fabriexpert.net.core.model.qc.Mps;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

/**
 * 容差页 LABCH比对信息
 */
public class LABCHAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public LABCHAdapter() {
        super(R.layout.item_tolerance_labch);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {

        // T is unchecked, so the row content is chosen here by the item's runtime type.
        if (item instanceof Mps) {
            Mps BatchItem = (Mps) item;

            ImageView ivColor = (ImageView) holder.getView(R.id.iv_color);
            TextView tvColor = (TextView) holder.getView(R.id.tv_color);
            // A null rgb, or r, g and b all 0, shows a dash text in place of the swatch. Both
            // views' visibility is set in every case because views are recycled.
            if (BatchItem.rgb == null) {
                ivColor.setVisibility(View.GONE);
                tvColor.setVisibility(View.VISIBLE);
                tvColor.setText("－");
            } else {
                if (BatchItem.rgb.r == 0 && BatchItem.rgb.g == 0 && BatchItem.rgb.b == 0) { //颜色为0值情况
                    ivColor.setVisibility(View.GONE);
                    tvColor.setVisibility(View.VISIBLE);
                    tvColor.setText("－");
                }else {
                    ivColor.setVisibility(View.VISIBLE);
                    tvColor.setVisibility(View.GONE);
                    ivColor.setBackground(ArgusUtils.getDrawable4Radius(mContext,BatchItem.rgb.r
                            , BatchItem.rgb.g, BatchItem.rgb.b, 2));
                }
            }

            // The first DeInfo supplies dL through dE. The list must hold at least three entries,
            // since entries 1 and 2 supply the CMC and 2000 dE below.
            DeInfo deInfo = BatchItem.deInfos.get(0);

            String dL = ArgusUtils.formatNumber(deInfo.dL);
            holder.setText(R.id.tv_dl, dL);
            // The comment column shows a dash only when the formatted string is exactly "0.00";
            // any other string shows dLStr. The same rule is applied to dA, dB, dC and dH.
            holder.setText(R.id.tv_dl_comment, dL.equals("0.00") ? "－" : deInfo.dLStr);

            String dA = ArgusUtils.formatNumber(deInfo.dA);
            holder.setText(R.id.tv_da, dA);
            holder.setText(R.id.tv_da_comment, dA.equals("0.00") ? "－" : deInfo.dAStr);

            String dB = ArgusUtils.formatNumber(deInfo.dB);
            holder.setText(R.id.tv_db, dB);
            holder.setText(R.id.tv_db_comment, dB.equals("0.00") ? "－" : deInfo.dBStr);

            String dC = ArgusUtils.formatNumber(deInfo.dC);
            holder.setText(R.id.tv_dc, dC);
            holder.setText(R.id.tv_dc_comment, dC.equals("0.00") ? "－" : deInfo.dCStr);

            String dH = ArgusUtils.formatNumber(deInfo.dH);
            holder.setText(R.id.tv_dh, dH);
            holder.setText(R.id.tv_dh_comment, dH.equals("0.00") ? "－" : deInfo.dHStr);

            holder.setText(R.id.tv_de, ArgusUtils.formatNumber(deInfo.dE));

            // Entries 1 and 2 of deInfos give the CMC and 2000 dE. The metamerism index that
            // follows shows a dash for the row at layout position 1 and is formatted from mi for
            // every other row.
            holder.setText(R.id.tv_cmcde, ArgusUtils.formatNumber(BatchItem.deInfos.get(1).dE));
            holder.setText(R.id.tv_de2000, ArgusUtils.formatNumber(BatchItem.deInfos.get(2).dE));
            //同色异谱指数
            holder.setText(R.id.tv_mi, holder.getLayoutPosition() != 1 ? ArgusUtils.formatNumber(BatchItem.mi) : "－");

            // The three s21 values are formatted and shown without any dash substitution.
            holder.setText(R.id.tv_dl_isl, ArgusUtils.formatNumber(deInfo.s21dL));
            holder.setText(R.id.tv_dc_csc, ArgusUtils.formatNumber(deInfo.s21dC));
            holder.setText(R.id.tv_dh_sh, ArgusUtils.formatNumber(deInfo.s21dH));

        } else if (item instanceof IlluminantItem) {
            // IlluminantItem stores its color as red, green and blue rather than r, g and b, but
            // the same swatch-or-dash rule applies.
            IlluminantItem illuminantItem = (IlluminantItem) item;
            ImageView ivColor = (ImageView) holder.getView(R.id.iv_color);
            TextView tvColor = (TextView) holder.getView(R.id.tv_color);
            if (illuminantItem.rgb == null) {
                ivColor.setVisibility(View.GONE);
                tvColor.setVisibility(View.VISIBLE);
                tvColor.setText("－");
            } else {
                if (illuminantItem.rgb.red == 0 && illuminantItem.rgb.green == 0 && illuminantItem.rgb.blue == 0) { //颜色为0值情况
                    ivColor.setVisibility(View.GONE);
                    tvColor.setVisibility(View.VISIBLE);
                    tvColor.setText("－");
                }else {
                    ivColor.setVisibility(View.VISIBLE);
                    tvColor.setVisibility(View.GONE);
                    ivColor.setBackground(ArgusUtils.getDrawable4Radius(mContext,illuminantItem.rgb.red
                            , illuminantItem.rgb.green, illuminantItem.rgb.blue, 2));
                }
            }

            // Same zero-comment rule as the Mps branch, reading values and comment strings
            // directly from the item.
            String dL = ArgusUtils.formatNumber(illuminantItem.dL);
            holder.setText(R.id.tv_dl, dL);
            holder.setText(R.id.tv_dl_comment, dL.equals("0.00") ? "－" : illuminantItem.dLStr);

            String dA = ArgusUtils.formatNumber(illuminantItem.dA);
            holder.setText(R.id.tv_da, dA);
            holder.setText(R.id.tv_da_comment, dA.equals("0.00") ? "－" : illuminantItem.dAStr);

            String dB = ArgusUtils.formatNumber(illuminantItem.dB);
            holder.setText(R.id.tv_db, dB);
            holder.setText(R.id.tv_db_comment, dB.equals("0.00") ? "－" : illuminantItem.dBStr);

            String dC = ArgusUtils.formatNumber(illuminantItem.dC);
            holder.setText(R.id.tv_dc, dC);
            holder.setText(R.id.tv_dc_comment, dC.equals("0.00") ? "－" : illuminantItem.dCStr);

            String dH = ArgusUtils.formatNumber(illuminantItem.dH);
            holder.setText(R.id.tv_dh, dH);
            holder.setText(R.id.tv_dh_comment, dH.equals("0.00") ? "－" : illuminantItem.dHStr);

            // The total, CMC and 2000 dE come from separate fields here, so no list length is
            // required in this branch.
            holder.setText(R.id.tv_de, ArgusUtils.formatNumber(illuminantItem.dE));
            holder.setText(R.id.tv_cmcde, ArgusUtils.formatNumber(illuminantItem.cmc21dE));
            holder.setText(R.id.tv_de2000, ArgusUtils.formatNumber(illuminantItem.dE2000));

            holder.setText(R.id.tv_dc_csc, ArgusUtils.formatNumber(illuminantItem.s21dC));
            holder.setText(R.id.tv_dh_sh, ArgusUtils.formatNumber(illuminantItem.s21dH));
            holder.setText(R.id.tv_dl_isl, ArgusUtils.formatNumber(illuminantItem.s21dL));

        }
    }
}
