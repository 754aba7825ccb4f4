/*
 * Wraps a non-cancelable Android Dialog that lists LabRgbModel measurement records, with a count
 * label, a confirm button and a close control. The constructor inflates the layout once and builds
 * the adapter, so add, clear, getItem and getItemCount work whether or not the dialog is showing.
 * The caller adds rows through add, which shows the list. The user removes rows with each row's
 * delete icon, and deleting the last one swaps in the empty-state separator layout. Confirming
 * hands the adapter's current data to the OnListCheckedListener, while closing dismisses the
 * dialog first and then notifies the close listener.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.dorvirio.fabriexpert.adapter.MeasurementAdapter;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;
import com.dorvirio.fabriexpert.listener.OnListCheckedListener;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;

public class MeasurementDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    public LoadingDialog loadingDialog;
    private RecyclerView recyclerView;
    private TextView tv_qc_count;
    private TextView btn_ok;

    private boolean mFlag;

    private OnListCheckedListener<LabRgbModel> mListener;
    private OnItemClickListener mCloseListener;
    private OnItemClickListener mDeleteListener;

    private MeasurementAdapter mAdapter;
    private LinearLayout ll_separator_layout;
    private View mView;

    public MeasurementDialog(Context context, boolean flag,OnListCheckedListener<LabRgbModel> listener) {
        mContext = context;
        mListener = listener;
        mFlag = flag;
        loadingDialog = new LoadingDialog(mContext);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_measure_record, null);
        tv_qc_count = (TextView) mView.findViewById(R.id.tv_qc_count);
        mView.findViewById(R.id.ll_close).setOnClickListener(this);
        btn_ok = (TextView) mView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
        ll_separator_layout = (LinearLayout) mView.findViewById(R.id.ll_separator_layout);
        initAdapter(listener);

        // setCancelable(false) means back presses and outside touches do not close the dialog, so
        // the ll_close control or a call to dismiss() are the ways it closes.
        mDialog = new Dialog(mContext, R.style.CustomConfirmDialog);
        mDialog.getWindow().setContentView(mView);
        // Applied after setContentView so the window spans the full screen width and wraps its
        // height around the content.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setCancelable(false);
    }

    private void initAdapter(OnListCheckedListener<LabRgbModel> listener) {
        recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
        // Rows are separated by a divider half of ArgusApp.DP1 thick, drawn in the given colour.
        BaseActivity.setRecycleView(recyclerView, mContext, new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, ArgusApp.DP1 / 2, Color.parseColor("#4B4E57")));

        mAdapter = new MeasurementAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(mAdapter);

        // Only the iv_del child is handled. The row is removed first, so getItemCount already
        // reflects the deletion when choosing the empty layout. The delete listener then receives
        // the index the row had before removal.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_del:
                    mAdapter.remove(position);
                    if (mAdapter.getItemCount() <= 0){
                        recyclerView.setVisibility(View.GONE);
                        ll_separator_layout.setVisibility(View.VISIBLE);
                    }
                    if (mDeleteListener != null){
                        mDeleteListener.onClickListener(position);
                    }
                    break;
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_close:
                dismiss();
                if (mCloseListener != null) {
                    mCloseListener.onClickListener(-1);
                }
                break;
            case R.id.btn_ok:
                if (mListener != null) {
                    mListener.onListCheckedListener(mAdapter.getData());
                }
                break;
        }
    }

    /**
     * The count is kept only as tv_qc_count's text, so it is read back from there. Blank text
     * gives 0, and text that is not an integer makes Integer.parseInt throw NumberFormatException.
     */
    public int getCount() {
        String countText = tv_qc_count.getText().toString().trim();
        if (TextUtils.isEmpty(countText)) {
            return 0;
        } else {
            return Integer.parseInt(countText);
        }
    }

    public void setCount(int count) {
        tv_qc_count.setText("" + count);
    }

    /**
     * Mode 0 selects the first label, and any other value selects the second.
     */
    public void setButtonText(int mode) {
        btn_ok.setText(mode == 0 ? "确定" : "取色");
    }

    public int getItemCount(){
        return mAdapter.getItemCount();
    }

    /**
     * After an add there is at least one row, so the list is shown and the empty-state layout
     * hidden. This is the only method that makes the list visible again after it was emptied.
     */
    public void add(LabRgbModel model) {
        mAdapter.addData(model);
        if (mAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_separator_layout.setVisibility(View.GONE);
        }
    }

    public LabRgbModel getItem(){
        return mAdapter.getItem(0);
    }

    /**
     * Empties the adapter's backing list in place and refreshes it. The list and empty-layout
     * visibility is left unchanged.
     */
    public void clear(){
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The empty check runs after showing, so a dialog opened with no rows shows the separator
     * layout rather than a blank list.
     */
    public void show() {
        mDialog.show();
        if (mAdapter.getItemCount() <= 0) {
            recyclerView.setVisibility(View.GONE);
            ll_separator_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has no effect when the dialog is not showing, so it can be called again after the dialog has
     * closed.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        } else {
            return false;
        }

    }

    public void setCloseListener(OnItemClickListener closeListener) {
        mCloseListener = closeListener;
    }

    /**
     * The listener is invoked after the row is gone, with the position that row occupied.
     */
    public void setDeleteListener(OnItemClickListener deleteListener){
        mDeleteListener = deleteListener;
    }
}
