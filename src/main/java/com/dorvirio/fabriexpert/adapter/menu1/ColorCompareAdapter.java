/*
 * Renders colour-difference rows for batches. Each row has a 1-based number, then DL, Da and Db,
 * each with a direction word chosen by its sign. DC, DH, DE and CMCDE follow as formatted numbers.
 */
package com.dorvirio.fabriexpert.adapter.menu1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class ColorCompareAdapter extends BaseQuickAdapter<BatchInfoModel, BaseViewHolder> {

    public ColorCompareAdapter() {
        super(R.layout.item_color_compare_labch);
    }

    @Override
    protected void convert(BaseViewHolder holder, BatchInfoModel item) {
        // Layout position is zero-based, so the first row shows "1".
        holder.setText(R.id.tv_no, String.valueOf(holder.getLayoutPosition()+1));
        holder.setText(R.id.tv_dl, ArgusUtils.formatNumber(item.DL));
        // Only strictly positive values pick the first word of each pair. A value of exactly 0
        // gets the second word, here and for Da and Db.
        holder.setText(R.id.tv_dl_comment, item.DL > 0 ? "偏亮" : "偏暗");
        holder.setText(R.id.tv_da, ArgusUtils.formatNumber(item.Da));
        holder.setText(R.id.tv_da_comment, item.Da > 0 ? "偏红" : "偏绿");
        holder.setText(R.id.tv_db, ArgusUtils.formatNumber(item.Db));
        holder.setText(R.id.tv_db_comment, item.Db > 0 ? "偏黄" : "偏蓝");
        holder.setText(R.id.tv_dc, ArgusUtils.formatNumber(item.DC));
        holder.setText(R.id.tv_dh, ArgusUtils.formatNumber(item.DH));
        holder.setText(R.id.tv_de, ArgusUtils.formatNumber(item.DE));
        holder.setText(R.id.tv_cmcde, ArgusUtils.formatNumber(item.CMCDE));
    }
}
