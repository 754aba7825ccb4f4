/*
 * Shows a bottom-anchored month calendar dialog and reports a chosen range to a callback. The
 * constructor inflates the layout, binds the views, labels the current month and fills a
 * seven-column grid from DateUtil.getMonth. onClick then does one of three things: it shifts the
 * shown month by one or twelve and rebuilds the list, it closes the dialog, or, on confirm, it
 * turns the selected entries of mList into start and end strings for OnItemClickListener. mDateStr
 * and mList are the shared state: mDateStr decides which month is shown, and mList must stay the
 * list last given to the adapter, because confirm reads selection flags from it.
 */
package com.dorvirio.fabriexpert.weight.date;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.util.DateAdapter;
import com.dorvirio.fabriexpert.weight.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 日期选择
 */
public class DateDialog implements View.OnClickListener {
    @BindView(R.id.tv_cur_date)
    TextView tvCurDate;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private Context mContext;
    private Dialog mDialog;
    private OnItemClickListener mListener;

    /**
     * Date as yyyy-MM-dd; only its year and month matter to getMonth and getSomeMonthDay, and
     * after any navigation it holds the first day of the shown month.
     */
    private String mDateStr;
    /**
     * Grid cells for the shown month with the leading blank entries included, so an index here is
     * a grid position rather than a day number.
     */
    private List<DateEntity> mList;
    private DateAdapter mAdapter;


    public DateDialog(Context context, OnItemClickListener listener) {
        mContext = context;
        mListener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date, null);
        // Binding must run before the next lines, which use tvCurDate; until it runs the annotated
        // fields are null.
        ButterKnife.bind(this, view);
        mDateStr = DateUtil.getCurrDate("yyyy-MM-dd");
        tvCurDate.setText(DateUtil.formatShortDate(mDateStr));
        mDialog = new Dialog(context, R.style.dialog_layout_bottom);
        mDialog.getWindow().setContentView(view);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Not cancelable, so the back key does not close it; only the close button, a confirm with
        // a selection, or dismiss() do.
        mDialog.setCancelable(false);
        initRecyclerView();
    }

    private void initRecyclerView() {
        ArrayList<DateEntity> list = DateUtil.getMonth(mDateStr);
        mList = list;
        mAdapter = new DateAdapter(mContext, list);
        mRecyclerView.setAdapter(mAdapter);
        // Seven columns match the blank padding getMonth adds before day one, so each column is
        // one weekday, starting from Sunday.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(0));
    }


    @OnClick({R.id.iv_arrow_left1, R.id.iv_arrow_left2, R.id.iv_arrow_right1, R.id.iv_arrow_right2, R.id.tv_ok, R.id.iv_close})
    @Override
    public void onClick(View v) {
        // Month offset for the arrows: twelve moves a year and one moves a month. It stays 0 for
        // close and confirm, so the refresh below is skipped for them.
        int add = 0;
        switch (v.getId()) {
            case R.id.iv_close:
                mDialog.dismiss();
                break;
            case R.id.iv_arrow_left1:
                add = -12;
                break;
            case R.id.iv_arrow_left2:
                add = -1;
                break;
            case R.id.iv_arrow_right1:
                add = 1;
                break;
            case R.id.iv_arrow_right2:
                add = 12;
                break;
            case R.id.tv_ok:
                List<Integer> selectedList = new ArrayList<>();
                // Collects the grid positions whose entry is flagged selected; getMonth pre-flags
                // today, so the current month's list starts with one selection.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelected) {
                        selectedList.add(i);
                    }
                }
                if (selectedList.size() == 0) {
                    Toast.makeText(mContext, "请选择日期", Toast.LENGTH_SHORT).show();
                    // Returns before dismissing, so the dialog stays open for the user to pick a
                    // day.
                    return;
                }
                if (mListener != null) {
                    // Turns the header label, shaped like 'Y年M月', back into a 'Y/M/' prefix so a
                    // number can be appended to it.
                    String date = DateUtil.formatDate2(tvCurDate.getText().toString().trim());
                    String startDate = "";
                    String endDate = "";
                    // A single pick gives only a start and leaves endDate empty. Several picks use
                    // the lowest and highest positions, each minus one, so positions 4 and 10 give
                    // suffixes 3 and 9.
                    if(selectedList.size() == 1){
                        startDate = date + (selectedList.get(0) - 1);
                    }else{
                        startDate = date + (Collections.min(selectedList) - 1);
                        endDate = date + (Collections.max(selectedList) - 1);
                    }
                    mListener.onClickListener(startDate,endDate);
                }
                mDialog.dismiss();
                break;
        }

        if (add != 0) {
            // Moves to the first day of the month that is add months away, rebuilds the grid, and
            // hands the new list to both mList and the adapter, so confirm reads flags from what
            // is on screen.
            mDateStr = DateUtil.getSomeMonthDay(mDateStr, add);
            ArrayList<DateEntity> list = DateUtil.getMonth(mDateStr);
            mList = list;
            mAdapter.refresh(list);
            tvCurDate.setText(DateUtil.formatShortDate(mDateStr));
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
        return mDialog != null ? mDialog.isShowing() : false;
    }


    /**
     * Receives the confirmed range; endDate is empty when only one entry was selected.
     */
    public interface OnItemClickListener {
        void onClickListener(String startDate, String endDate);
    }
}
