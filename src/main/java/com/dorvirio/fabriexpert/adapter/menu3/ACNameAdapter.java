/*
 * Builds the left-hand half of the colour-segmentation detail table. Each row shows a one-based
 * row number and a nested list of batch names filled by a new ACInnerAdapter. Rows use the same
 * position-parity striping as ACLABCHAdapter so both halves match.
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
 * 色差分段/色差分段详情/向左滑动 适配器
 **/
public class ACNameAdapter extends BaseQuickAdapter<ColorSegmentationInfoModel, BaseViewHolder> {

    /**
     * Shared by every row's nested list, since it is created once per adapter.
     */
    private RecycleViewDivider divider;

    public ACNameAdapter(Context context) {
        super(R.layout.item_analyse_color_left);
        divider = new RecycleViewDivider(context, 0,
                ArgusApp.DP1, context.getResources().getColor(R.color.list_line_50535c));
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorSegmentationInfoModel item) {
        // The zero-based index is shown from 1, so index 0 shows "1". Concatenating with "" yields
        // a String, so setText does not take the int as a string resource id.
        helper.setText(R.id.tv_no, "" + (item.index + 1));
        RecyclerView rvInner = helper.getView(R.id.recyclerView);
        BaseActivity.setRecycleView(rvInner, divider);

        // A new inner adapter per bind keeps a recycled row from showing the previous row's names.
        ACInnerAdapter innerAdapter = new ACInnerAdapter();
        rvInner.setAdapter(innerAdapter);
        innerAdapter.setNewData(item.batchs);

        // The number cell and the nested list get the same colour so the whole row reads as one
        // stripe.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundRes(R.id.tv_no, R.color.listBackground);
            rvInner.setBackgroundResource(R.color.listBackground);
        } else {
            helper.setBackgroundRes(R.id.tv_no, R.color.list_background_474a53);
            rvInner.setBackgroundResource(R.color.list_background_474a53);
        }
    }

}
