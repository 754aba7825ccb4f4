/*
 * Binds calendar day cells and paints the current selection over them: nothing, one circled day,
 * or a range whose ends are circled on half-rounded bands with a flat band across the days
 * between. setDateList stores the selection and orders a pair into min and max. convert then
 * compares each cell's date string against those values on every bind. Dates are ordered with
 * String.compareTo, so a range only draws correctly when string order matches calendar order.
 * reset empties the selection and redraws every cell.
 */
package com.dorvirio.fabriexpert.adapter.util;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.beans.DateBean;

import java.util.ArrayList;
import java.util.List;

public class DateSelectAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

    /**
     * Private copy of the selected days. Its size of 0, 1 or 2 picks the branch in convert; any
     * other size leaves the cell backgrounds as they were.
     */
    private List<DateBean> mSelectedList = new ArrayList<>();
    private String min;
    private String max;

    public DateSelectAdapter() {
        super(R.layout.item_date);
    }

    public void setDateList(List<DateBean> list){
        if (list != null) {
            mSelectedList.clear();
            mSelectedList.addAll(list);
            // Only a pair sets min and max. If both dates compare equal, neither branch runs and
            // the previous bounds stay. Nothing is redrawn here, so cells change only on their
            // next bind.
            if (mSelectedList.size() == 2) {
                if (mSelectedList.get(0).date.compareTo(mSelectedList.get(1).date) > 0) {
                    min = mSelectedList.get(1).date;
                    max = mSelectedList.get(0).date;
                } else if (mSelectedList.get(0).date.compareTo(mSelectedList.get(1).date) < 0){
                    min = mSelectedList.get(0).date;
                    max = mSelectedList.get(1).date;
                }
            }
        }
    }

    public void reset() {
        mSelectedList.clear();
        min = "";
        max = "";
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DateBean item) {
        LinearLayout ll = helper.getView(R.id.ll_date);
        TextView tv = helper.getView(R.id.tv_date);
        tv.setText(item.day);
        // Today's date gets orange text and all other cells white, whatever the selection.
        tv.setTextColor(item.isToday ? 0xffffa500 : 0xffffffff);
        // Cells with an empty date get no highlight at all.
        if (!TextUtils.isEmpty(item.date)) {
            if (mSelectedList.size() == 0) {
                ll.setBackground(null);
                tv.setBackground(null);
            } else if (mSelectedList.size() == 1){
                if (item.date.equals(mSelectedList.get(0).date)) {
                    ll.setGravity(Gravity.CENTER_VERTICAL);
                    ll.setBackground(null);
                    tv.setBackground(getGradientDrawable());
                } else {
                    ll.setBackground(null);
                    tv.setBackground(null);
                }
            } else if (mSelectedList.size() == 2) {
                // At each end the circle sits at the band's rounded side: left-aligned on a
                // left-rounded band for the earlier date, right-aligned on a right-rounded band
                // for the later one.
                if (item.date.equals(min)) {
                    ll.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    tv.setBackground(getGradientDrawable());
                    ll.setBackground(getLeftDrawable());
                } else if (item.date.equals(max)) {
                    ll.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    tv.setBackground(getGradientDrawable());
                    ll.setBackground(getRightDrawable());
                } else {
                    // Dates strictly between the bounds get only the flat band. Dates outside the
                    // range are cleared.
                    if (item.date.compareTo(min) > 0 && item.date.compareTo(max)<0) {
                        ll.setBackground(getMiddleDrawable());
                        tv.setBackground(null);
                    } else {
                        ll.setBackground(null);
                        tv.setBackground(null);
                    }
                }
            }
        } else {
            ll.setBackground(null);
            tv.setBackground(null);
        }
    }

    private GradientDrawable getGradientDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(mContext.getResources().getColor(R.color.colorTheme));
        gradientDrawable.setCornerRadius(23 * ArgusApp.DP1);
        return gradientDrawable;
    }

    private GradientDrawable getLeftDrawable() {
        GradientDrawable gradientDrawable = getMiddleDrawable();
        // Radii come in x,y pairs clockwise from top-left, so only the two left corners are
        // rounded, each to 23 times ArgusApp.DP1.
        gradientDrawable.setCornerRadii(new float[]{ 23 * ArgusApp.DP1, 23 * ArgusApp.DP1, 0, 0, 0, 0, 23 * ArgusApp.DP1, 23 * ArgusApp.DP1 });
        return gradientDrawable;
    }

    private GradientDrawable getRightDrawable() {
        GradientDrawable gradientDrawable = getMiddleDrawable();
        gradientDrawable.setCornerRadii(new float[]{ 0, 0, 23 * ArgusApp.DP1, 23 * ArgusApp.DP1, 23 * ArgusApp.DP1, 23 * ArgusApp.DP1, 0, 0 });
        return gradientDrawable;
    }

    /**
     * Each call builds a new drawable, so setting corner radii in getLeftDrawable or
     * getRightDrawable never changes another cell's background.
     */
    private GradientDrawable getMiddleDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(mContext.getResources().getColor(R.color.colorTheme10));
        return gradientDrawable;
    }
}
