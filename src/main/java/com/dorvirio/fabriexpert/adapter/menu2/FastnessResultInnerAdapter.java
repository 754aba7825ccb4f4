/*
 * Binds each FastnessInfoModel to a list row showing its TypeName and FastnessLevel. The count
 * given at construction sets the height of the vertical line view and picks out the row at
 * position count - 1 for the other line view; if count differs from the item count, no row or the
 * wrong row is picked out.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.device.FastnessInfoModel;

/**
 * Inner list of fastness type names and levels.
 */

class FastnessResultInnerAdapter extends BaseQuickAdapter<FastnessInfoModel, BaseViewHolder> {
    private int count;

    public FastnessResultInnerAdapter(int count) {
        super(R.layout.item_fastness_result_inner);
        this.count = count;
    }

    @Override
    protected void convert(BaseViewHolder holder, FastnessInfoModel s) {
        holder.setText(R.id.tv_type_name, s.TypeName)
                .setText(R.id.tv_level, s.FastnessLevel);
        View vLine = holder.getView(R.id.tv_v_line);
        // Two or more rows give 34 times ArgusApp.DP1; one or zero rows give 48 times.
        vLine.getLayoutParams().height = count > 1 ? ArgusApp.DP1 * 34 : ArgusApp.DP1 * 48;
        if (holder.getLayoutPosition() == count - 1) {
            holder.setGone(R.id.line, false);
        } else
            holder.setGone(R.id.line, true);
    }
}
