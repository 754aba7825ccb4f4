/*
 * Renders one block per fabric. Each block holds its own vertical list of per-light-source
 * results, drawn by SameColorDiffSpectrumAdapterInnerAdapter.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.beans.SameColorDiffSpectrumBean;

public class SameColorDiffSpectrumAdapter extends BaseQuickAdapter<SameColorDiffSpectrumBean, BaseViewHolder> {

    public SameColorDiffSpectrumAdapter() {
        super(R.layout.item_same_color_diff_spectrum);
    }

    @Override
    protected void convert(BaseViewHolder helper, SameColorDiffSpectrumBean item) {
        helper.setText(R.id.tv_fabric,item.fabric);
        RecyclerView rv = helper.getView(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        // A fresh inner adapter and layout manager are made on every bind. The list size is passed
        // in before the data so the inner adapter can tell which row is last. spectrumList must be
        // non-null here.
        SameColorDiffSpectrumAdapterInnerAdapter a = new SameColorDiffSpectrumAdapterInnerAdapter(item.spectrumList.size());
        rv.setAdapter(a);
        a.setNewData(item.spectrumList);
    }
}
