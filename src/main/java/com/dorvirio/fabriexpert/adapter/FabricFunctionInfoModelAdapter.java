/*
 * Innermost level of the nested fabric function lists. It shows one name per
 * FabricFunctionInfoModel and reports row taps by position to an OnItemClickListener. Each holder
 * captures the listener current at its creation, so the listener must be set before holders are
 * built. getItem lets the listener turn that position back into a model.
 */
package com.dorvirio.fabriexpert.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;
import com.dorvirio.fabriexpert.model.FabricFunctionInfoModel;

import java.util.ArrayList;
import java.util.List;

public class FabricFunctionInfoModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FabricFunctionInfoModel> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    public void refresh(List<FabricFunctionInfoModel> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public FabricFunctionInfoModel getItem(int position) {
        return mList.get(position);
    }

    /**
     * Only holders created after this call receive the new listener. Existing holders keep the one
     * they were built with.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fabric_function_info, parent, false);
        // The listener is handed to the holder here, and the holder's click callback captures it.
        return new FabricFunctionInfoHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FabricFunctionInfoHolder fabricFunctionHolder = (FabricFunctionInfoHolder) holder;
        fabricFunctionHolder.setRecyclerBaseAdapter(this);
        FabricFunctionInfoModel model = mList.get(position);
        fabricFunctionHolder.onBind(position, model);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class FabricFunctionInfoHolder extends RecyclerItemBaseHolder {
        private TextView tv_name;

        /**
         * Row position from the last bind, read by the click handler. It is refreshed in onBind,
         * so a recycled view reports its current row rather than an old one.
         */
        private int mPosition;

        public FabricFunctionInfoHolder(View itemView, OnItemClickListener clickListener) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, taps are ignored.
                    if (clickListener != null)
                        clickListener.onClickListener(mPosition);
                }
            });
        }

        public void onBind(int p, FabricFunctionInfoModel model) {
            mPosition = p;
            // Concatenating with "" turns a null Name into the text "null" instead of passing null
            // to setText.
            tv_name.setText("" + model.Name);
        }
    }

    /**
     * Returns the live backing list rather than a copy.
     */
    public List<FabricFunctionInfoModel> getList() {
        return mList;
    }
}
