/*
 * Middle level of the nested fabric function lists. Each FabricFunctionTypeModel row shows its
 * TypeName over a nested list of its documents. Tapping a document resolves it by position in that
 * row's FabricFunctionInfoModelAdapter and opens DocumentDetailActivity with its Id and Name. Each
 * holder owns its nested adapter and refills it on bind.
 */
package com.dorvirio.fabriexpert.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;
import com.dorvirio.fabriexpert.model.FabricFunctionInfoModel;
import com.dorvirio.fabriexpert.model.FabricFunctionTypeModel;
import com.dorvirio.fabriexpert.ui.home.menu7.DocumentDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class FabricFunctionTypeInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FabricFunctionTypeModel> mList = new ArrayList<>();


    public void refresh(List<FabricFunctionTypeModel> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fabric_function_type_inner, parent, false);
        return new FabricFunctionTypeInnerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FabricFunctionTypeInnerHolder fabricFunctionHolder = (FabricFunctionTypeInnerHolder) holder;
        fabricFunctionHolder.setRecyclerBaseAdapter(this);
        FabricFunctionTypeModel model = mList.get(position);
        fabricFunctionHolder.onBind(model);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class FabricFunctionTypeInnerHolder extends RecyclerItemBaseHolder {
        private TextView tv_title;
        private RecyclerView recyclerView;
        private FabricFunctionInfoModelAdapter mAdapter;

        public FabricFunctionTypeInnerHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            mAdapter = new FabricFunctionInfoModelAdapter();
            // The listener is attached before the nested adapter creates any holders, so every
            // document row captures it.
            mAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onClickListener(int position) {
                    // The position comes from the inner holder's last bind and is read against
                    // this holder's current document list. getItem indexes the list directly, so
                    // null only comes from a null entry.
                    FabricFunctionInfoModel model = mAdapter.getItem(position);
                    if (model != null) {
                        // Casts the item view's context to Activity, so the list must be inflated
                        // with an Activity context.
                        DocumentDetailActivity.startActivity((Activity) itemView.getContext(), model.Id, model.Name);
                    }
                }
            });
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }

        public void onBind(FabricFunctionTypeModel model) {
            tv_title.setText(model.TypeName);
            // A null or empty DocumentList leaves the nested list unchanged. A recycled holder can
            // then show the prior type's documents under the new title.
            if (model.DocumentList != null && model.DocumentList.size() > 0) {
                mAdapter.refresh(model.DocumentList);
            }
        }
    }

    public List<FabricFunctionTypeModel> getList() {
        return mList;
    }
}
