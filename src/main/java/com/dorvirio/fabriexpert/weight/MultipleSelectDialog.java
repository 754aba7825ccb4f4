/*
 * Shows a bottom-anchored dialog listing Fastness items that the user checks and unchecks. The
 * adapter holds the live items that clicks toggle, while mList holds cloned copies of their states
 * taken by setNewData or by confirm. Confirm passes the adapter's selected list to the listener
 * and then refreshes those copies. Close copies the saved isChecked values back onto the live
 * items by id, so changes since the last snapshot are discarded. The dialog cannot be cancelled,
 * so the user leaves through the close button; a dismiss() from calling code skips the restore.
 */
package com.dorvirio.fabriexpert.weight;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.util.ItemMultipleAdapter;
import com.dorvirio.fabriexpert.listener.OnMultipleSelectListener;
import com.dorvirio.fabriexpert.net.core.model.Fastness;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MultipleSelectDialog {
    private Dialog mDialog;
    private View mView;
    private ItemMultipleAdapter mAdapter;
    private OnMultipleSelectListener mListener;
    private List<Fastness> mList = new ArrayList<>();
    /**
     * Stored only for the caller through setPosition and getPosition; nothing in this class reads
     * it.
     */
    private int position;
    private TextView tv_title;

    public MultipleSelectDialog(Context context, String title) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_select, null);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        setTitle(title);
        // Closing without confirming restores the checked states from the saved copies
        mView.findViewById(R.id.ll_close).setOnClickListener(v -> {
            // Matches by id with a nested loop, so a live item whose id is not in the snapshot
            // keeps its current state. Example: snapshot {id 3 unchecked}, live id 3 toggled on,
            // close sets it back to unchecked.
            for (Fastness item : mList) {
                for (Fastness model : mAdapter.getData()) {
                    if (model.id == item.id) {
                        model.isChecked = item.isChecked;
                    }
                }
            }
            mDialog.dismiss();
        });
        // Confirm does not dismiss the dialog; after notifying, it takes a new snapshot so a later
        // close keeps the confirmed choices.
        mView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCheckedListener(mAdapter.getSelectedList());
            }
            mList.clear();
            for (Fastness item : mAdapter.getData()) {
                mList.add(Fastness.cloneObj(item));
            }
        });
        initAdapter();
        mDialog = new Dialog(context, R.style.dialog_layout_bottom);
        mDialog.getWindow().setContentView(mView);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // The back key and outside taps cannot close it, so closing goes through the close button
        // and its restore step.
        mDialog.setCancelable(false);
        mDialog.setOnCancelListener(dialog -> {

        });
    }

    private void initAdapter() {
        RecyclerView recyclerView = mView.findViewById(R.id.recyclerView);
        BaseActivity.setRecycleView(recyclerView);
        mAdapter = new ItemMultipleAdapter();
        mAdapter.openLoadAnimation();
        recyclerView.setAdapter(mAdapter);
        // Toggles only the live item; the snapshot in mList stays unchanged until confirm.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Fastness model = mAdapter.getItem(position);
            model.isChecked = !model.isChecked;
            mAdapter.notifyDataSetChanged();
        });
    }

    public void setOnItemCheckedListener(OnMultipleSelectListener<Fastness> listener) {
        mListener = listener;
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    public void setNewData(List<Fastness> list) {
        // A null or empty list leaves the old snapshot in place while the adapter still takes the
        // new list, so close then matches against the previous ids.
        if (list != null && list.size() > 0) {
            mList.clear();
            for (Fastness item : list) {
                mList.add(Fastness.cloneObj(item));
            }
        }
        mAdapter.setNewData(list);
    }

    public List<Fastness> getData() {
        return mAdapter.getData();
    }

    public void showDialog() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
