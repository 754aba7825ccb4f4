/*
 * Builds rows of the color analysis table. Each ColorSegmentationInfoModel becomes one row whose
 * nested list shows its batches' color differences through ACLABCHInnerAdapter. This adapter
 * registers itself as the click listener of every inner adapter. It forwards the tapped BatchModel
 * to the OnItemCheckedListener given through setOnItemCheckedListener.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemCheckedListener;
import com.dorvirio.fabriexpert.model.qc.BatchModel;
import com.dorvirio.fabriexpert.model.qc.ColorSegmentationInfoModel;

import java.util.List;

public class ACLABCHAdapter extends BaseMultiItemQuickAdapter<ColorSegmentationInfoModel, BaseViewHolder>
                            implements BaseQuickAdapter.OnItemClickListener{

    private OnItemCheckedListener<BatchModel> onItemClickListener;
    public ACLABCHAdapter(List<ColorSegmentationInfoModel> data) {
        super(data);
        // Only item type 0 is registered, so every model in the list must report type 0 for a
        // layout to match it.
        addItemType(0, R.layout.item_analyse_color_right);
    }
    @Override
    protected void convert(BaseViewHolder helper, ColorSegmentationInfoModel item) {

        helper.setNestView(R.id.recyclerView);
        RecyclerView rv = helper.getView(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        ACLABCHInnerAdapter a = new ACLABCHInnerAdapter();
        a.setOnItemClickListener(this);
        rv.setAdapter(a);
        a.setNewData(item.batchs);
        // Rows alternate backgrounds by layout position: rows 0, 2 and 4 use listBackground, and
        // rows 1, 3 and 5 use list_background_474a53. ACNameAdapter applies the same rule, so both
        // adapters stripe alike when given the same list.
        if(helper.getLayoutPosition() % 2 == 0){
            rv.setBackgroundResource(R.color.listBackground);
        } else {
            rv.setBackgroundResource(R.color.list_background_474a53);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter argument is the inner adapter that was tapped, so position indexes that
        // row's batch list. The listener must be set before any tap.
        onItemClickListener.onCheckedListener((BatchModel) adapter.getItem(position));
    }

    public void setOnItemCheckedListener(OnItemCheckedListener<BatchModel> onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
    }
}
