/*
 * Binds each QCParamModel to an item_qc_param row with its title and value.
 */
package com.dorvirio.fabriexpert.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.QCParamModel;

public class QCParamAdapter extends BaseQuickAdapter<QCParamModel, BaseViewHolder> {
    public QCParamAdapter() {
        super(R.layout.item_qc_param);
    }

    @Override
    protected void convert(BaseViewHolder holder, QCParamModel item) {
        holder.setText(R.id.tv_title, item.title);
        // The minimum value and its h_line divider are shown together only when minValue is
        // non-empty. Otherwise both are hidden, which also clears them on recycled rows.
        if (!TextUtils.isEmpty(item.minValue)) {
            holder.setText(R.id.tv_min_value, item.minValue);
            holder.setGone(R.id.tv_min_value, true);
            holder.setGone(R.id.h_line, true);
        } else {
            holder.setGone(R.id.tv_min_value, false);
            holder.setGone(R.id.h_line, false);
        }

        holder.setText(R.id.tv_value, item.value);
    }
}
