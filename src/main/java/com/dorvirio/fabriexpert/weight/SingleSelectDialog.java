/*
 * Shows a bottom-anchored dialog in which the user picks one ListItemBean. mLastSelectModel
 * follows the last clicked or preset item, and confirm passes it to the listener without closing
 * the dialog. Clicks clear any other checked item before toggling the clicked one, so at most one
 * stays checked. Clicking the checked item again unchecks it, yet mLastSelectModel still refers to
 * it, so confirm then reports that item with isChecked false.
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
import com.dorvirio.fabriexpert.adapter.util.ItemSingleAdapter;
import com.dorvirio.fabriexpert.listener.OnItemCheckedListener;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectDialog {
    private Dialog mDialog;
    private View mView;
    private ItemSingleAdapter mAdapter;
    private ListItemBean mLastSelectModel;
    private OnItemCheckedListener<ListItemBean> mListener;
    /**
     * Stored only for the caller; nothing in this class reads it.
     */
    public int position;

    public SingleSelectDialog(Context context, String title) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_select, null);
        TextView tv_title = (TextView) mView.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        mView.findViewById(R.id.ll_close).setOnClickListener(v -> mDialog.dismiss());
        mView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mListener != null) {
                // If nothing has been clicked or preset yet, confirm reports the first item.
                if (mLastSelectModel == null) {
                    mLastSelectModel = mAdapter.getItem(0);
                }
                mListener.onCheckedListener(mLastSelectModel);
            }
        });
        initRecyclerView();
        mDialog = new Dialog(context, R.style.dialog_layout_bottom);
        mDialog.getWindow().setContentView(mView);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Unlike the multiple-select dialog, this one can be closed with the back key.
        mDialog.setCancelable(true);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = mView.findViewById(R.id.recyclerView);
        BaseActivity.setRecycleView(recyclerView);
        mAdapter = new ItemSingleAdapter();
        mAdapter.openLoadAnimation();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // n counts the checked items other than the clicked one. Example: A checked, B clicked
            // gives n = 1, so all are cleared and B is then toggled on. Clicking the already
            // checked A gives n = 0, so A is toggled off.
            int n = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ListItemBean model = mAdapter.getItem(i);
                //如果之前有选中的item则重置
                if (model.isChecked) {
                    if (position != i) {
                        n++;
                    }
                }
            }
            if (n >= 1) {
                resetItem();
            }
            mLastSelectModel = mAdapter.getItem(position);
            mLastSelectModel.isChecked = !mLastSelectModel.isChecked;
            mAdapter.notifyDataSetChanged();
        });
    }

    public void resetItem() {
        List<ListItemBean> list = getData();
        for (ListItemBean item : list) {
            item.isChecked = false;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setNewData(List<ListItemBean> list) {
        // When several items arrive checked, the loop leaves the last of them as the selection;
        // when none are checked it stays null.
        mLastSelectModel = null;
        mAdapter.setNewData(list);
        for (ListItemBean item : getData()) {
            if (item.isChecked) {
                mLastSelectModel = item;
            }
        }
    }

    /**
     * Builds unchecked items with ids counting from 1, so ("S", "M") gives ids 1 and 2. Null or
     * empty args leave the adapter unchanged, and mLastSelectModel is not reset here.
     */
    public void setNewData(String... args) {
        if (args != null && args.length > 0) {
            List<ListItemBean> list = new ArrayList<>();
            for (int i = 0; i < args.length; i++) {
                list.add(new ListItemBean(args[i], i + 1, false));
            }
            mAdapter.setNewData(list);
        }
    }

    public List<ListItemBean> getData() {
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

    /**
     * Matches by item id, not by list index. If no id matches, every item is unchecked and the
     * selection is null, so confirm falls back to the first item.
     */
    public void setCheckedItem(int position) {
        List<ListItemBean> list = getData();
        mLastSelectModel = null;
        for (ListItemBean item : list) {
            item.isChecked = item.id == position;
            if (item.isChecked) {
                mLastSelectModel = item;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemCheckedListener(OnItemCheckedListener<ListItemBean> listener) {
        mListener = listener;
    }
}
