/*
 * Shows each DocumentModel as a card with label texts built from the row's position and a nested
 * six-column grid of its colors. The inner MyColorsImageAdapter paints that grid using the outer
 * adapter's radius arrays.
 */
package com.dorvirio.fabriexpert.adapter;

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
    public MyColorsAdapter() {
        super(R.layout.item_my_colors);
    }

    public int OFFSET = ArgusApp.DP1 * 4;
    /**
     * Each corner array holds x,y radius pairs for top-left, top-right, bottom-right and
     * bottom-left. So startRadii rounds the two left corners and endRadii the two right corners,
     * each by OFFSET, which is four times ArgusApp.DP1.
     */
    public float[] startRadii = new float[]{OFFSET, OFFSET, 0, 0, 0, 0, OFFSET, OFFSET};
    public float[] endRadii = new float[]{0, 0, OFFSET, OFFSET, OFFSET, OFFSET, 0, 0};
    public float[] radii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {
        int index = helper.getLayoutPosition();

        helper.setText(R.id.title, "2021/22秋冬色彩设计指导|趋势研究" + index);
        helper.setText(R.id.category, "颜色数量: " + index);
        helper.setText(R.id.date, "发布时间: 2020-12-31 20:0" + index);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // A new layout manager and a new inner adapter are set on every bind, so a recycled nested
        // list always shows this item's colours.
        recyclerView.setLayoutManager(new GridLayoutManager(Utils.getContext(), 6));
        recyclerView.setAdapter(new MyColorsImageAdapter(item.colors));
    }

    class MyColorsImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public int mSize;

        public MyColorsImageAdapter(List<Integer> data) {
            super(R.layout.item_my_colors_image, data);
            mSize = data.size();
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            int index = helper.getLayoutPosition();
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(item);
            // With six colours, index 0 gets startRadii, index 5 gets endRadii and indexes 1 to 4
            // stay square. A single colour matches index 0, so it is rounded only on the left.
            if (index == 0) {
                gd.setCornerRadii(startRadii);
            } else if (index == mSize - 1) {
                gd.setCornerRadii(endRadii);
            } else {
                gd.setCornerRadii(radii);
            }
            helper.getView(R.id.img).setBackground(gd);
        }
    }
}
