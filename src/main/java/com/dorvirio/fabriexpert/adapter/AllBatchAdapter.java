/*
 * Renders each quality-control batch as a card with two side-by-side lists. On the left, under a
 * light-source header, are the name of the batch standard and of each matched sample; on the
 * right, under a colour-value header, is one row for each of the same entries. Both lists are
 * filled in the same order with the standard first, so row i on the left names row i on the right.
 * Each bind builds fresh inner adapters and data for the card.
 */
package com.dorvirio.fabriexpert.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.BatchRecyclerNameAdapterL;
import com.dorvirio.fabriexpert.adapter.qc.LABCHAdapter;
import com.dorvirio.fabriexpert.net.core.model.qc.Batch;
import com.dorvirio.fabriexpert.net.core.model.qc.Mps;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class AllBatchAdapter
        extends BaseQuickAdapter<Batch, BaseViewHolder> {

    public AllBatchAdapter() {
        super(R.layout.item_batch_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, Batch item) {
        String batch = String.format("批次样：%s", item.key);
        helper.setText(R.id.tv_name, batch);

        RecyclerView recyclerViewL = helper.getView(R.id.recyclerViewL);
        recyclerViewL.setLayoutManager(new LinearLayoutManager(mContext));
        // Holders are recycled, so the divider is added only on the first bind; without this check
        // every rebind would stack another divider on the list.
        if (recyclerViewL.getItemDecorationCount() == 0) {
            recyclerViewL.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, ArgusApp.DP1, mContext.getResources().getColor(R.color.list_line_22252c)));
        }
        BatchRecyclerNameAdapterL adapterL = new BatchRecyclerNameAdapterL();
        // 添加头部
        View headView = ViewUtils.getHeaderView(mContext, "光源");
        adapterL.addHeaderView(headView);
        recyclerViewL.setAdapter(adapterL);

        RecyclerView recyclerViewR = helper.getView(R.id.recyclerViewR);
        recyclerViewR.setLayoutManager(new LinearLayoutManager(mContext));
        if (recyclerViewR.getItemDecorationCount() == 0) {
            recyclerViewR.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, ArgusApp.DP1, mContext.getResources().getColor(R.color.list_line_22252c)));
        }
        LABCHAdapter labchAdapter = new LABCHAdapter();
        // 添加头部
        View headViewToleranceLabch = ((Activity) mContext).getLayoutInflater().inflate(R.layout.header_tolerance_labch, recyclerViewR, false);
        labchAdapter.addHeaderView(headViewToleranceLabch);

        recyclerViewR.setAdapter(labchAdapter);

        List<String> nameList = new ArrayList<>();
        // 添加标准
        nameList.add(item.mpName);
        // 手动匹配项
        if (item.mps != null) {
            for (Mps mp : item.mps) {
                nameList.add(mp.name);
            }
        }

        adapterL.setNewData(nameList);

        List<Mps> mpsList = new ArrayList<>();

        // The standard is not part of item.mps, so it is rebuilt as an Mps from the batch's own
        // fields and shares one row type with the matches.
        Mps standard = new Mps();
        standard.key = item.key;
        standard.id = item.mpId;
        standard.name = item.mpName;
        standard.lab = item.lab;
        standard.lch = item.lch;
        standard.rgb = item.rgb;
        standard.wgt = item.wgt;
        standard.deInfos = item.deInfos;
        mpsList.add(standard);

        if (item.mps != null) {
            // For example, a batch with two mps gives three rows on each side under the headers.
            mpsList.addAll(item.mps);
        }

        labchAdapter.setNewData(mpsList);
    }
}
