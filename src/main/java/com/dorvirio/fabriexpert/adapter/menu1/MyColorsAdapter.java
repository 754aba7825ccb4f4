/*
 * Shows colour-collection rows whose title, count and date text come from the row position. Each
 * row holds a nested six-column grid of packed colour ints. The inner adapter rounds the left
 * corners of the first swatch and the right corners of the last, using the outer radii arrays.
 */
package com.dorvirio.fabriexpert.adapter.menu1;

import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.utils.Utils;

import java.util.List;

public class MyColorsAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public int OFFSET = 4 * ArgusApp.DP1;
    /**
     * Corner pairs run top-left, top-right, bottom-right, bottom-left. startRadii rounds both left
     * corners and endRadii both right corners.
     */
    public float[] startRadii = new float[]{OFFSET, OFFSET, 0, 0, 0, 0, OFFSET, OFFSET};
    public float[] endRadii = new float[]{0, 0, OFFSET, OFFSET, OFFSET, OFFSET, 0, 0};
    public float[] radii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    public MyColorsAdapter() {
        super(R.layout.item_my_colors);
    }

    @Override
    protected void convert(BaseViewHolder holder, DocumentModel item) {
        int position = holder.getLayoutPosition();
        // Text comes from the position, not the item. For position 2 the title ends in "2", the
        // count reads 2 and the date ends "20:02".
        holder.setText(R.id.title, "2021/22秋冬色彩设计指导|趋势研究" + position);
        holder.setText(R.id.category, "颜色数量: " + position);
        holder.setText(R.id.date, "发布时间: 2020-12-31 20:0" + position);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // With six spans, more than six colours wrap onto further rows. The rounding is still
        // applied only to the very first and very last swatch, not to each row's ends.
        GridLayoutManager mgr = new GridLayoutManager(Utils.getContext(), 6);
        recyclerView.setLayoutManager(mgr);
        recyclerView.setAdapter(new MyColorsImageAdapter(item.colors));
    }


    class MyColorsImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public int mSize;

        public MyColorsImageAdapter(List<Integer> data) {
            super(R.layout.item_my_colors_image, data);
            // item.colors must be non-null, and its size at construction decides which position
            // counts as last.
            mSize = data.size();
        }

        @Override
        protected void convert(BaseViewHolder holder, Integer item) {
            int position = holder.getLayoutPosition();
            GradientDrawable drawable = new GradientDrawable();
            // Each Integer is used directly as a packed colour.
            drawable.setColor(item);
            if (position == 0) {
                drawable.setCornerRadii(startRadii);
            } else if (position == mSize - 1) {
                drawable.setCornerRadii(endRadii);
            } else {
                drawable.setCornerRadii(radii);
            }
            holder.getView(R.id.img).setBackground(drawable);
        }
    }
}
