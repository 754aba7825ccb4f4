/*
 * Builds the numbered side of the color analysis table. Each row shows a 1-based number taken from
 * the model's index, plus a nested list of batch names drawn by ACInnerAdapter. Taps in any nested
 * list reach this adapter, which hands the tapped BatchModel to the OnItemCheckedListener. That
 * listener must be set before rows can be tapped.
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

public class ACNameAdapter extends BaseMultiItemQuickAdapter<ColorSegmentationInfoModel, BaseViewHolder>
                            implements BaseQuickAdapter.OnItemClickListener{

    private OnItemCheckedListener<BatchModel> onItemClickListener;

    public ACNameAdapter(List<ColorSegmentationInfoModel> data) {
        super(data);
        // Only item type 0 has a layout, so every model must report that type.
        addItemType(0, R.layout.item_analyse_color_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorSegmentationInfoModel item) {
        helper.setNestView(R.id.recyclerView);
        // index is zero-based, so index 0 shows "1". Prefixing the empty string turns the sum into
        // text.
        helper.setText(R.id.tv_no, "" + (item.index + 1));
        // batchChecked overrides the striping for the number cell only, giving it the theme tint
        // and theme text.
        if(item.batchChecked) {
            helper.setBackgroundRes(R.id.tv_no, R.color.colorTheme20);
            helper.setTextColor(R.id.tv_no, mContext.getResources().getColor(R.color.colorTheme));
        }
        else {
            //如果不是选中 -> 根据position指定背景
            helper.setBackgroundRes(R.id.tv_no, helper.getLayoutPosition() % 2 == 0 ? R.color.listBackground : R.color.list_background_474a53);
            helper.setTextColor(R.id.tv_no, mContext.getResources().getColor(R.color.white));
        }

        RecyclerView rv = helper.getView(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        ACInnerAdapter a = new ACInnerAdapter();
        a.setOnItemClickListener(this);
        rv.setAdapter(a);
        a.setNewData(item.batchs);
        // The nested list stripes by the same even and odd position rule as ACLABCHAdapter,
        // whatever batchChecked holds.
        if(helper.getLayoutPosition() % 2 == 0){
            rv.setBackgroundResource(R.color.listBackground);
        } else {
            rv.setBackgroundResource(R.color.list_background_474a53);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the inner adapter's item at the tapped position to BatchModel and passes it on.
        onItemClickListener.onCheckedListener((BatchModel) adapter.getItem(position));
    }

    public void setOnItemCheckedListener(OnItemCheckedListener<BatchModel> onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
    }
}
