/*
 * Shows recommended colours as tiles filled from each bean's RGB. A blank-numbered bean gives an
 * empty tile, the tile at position 4 shows its L, a and b values, and the others show number and
 * DE. refresh keeps exactly one bean checked, and that tile gets a white border.
 */
package com.dorvirio.fabriexpert.adapter.menu1;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class ColorRecommendAdapter extends BaseQuickAdapter<ColorsBean, BaseViewHolder> {

    public ColorRecommendAdapter() {
        super(R.layout.item_color_recommend);
    }

    @Override
    protected void convert(BaseViewHolder holder, ColorsBean item) {
        // colors_no must be non-null, since trim is called on it. Trimming makes a whitespace-only
        // number count as blank.
        String number = item.colors_no.trim();
        // Rows with a blank number show an empty tile.
        if (TextUtils.isEmpty(number)) {
            // In this adapter setGone(id, false) hides a view and setGone(id, true) shows it, so
            // all five labels disappear here.
            holder.setGone(R.id.tv_l, false);
            holder.setGone(R.id.tv_a, false);
            holder.setGone(R.id.tv_b, false);
            holder.setGone(R.id.tv_no, false);
            holder.setGone(R.id.tv_de, false);
            // The background is cleared and the method returns early, so a recycled tile shows no
            // colour or border.
            holder.getView(R.id.root).setBackground(null);
            return;
        }
        // Only layout position 4 swaps the number and DE labels for L, a and b lines; every other
        // position shows number and DE.
        if (holder.getLayoutPosition() == 4) {
            holder.setGone(R.id.tv_l, true);
            holder.setGone(R.id.tv_a, true);
            holder.setGone(R.id.tv_b, true);
            holder.setGone(R.id.tv_no, false);
            holder.setGone(R.id.tv_de, false);
            holder.setText(R.id.tv_l, "L: " + item.colors_l);
            holder.setText(R.id.tv_a, "a: " + item.colors_a);
            holder.setText(R.id.tv_b, "b: " + item.colors_b);
        } else {
            holder.setGone(R.id.tv_l, false);
            holder.setGone(R.id.tv_a, false);
            holder.setGone(R.id.tv_b, false);
            holder.setGone(R.id.tv_no, true);
            holder.setGone(R.id.tv_de, true);
            holder.setText(R.id.tv_no, number);
            holder.setText(R.id.tv_de, "DE: " + ArgusUtils.formatNumber(item.de));
        }
        // A fresh drawable on each bind means a border drawn for a previously checked item is not
        // carried into this tile.
        GradientDrawable drawable = new GradientDrawable();
        if (item.isChecked){
            // The border width is twice ArgusApp.DP1.
            drawable.setStroke(ArgusApp.DP1*2,mContext.getResources().getColor(R.color.white));
        }
        drawable.setColor(Color.rgb(item.rgb_r, item.rgb_g, item.rgb_b));
        holder.getView(R.id.root).setBackground(drawable);
    }

    /**
     * Enforces single selection: every flag is cleared, one is set, and the whole list is redrawn.
     * position must lie within getData(), or get throws IndexOutOfBoundsException.
     */
    public void refresh(int position){
        for (int i=0;i<getData().size();i++){
            getData().get(i).isChecked = false;
        }
        getData().get(position).isChecked = true;
        notifyDataSetChanged();
    }
}
