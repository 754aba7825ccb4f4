/*
 * Builds the right-hand half of the colour-segmentation detail table. Each segmentation row hosts
 * a nested RecyclerView that lists its batches' colour differences through ACLABCHInnerAdapter.
 * Rows are striped by position parity in the same way as ACNameAdapter, so the left and right
 * halves line up.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.ColorSegmentationInfoModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;

/**
 * 色差分段/色差分段详情/向右滑动 适配器
 **/
public class ACLABCHAdapter extends BaseQuickAdapter<ColorSegmentationInfoModel, BaseViewHolder> {

    /**
     * Built once in the constructor and passed to every row's nested list, so all rows share one
     * divider object.
     */
    private RecycleViewDivider divider;

    public ACLABCHAdapter(Context context) {
        super(R.layout.item_analyse_color_right);
        divider = new RecycleViewDivider(context, 0,
                ArgusApp.DP1, context.getResources().getColor(R.color.list_line_50535c));
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorSegmentationInfoModel item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        BaseActivity.setRecycleView(recyclerView, divider);

        // A fresh inner adapter on every bind means a recycled row never keeps the batches of the
        // row it showed before.
        ACLABCHInnerAdapter innerAdapter = new ACLABCHInnerAdapter();
        recyclerView.setAdapter(innerAdapter);
        innerAdapter.setNewData(item.batchs);

        // Even positions such as 0 and 2 get listBackground, and odd positions such as 1 and 3 get
        // the darker colour.
        if (helper.getLayoutPosition() % 2 == 0) {
            recyclerView.setBackgroundResource(R.color.listBackground);
        } else {
            recyclerView.setBackgroundResource(R.color.list_background_474a53);
        }

    }

}
