/*
 * Non-cancelable dialog that collects measured colors, with one list row per LabRgb in the adapter
 * and a parallel list of raw spectra. Callers push a color through add and its spectrum through
 * addSpectrums. Row and spectrum indexes must stay aligned, because deleting a row removes the
 * spectrum at the same position. The action text passes all collected spectra to the measure
 * listener. The close control notifies mCloseListener with -1, clears both lists and hides the
 * dialog. setViewState switches between the list and the empty layout whenever the row count may
 * have changed.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.MeasureColorAdapter;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;
import com.dorvirio.fabriexpert.listener.OnMeasureListener;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MeasureColorDialog {

    private Context     mContext;
    private LinearLayout mEmptyLayout;
    private RecyclerView                    mRecyclerView;
    private TextView tv_qc_count;
    private TextView tv_action;
    private MeasureColorAdapter             mAdapter;
    private OnItemClickListener             mCloseListener;
    private OnItemClickListener             mDeleteListener;
    private Dialog                          mDialog;
    /**
     * Raw spectra, index-aligned with the adapter rows; null entries are accepted.
     */
    private List<float[]>     spectrums = new ArrayList<>();

    public MeasureColorDialog(Context context, OnMeasureListener listener) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_measure_color, null);
        tv_qc_count = view.findViewById(R.id.tv_qc_count);
        // Reports -1 as the position because no row is involved.
        view.findViewById(R.id.ll_close).setOnClickListener(view1 -> {
            if (mCloseListener != null)
                mCloseListener.onClickListener(-1);

            dismissDialog();
        });
        tv_action = view.findViewById(R.id.tv_action);
        tv_action.setOnClickListener(view12 -> {
            // Passes the live list, not a copy, so a later clear() also empties what the listener
            // received if it keeps the reference.
            if (listener != null)
                listener.onMeasureListener(spectrums);
        });
        mEmptyLayout = view.findViewById(R.id.emptyLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        initAdapter();

        mDialog = new Dialog(mContext, R.style.CustomConfirmDialog);
        mDialog.getWindow().setContentView(view);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setCancelable(false);
    }

    private void initAdapter() {
        BaseActivity.setRecycleView(mRecyclerView, mContext,
                new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, ArgusApp.DP1 / 2, Color.parseColor("#4B4E57")));
        mAdapter = new MeasureColorAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                // Removes the row and then the spectrum at the same index, keeping both lists the
                // same length. The delete listener gets the position the item had before removal.
                mAdapter.remove(position);
                spectrums.remove(position);

                setViewState();
                if (mDeleteListener != null) {
                    mDeleteListener.onClickListener(position);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    public void addSpectrums(float[] spectrum) {
        if (spectrum != null) {
            int length = spectrum.length;
        }
        // Appends even null, so the spectrum list keeps one slot per added color.
        spectrums.add(spectrum);
    }

    public void add(LabRgb labRgb, int maxCount) {
        mAdapter.addData(labRgb);
        int size = getItemCount();
        // The label becomes "确定" only when the row count equals maxCount exactly. With maxCount 3,
        // two rows show "取色", three rows show "确定", and going past maxCount shows "取色" again.
        tv_action.setText((maxCount - size == 0) ? "确定" : "取色");
        setViewState();
    }

    public int getItemCount() {
        return mAdapter.getItemCount();
    }

    /**
     * Only the first collected color is returned.
     */
    public LabRgb getItem() {
        return mAdapter.getItem(0);
    }

    public void showDialog(int qc_code_count) {
        mDialog.show();
        tv_qc_count.setText(qc_code_count + ""); // 最多取几个色
        // Runs on every show, so a reopened dialog with no rows shows the empty layout.
        setViewState();
    }

    public void clear() {
        if (spectrums.size() > 0) {
            spectrums.clear();
        }
        // Clears the adapter's backing list directly, then refreshes all rows at once, without
        // per-item remove animations.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    public void dismissDialog() {
        // Every dismissal through here clears the collected data, so nothing carries over to the
        // next showDialog.
        clear();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    private void setViewState() {
        if (mAdapter.getItemCount() <= 0) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
        }
    }
}
