/*
 * Renders colour-card entries as rows filled with the entry's own RGB colour. Text is dark on
 * light colours and white on dark ones. The first row is laid out differently: its number field
 * carries the L/a/b values and the separate colour and Lab views are hidden. Every row states the
 * light source the colour is shown under.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.ColorCardBean;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.Utils;

public class ColorCardAdapter extends BaseQuickAdapter<ColorCardBean, BaseViewHolder> {

    public ColorCardAdapter() {
        super(R.layout.item_color_card_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorCardBean item) {
        // ArgusUtils.isLightColor picks the contrasting text colour, which is applied to the
        // remark and, in later rows, to the Lab line.
        int textColor = ArgusUtils.isLightColor(Color.rgb(item.red, item.green, item.blue)) ? AppConstants.COLOR3 : AppConstants.WHITE;
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.tv_coloro, false);
            helper.setGone(R.id.tv_lab, false);
            helper.setText(R.id.tv_remark, "基于" + item.lightSource + "展示颜色");
            helper.setText(R.id.tv_no, "L:" + item.l + "\t\t\t\ta:" + item.a + "\t\t\t\tb:" + item.b);
        } else {
            helper.setGone(R.id.tv_coloro, true);
            helper.setGone(R.id.tv_lab, true);
            // Only a non-empty number is trimmed; an empty or null number is set unchanged.
            helper.setText(R.id.tv_no, !TextUtils.isEmpty(item.no) ? item.no.trim() : item.no);
            helper.setText(R.id.tv_lab, "L:" + item.l + "\t\t\ta:" + item.a + "\t\t\tb:" + item.b);
            helper.setTextColor(R.id.tv_lab, textColor);
            helper.setText(R.id.tv_remark, "基于" + item.lightSource + "展示颜色");
        }
        helper.setTextColor(R.id.tv_remark, textColor);
        // The background is built with the application context from Utils rather than the
        // adapter's own context.
        helper.getView(R.id.ll_background).setBackground(ArgusUtils.getDrawable(Utils.getContext(), item.red, item.green, item.blue, 5));
    }
}
