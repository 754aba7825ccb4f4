/*
 * Lists history analysis records. Each row shows name, colour count, creation date and a source
 * summary, plus a nested one-row strip of colour swatches. The inner adapter reads the outer
 * corner-radius arrays to round the first and last swatch.
 */
package com.dorvirio.fabriexpert.adapter.menu1;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.menu1.ColorItem;
import com.dorvirio.fabriexpert.model.menu1.NineBydomainInfoModelcs;
import com.dorvirio.fabriexpert.utils.Utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HistoryAnalysisAdapter extends BaseQuickAdapter<NineBydomainInfoModelcs, BaseViewHolder> {

    /**
     * Indexed by getSource for the source codes "1", "2" and "3" in that order.
     */
    public static final String[] SOURCE = {"color code", "小蒙取色", "大货标样"};
    public int OFFSET = 10 * ArgusApp.DP1;
    /**
     * GradientDrawable radii run in pairs for top-left, top-right, bottom-right and bottom-left.
     * startRadii therefore rounds only the top-left corner and endRadii only the top-right.
     */
    public float[] startRadii = new float[]{OFFSET, OFFSET, 0, 0, 0, 0, 0, 0};
    public float[] endRadii = new float[]{0, 0, OFFSET, OFFSET, 0, 0, 0, 0};
    public float[] radii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    public HistoryAnalysisAdapter() {
        super(R.layout.item_history_analysis);
    }

    @Override
    protected void convert(BaseViewHolder holder, NineBydomainInfoModelcs item) {
        holder.setText(R.id.title, item.Name);
        holder.setText(R.id.count, "颜色数量: " + item.Number);
        holder.setText(R.id.date, "发布时间: " + item.CreateDate);
        holder.setText(R.id.source, "来源：" + getSource(item.ColorItems));
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // ColorItems must be non-null. Every colour gets its own span, so a record with 5 colours
        // lays out 5 equal columns.
        if (item.ColorItems.size() > 0) {
            // Span count equals the colour count, so every swatch sits in one row. With no
            // colours, the adapter is cleared so a recycled view shows no swatches.
            GridLayoutManager mgr = new GridLayoutManager(Utils.getContext(), item.ColorItems.size());
            recyclerView.setLayoutManager(mgr);
            recyclerView.setAdapter(new MyColorsImageAdapter(item.ColorItems));
        } else {
            recyclerView.setAdapter(null);
        }
    }

    /**
     * Collects the distinct Source values, maps each to a SOURCE label followed by the separator,
     * and trims the final character. For example, sources {"1", "1"} give "color code、", which is
     * trimmed to "color code". HashSet iteration order is not fixed, so the labels can come out in
     * any order.
     */
    private String getSource(List<ColorItem> colorItems) {
        Set<String> set = new HashSet<>();
        for (int i = 0; i < colorItems.size(); i++) {
            String source = colorItems.get(i).Source;
            set.add(source);
        }
        StringBuilder sb = new StringBuilder();
        for (String s : set) {
            if (!TextUtils.isEmpty(s)) {
                if (s.equals("1")) {
                    sb.append(SOURCE[0]);
                } else if (s.equals("2")) {
                    sb.append(SOURCE[1]);
                } else if (s.equals("3")) {
                    sb.append(SOURCE[2]);
                }
                // A non-empty code other than "1" to "3" adds only the separator.
                sb.append("、");
                continue;
            }
            // A null or empty source adds ".." with no separator. A record whose only source is
            // empty gives "..", which the trim cuts to ".".
            sb.append("..");
        }
        if (sb.length() == 0) {
            return "";
        }
        // drop the trailing separator
        return sb.substring(0, sb.length() - 1);
    }


    /**
     * Draws one swatch per ColorItem from its R, G and B values, rounding the outer top corners of
     * the strip.
     */
    class MyColorsImageAdapter extends BaseQuickAdapter<ColorItem, BaseViewHolder> {

        public int mSize;

        public MyColorsImageAdapter(List<ColorItem> data) {
            super(R.layout.item_my_colors_image, data);
            // The size is captured once from the list given to the constructor, so the "last"
            // swatch is judged against that count.
            mSize = data.size();
        }

        @Override
        protected void convert(BaseViewHolder holder, ColorItem item) {
            int position = holder.getLayoutPosition();
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.rgb(item.R, item.G, item.B));
            // With a single colour, position 0 wins and only its top-left corner is rounded.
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
