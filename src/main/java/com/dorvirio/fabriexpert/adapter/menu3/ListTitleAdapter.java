/*
 * Supplies a header strip of plain TextViews built in code. Position 0 holds a fixed label, and
 * each later position shows the label of the IlluminantItem one place earlier in mList. setNewData
 * replaces the list and recomputes one shared cell width from the longest label. That width is
 * applied only in onCreateViewHolder, so holders created before the call keep the width they were
 * made with.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.IlluminantItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListTitleAdapter extends RecyclerView.Adapter<ListTitleAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list passed to the constructor replaces this default. setNewData then clears and refills
     * that same object, so the caller's list is changed in place.
     */
    private List<IlluminantItem> mList = new ArrayList<>();
    private int width, height;

    public ListTitleAdapter(Context context, List<IlluminantItem> list, int width) {
        this.mContext = context;
        this.mList = list;
        this.width = width;
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Null or empty labels are skipped, and the longest length is capped at 6 characters. For
     * example, labels of lengths 3 and 8 give 6, so width = 14*6*DP1 + DP10. An empty collection
     * gives width DP10.
     */
    public void setNewData(Collection collection) {
        mList.clear();
        mList.addAll(collection);
        int maxLength = 0;
        for (int i = 0; i < mList.size(); i++) {
            if(!TextUtils.isEmpty(mList.get(i).label)) {
                maxLength = Math.max(maxLength, mList.get(i).label.length());
            }
        }
        maxLength = maxLength >= 6 ? 6 : maxLength;
        width = 14 * maxLength * ArgusApp.DP1 + ArgusApp.DP10;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        // The max width caps a cell at 85 dp, whatever width setNewData computed.
        textView.setMaxWidth(85 * ArgusApp.DP1);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mContext.getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 is the extra header cell, so data cells read mList at position - 1.
        if (position == 0) {
            holder.getTextView().setText("批次");
        } else {
            holder.getTextView().setText(mList.get(position - 1).label);
        }
    }

    @Override
    public int getItemCount() {
        // The count adds one for the header cell, so an empty list still shows one cell.
        return mList.size() + 1;
    }

    /**
     * The holder casts its item view to TextView, which holds because onCreateViewHolder creates
     * only TextViews.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }


        public TextView getTextView() {
            return textView;
        }
    }
}
