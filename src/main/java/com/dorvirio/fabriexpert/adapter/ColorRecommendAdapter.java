/*
 * Shows recommended colours as tiles filled from each item's RGB, with a white 2dp border on the
 * one checked item; refresh moves the check to a given position. A blank colour number yields an
 * empty tile with every text hidden.
 */
package com.dorvirio.fabriexpert.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class ColorRecommendAdapter extends BaseQuickAdapter<ColorsBean, BaseViewHolder> {
    public ColorRecommendAdapter() {
        super(R.layout.item_color_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorsBean item) {
        // colors_no must not be null; a blank number shows an empty tile.
        String no = item.colors_no.trim();
        if (TextUtils.isEmpty(no)) {
            helper.setGone(R.id.tv_l, false);
            helper.setGone(R.id.tv_a, false);
            helper.setGone(R.id.tv_b, false);
            helper.setGone(R.id.tv_no, false);
            helper.setGone(R.id.tv_de, false);
            helper.getView(R.id.root).setBackground(null);
            return;
        }
        // The tile at layout position 4 shows L, a and b instead of the number and DE; every other
        // filled tile shows the number and DE.
        if (helper.getLayoutPosition() == 4) {
            helper.setGone(R.id.tv_l, true);
            helper.setGone(R.id.tv_a, true);
            helper.setGone(R.id.tv_b, true);
            helper.setGone(R.id.tv_no, false);
            helper.setGone(R.id.tv_de, false);

            helper.setText(R.id.tv_l, "L: " + item.colors_l);
            helper.setText(R.id.tv_a, "a: " + item.colors_a);
            helper.setText(R.id.tv_b, "b: " + item.colors_b);

        } else {
            helper.setGone(R.id.tv_l, false);
            helper.setGone(R.id.tv_a, false);
            helper.setGone(R.id.tv_b, false);
            helper.setGone(R.id.tv_no, true);
            helper.setGone(R.id.tv_de, true);
            helper.setText(R.id.tv_no, no);
            helper.setText(R.id.tv_de, "DE: " + ArgusUtils.formatNumber(item.de));
        }
        // A fresh drawable is made on each bind, so an unchecked tile never keeps a border from a
        // recycled row.
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (item.isChecked) {
            gradientDrawable.setStroke(ArgusApp.DP1*2,
                    mContext.getResources().getColor(R.color.white));
        }
        gradientDrawable.setColor(Color.rgb(item.red, item.green, item.blue));
        helper.getView(R.id.root).setBackground(gradientDrawable);
    }

    /**
     * Clears every flag first so that only one tile is checked; a position outside the list throws
     * IndexOutOfBoundsException from List.get. The whole list is then rebound, so refresh(2)
     * redraws every tile with the border on the third.
     */
    public void refresh(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isChecked = false;
        }
        getData().get(position).isChecked = true;
        this.notifyDataSetChanged();
    }
}
