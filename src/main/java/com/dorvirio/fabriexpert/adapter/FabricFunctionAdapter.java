/*
 * Top level of a three-level nested list. Each FabricFunctionModel row hosts its own RecyclerView
 * backed by FabricFunctionTypeInnerAdapter, whose rows in turn host FabricFunctionInfoModelAdapter
 * lists. refresh replaces the whole data set and redraws. Each holder builds its inner adapter
 * once and refills it from TypeList on bind.
 */
package com.dorvirio.fabriexpert.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.FabricFunctionModel;

import java.util.ArrayList;
import java.util.List;

public class FabricFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * refresh copies entries into this list, so later changes to the caller's list object do not
     * change it. The model objects themselves are shared.
     */
    private List<FabricFunctionModel> mList = new ArrayList<>();

    /**
     * The old data is cleared before copying, so a null argument throws at addAll after the list
     * is already empty.
     */
    public void refresh(List<FabricFunctionModel> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fabric_function, parent, false);
        return new FabricFunctionTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FabricFunctionTypeHolder fabricFunctionHolder = (FabricFunctionTypeHolder) holder;
        fabricFunctionHolder.setRecyclerBaseAdapter(this);
        FabricFunctionModel model = mList.get(position);
        fabricFunctionHolder.onBind(model);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every holder reaching onBindViewHolder can be cast to
        // FabricFunctionTypeHolder.
        return 0;
    }

    public class FabricFunctionTypeHolder extends RecyclerItemBaseHolder {
        /**
         * One inner adapter per holder, created with the holder and reused across every bind of
         * that view.
         */
        private FabricFunctionTypeInnerAdapter mAdapter = new FabricFunctionTypeInnerAdapter();
        public FabricFunctionTypeHolder(View itemView) {
            super(itemView);
            RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }

        public void onBind(FabricFunctionModel model) {
            // A null or empty TypeList skips the refresh, so a recycled holder keeps the previous
            // row's types.
            if(model.TypeList != null && model.TypeList.size() > 0){
                mAdapter.refresh(model.TypeList);
            }
        }
    }

    /**
     * Returns the live backing list, not a copy. Edits made through it need a notify call before
     * they show.
     */
    public List<FabricFunctionModel> getList() {
        return mList;
    }
}
