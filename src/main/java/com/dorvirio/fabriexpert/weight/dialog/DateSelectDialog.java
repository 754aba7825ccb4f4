/*
 * Bottom-sheet calendar for picking a date range. It shows one month at a time in a seven-column
 * grid that DateUtil builds from the anchor mDateStr, and the arrow buttons shift that anchor by
 * one or twelve months and rebuild the grid. Taps on day cells toggle entries in mSelectedList,
 * which the adapter shares for highlighting and which holds at most two days. OK requires exactly
 * two days, orders them, formats them and passes start and end to the listener before closing.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.util.DateSelectAdapter;
import com.dorvirio.fabriexpert.model.beans.DateBean;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.weight.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DateSelectDialog implements View.OnClickListener {

    private Context                 mContext;
    private RecyclerView            recyclerView;
    private List<DateBean>          mDatas;
    /**
     * The adapter is given this same list instance, so adding or removing here changes what it
     * marks after a refresh. The list is kept across month changes, so a range can span months.
     */
    private List<DateBean>          mSelectedList = new ArrayList<>();
    /**
     * Anchor date in "yyyy-MM-dd" form, starting at today; every month change is computed from it.
     */
    private String                  mDateStr;
    private TextView                tvCurDate;
    private Dialog                  mDialog;
    private View                    root;
    private DateSelectAdapter       mAdapter;
    private OnItemClickListener     mItemSelectListener;// 点击确定的监听

    public DateSelectDialog(Context context, OnItemClickListener listener) {
        this.mContext = context;
        this.mItemSelectListener = listener;

        root = LayoutInflater.from(mContext).inflate(R.layout.dialog_date, null);
        root.findViewById(R.id.tv_ok).setOnClickListener(this);
        root.findViewById(R.id.iv_close).setOnClickListener(this);
        root.findViewById(R.id.iv_arrow_left1).setOnClickListener(this);
        root.findViewById(R.id.iv_arrow_left2).setOnClickListener(this);
        root.findViewById(R.id.iv_arrow_right1).setOnClickListener(this);
        root.findViewById(R.id.iv_arrow_right2).setOnClickListener(this);
        tvCurDate = root.findViewById(R.id.tv_cur_date);
        recyclerView = root.findViewById(R.id.recyclerView);
        mDateStr = DateUtil.getCurrDate("yyyy-MM-dd");
        tvCurDate.setText(DateUtil.formatShortDate(mDateStr));

        initAdapter();

        mDialog = new Dialog(mContext, R.style.dialog_layout_bottom);
        mDialog.getWindow().setContentView(root);
        mDialog.getWindow().setLayout(-1, -2);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Not cancelable, so only the close icon or a completed OK closes it.
        mDialog.setCancelable(false);
    }

    private void initAdapter() {
        mDatas = DateUtil.getDayList(mDateStr);
        mAdapter = new DateSelectAdapter();
        mAdapter.setDateList(mSelectedList);
        recyclerView.setAdapter(mAdapter);
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 7);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DateBean bean = (DateBean) adapter.getItem(position);
            // Cells with no day text are blanks in the grid and cannot be selected.
            if (TextUtils.isEmpty(bean.day)) {
                return;
            }
            // A tap when two days are already chosen starts a new range. For example, with the 3rd
            // and the 10th chosen, tapping the 15th clears both and leaves only the 15th.
            if (mSelectedList.size() == 2) {
                mSelectedList.clear();
                mAdapter.reset();
            }
            // Tapping a chosen day again removes it; contains relies on DateBean's equality.
            if (mSelectedList.contains(bean)) {
                mSelectedList.remove(bean);
            } else {
                mSelectedList.add(bean);
            }
            mAdapter.setDateList(mSelectedList);
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setNewData(mDatas);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                mDialog.dismiss();
                break;
            case R.id.tv_ok:
                // With nothing picked the toast asks for a start date; with one pick it asks for
                // an end date.
                if (mSelectedList.size() == 0) {
                    Toast.makeText(mContext, "请选择开始日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mSelectedList.size() == 1) {
                    Toast.makeText(mContext, "请选择结束日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                String startTime = "", endTime = "";
                if (mSelectedList.size() == 2) {
                    // Orders the two picks by comparing their date strings, so the earlier-sorting
                    // one becomes start whichever was tapped first; for example, tapping the 20th
                    // and then the 5th gives start 5th and end 20th.
                    int k = mSelectedList.get(0).date.compareTo(mSelectedList.get(1).date);
                    if (k > 0) {
                        startTime = mSelectedList.get(1).date;
                        endTime = mSelectedList.get(0).date;
                    } else if (k < 0) {
                        startTime = mSelectedList.get(0).date;
                        endTime = mSelectedList.get(1).date;
                    }
                }
                String start = DateUtil.formatDate2(startTime);
                String end = DateUtil.formatDate2(endTime);
                // The constructor's listener is called here without a check, so it has to be
                // non-null.
                mItemSelectListener.onClickListener(start, end);
                mDialog.dismiss();
                break;
            case R.id.iv_arrow_left1:
                // The outer arrows (left1, right1) jump twelve months and the inner ones (left2,
                // right2) jump one month.
                setNewData(-12);
                break;
            case R.id.iv_arrow_left2:
                setNewData(-1);
                break;
            case R.id.iv_arrow_right1:
                setNewData(1);
                break;
            case R.id.iv_arrow_right2:
                setNewData(12);
                break;
        }
    }

    /**
     * A shift of zero is ignored. Otherwise the anchor moves by i months and the grid and header
     * are rebuilt, while the selection is kept.
     */
    private void setNewData(int i) {
        if (i != 0) {
            mDateStr = DateUtil.getSomeMonthDay(mDateStr, i);
            mDatas = DateUtil.getDayList(mDateStr);
            mAdapter.setNewData(mDatas);
            tvCurDate.setText(DateUtil.formatShortDate(mDateStr));
        }
    }

    /**
     * Asks the adapter to reset its marks only when at least one day is selected.
     */
    public void clear() {
        if (mSelectedList.size() > 0) {
            mAdapter.reset();
        }
    }

    public void showDialog() {
        mDialog.show();
    }

    public void dismiss() {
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

    /**
     * Receives the start and end already ordered and formatted by DateUtil.formatDate2.
     */
    public interface OnItemClickListener {
        void onClickListener(String start, String end);
    }

}
