/*
 * Shows batch samples as cards with delete and modify buttons, a numbered title, the sample name,
 * its Lab values, the color number found by SpectrumUtil.getColorsBeanByLab and an RGB swatch.
 * addItem puts new samples at the top of the list.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.productcontrol.BatchItemBean;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;

public class BatchAdapter extends BaseQuickAdapter<BatchItemBean, BaseViewHolder> {

    public BatchAdapter() {
        super(R.layout.item_std);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchItemBean item) {
        // Registers the delete and modify icons as child-click targets, so taps on them go to the
        // adapter's child-click listener instead of counting as item clicks.
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.iv_modify);
        // setGone with true makes the batch header visible on every row.
        helper.setGone(R.id.ll_batch_top, true);
        // The title uses item.index as stored, so the numbering follows the index the caller
        // assigned, not the row position.
        helper.setText(R.id.tv_title, "批次样" + item.index);
        helper.setText(R.id.tv_sample_name, item.name);
        // Without lab the Lab texts, color number and swatch are cleared. When lab is set, rgb
        // must be set too, since it is read for the swatch.
        if(item.lab != null) {
            helper.setText(R.id.tv_color_L, "L:" + ArgusUtils.formatNumber(item.lab.l));
            helper.setText(R.id.tv_color_a, "a:" + ArgusUtils.formatNumber(item.lab.a));
            helper.setText(R.id.tv_color_b, "b:" + ArgusUtils.formatNumber(item.lab.b));
            ColorsBean b = SpectrumUtil.getColorsBeanByLab(new LabRgb(item.lab.l, item.lab.a, item.lab.b));
            // The color number is cleared when no matching color is found.
            helper.setText(R.id.tv_color_no, b != null ? b.colors_no.trim() : "");
            GradientDrawable drawable = ArgusUtils.getDrawable(mContext, item.rgb.r, item.rgb.g, item.rgb.b);
            helper.getView(R.id.iv_coloro).setBackground(drawable);
        } else {
            helper.setText(R.id.tv_color_L, "");
            helper.setText(R.id.tv_color_a, "");
            helper.setText(R.id.tv_color_b, "");
            helper.setText(R.id.tv_color_no, "");
            helper.getView(R.id.iv_coloro).setBackground(null);
        }
    }

    /**
     * Inserts at position 0 and rebinds every row. Existing items keep their index values, so
     * their titles are not renumbered.
     */
    public void addItem(BatchItemBean instance) {
        getData().add(0, instance);
        notifyDataSetChanged();
    }
}
