/*
 * Binds NineBydomainInfoModelcs reports to cards with a name, colour count, date, read marker and
 * a source line built by getSource. ColorItems fill a nested grid with one column per colour, so
 * all swatches share one row. The inner MyColorsImageAdapter paints them using the outer radius
 * arrays.
 */
package com.dorvirio.fabriexpert.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.ColorItem;
import com.dorvirio.fabriexpert.model.NineBydomainInfoModelcs;
import com.dorvirio.fabriexpert.utils.Utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NineDomainReportAdapter extends BaseQuickAdapter<NineBydomainInfoModelcs, BaseViewHolder> {
    public NineDomainReportAdapter() {
        super(R.layout.item_nine_domain_report);
    }

    /**
     * Indexed by Source code minus one: getSource maps "1", "2" and "3" to entries 0, 1 and 2.
     */
    public static final String[] SOURCE = new String[]{"color code", "小蒙取色", "大货标样"};

    public int OFFSET = ArgusApp.DP1 * 10;
    /**
     * Radii are x,y pairs starting at the top-left corner, so startRadii rounds only the top-left
     * corner and endRadii only the top-right, each by ten times ArgusApp.DP1.
     */
    public float[] startRadii = new float[]{OFFSET, OFFSET, 0, 0, 0, 0, 0, 0};
    public float[] endRadii = new float[]{0, 0, OFFSET, OFFSET, 0, 0, 0, 0};
    public float[] radii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    @Override
    protected void convert(BaseViewHolder helper, NineBydomainInfoModelcs item) {
        helper.setText(R.id.title, item.Name);
        helper.setText(R.id.count, "颜色数量: " + item.Number);
        helper.setText(R.id.date, "发布时间: " + item.CreateDate);
        helper.setText(R.id.source, "来源：" + getSource(item.ColorItems));
        helper.setGone(R.id.iv_read, item.IsRead);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);
        // An empty colour list detaches the nested adapter, so a recycled card does not show the
        // previous report's swatches.
        if (item.ColorItems.size() > 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(Utils.getContext(), item.ColorItems.size()));
            recyclerView.setAdapter(new MyColorsImageAdapter(item.ColorItems));
        } else {
            recyclerView.setAdapter(null);
        }

    }

    /**
     * Collects the distinct Source values in a HashSet, so duplicates appear once and the label
     * order follows set iteration, not list order. Each known code appends its label and a 、
     * separator, an unknown non-empty code appends only the separator, and a null or empty code
     * appends "..". For example, sources 1, 2, 1 give "color code、小蒙取色、" in some order, and the
     * final character is then cut.
     */
    private String getSource(List<ColorItem> colors) {
        Set<String> set = new HashSet<>();
        for (int i = 0; i < colors.size(); i++) {
            set.add(colors.get(i).Source);
        }
        StringBuilder sb = new StringBuilder();
        for (String s : set) {
            if(!TextUtils.isEmpty(s)) {
                if(s.equals("1")) {
                    sb.append(SOURCE[0]);
                } else if(s.equals("2")) {
                    sb.append(SOURCE[1]);
                } else if(s.equals("3")) {
                    sb.append(SOURCE[2]);
                }
                sb.append("、");
            }else {
                sb.append("..");
            }

        }
        // An empty list leaves the builder empty, and returning early here avoids calling
        // substring with an end of -1.
        if (sb.length() == 0) {
            return "";
        }
        // drop the trailing separator
        return sb.substring(0, sb.length() - 1);
    }

    class MyColorsImageAdapter extends BaseQuickAdapter<ColorItem, BaseViewHolder> {

        public int mSize;

        public MyColorsImageAdapter(List<ColorItem> data) {
            super(R.layout.item_my_colors_image, data);
            mSize = data.size();
        }

        @Override
        protected void convert(BaseViewHolder helper, ColorItem item) {
            int index = helper.getLayoutPosition();
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.rgb(item.R, item.G, item.B));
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
