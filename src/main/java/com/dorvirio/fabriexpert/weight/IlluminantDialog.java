/*
 * A bottom sheet listing illuminant options in a RecyclerView with single selection. Tapping a row
 * updates the models' isChecked flags and remembers the last tapped model. Confirm hands that
 * model and the index set by showDialog(int) to the OnSelectedListener but does not close the
 * dialog. Close clears every check and dismisses.
 */
package com.dorvirio.fabriexpert.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.IlluminantAdapter;
import com.dorvirio.fabriexpert.model.qc.IlluminantInfoModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

import java.util.List;

public class IlluminantDialog {

    private Dialog dialog;
    private IlluminantAdapter mAdapter;
    private IlluminantInfoModel mLastModel;
    /**
     * Stays -1 until showDialog(int) stores an index; showDialog() leaves it unchanged.
     */
    private int mIndex = -1;
    private TextView tv_title;

    public IlluminantDialog(Context mContext,  List<IlluminantInfoModel> list, IlluminantDialog.OnSelectedListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_illuminant, null);
        view.findViewById(R.id.ll_close).setOnClickListener(v -> {
            // Clearing the flags here means a reopened dialog starts with nothing checked, though
            // mLastModel still refers to the last tapped item.
            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                for (int i = 0; i< mAdapter.getData().size(); i++) {
                    mAdapter.getItem(i).isChecked = false;
                }
            }
            dialog.dismiss();
        });
        tv_title = view.findViewById(R.id.tv_title);

        // Bottom-aligned, full width and as tall as its content; the back key closes it without
        // clearing the checks.
        dialog = new Dialog(mContext, R.style.dialog_layout_bottom);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        BaseActivity.setRecycleView(recyclerView);
        mAdapter = new IlluminantAdapter();
        mAdapter.openLoadAnimation();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setNewData(list);
        // Example with rows A, B and C, with A checked: tapping C counts one other checked row,
        // clears all rows, then checks C; tapping C again counts none, so only C toggles off.
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // 单选
            int checkSize = 0;
            // 如果已有其他选中项，再选择时先清空之前的选择
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getItem(i).isChecked && position != i) checkSize++;
            }
            if (checkSize >= 1) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getItem(i).isChecked = false;
                }
            }

            // mLastModel keeps the tapped item even when the tap unchecked it, so Confirm can pass
            // a model whose isChecked is false; before any tap it is null.
            mLastModel = mAdapter.getItem(position);
            mLastModel.isChecked = !mLastModel.isChecked;
            mAdapter.notifyDataSetChanged();
        });

        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) listener.onSelectListener(mLastModel, mIndex);
        });

    }

    public List<IlluminantInfoModel> getList() {
        return mAdapter.getData();
    }

    /**
     * Replaces the rows without resetting mLastModel.
     */
    public void setNewData(List<IlluminantInfoModel> models) {
        mAdapter.setNewData(models);
    }

    public void showDialog() {
        dialog.show();
    }

    /**
     * An index of 1, 2 or 3 selects the matching title string; any other value keeps the current
     * title but is still stored for Confirm.
     */
    public void showDialog(int index) {
        mIndex = index;

        int txtRes = 0;
        if (mIndex == 1) {
            txtRes = R.string.scheme_Illuminant_select1;
        } else if (mIndex == 2) {
            txtRes = R.string.scheme_Illuminant_select2;
        } else if (mIndex == 3) {
            txtRes = R.string.scheme_Illuminant_select3;
        }
        if (txtRes != 0) {
            tv_title.setText(tv_title.getContext().getString(txtRes));
        }

        dialog.show();
    }
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : false;
    }


    /**
     * RecyclerView 弹窗 单选 对外接口
     */
    public interface OnSelectedListener{
        void onSelectListener(IlluminantInfoModel models, int pos);
    }
}
