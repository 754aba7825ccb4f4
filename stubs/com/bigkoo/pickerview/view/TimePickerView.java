/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here): a
 * date and time picker shown as a dialog at the bottom of the screen. It inflates the caller's
 * layout, fills its wheels (ids year, month, day, hour, min, second) with 1900-2100, 1-12, the
 * days of the chosen month, 0-23, 0-59 and 0-59, starts at the builder's date, and returnData
 * hands the chosen date to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {

    /** What TimePickerBuilder sets up. */
    public static class Options {
        public Context context;
        public OnTimeSelectListener timeSelectListener;
        public Calendar date;
        public int layoutRes;
        public CustomListener customListener;
        public boolean alphaGradient;
        public int itemVisibleCount = 7;
        public float lineSpacingMultiplier = 1.6f;
        public boolean[] type = {true, true, true, false, false, false};
        public int textSize = 18;
        public int dividerColor = 0xffd5d5d5;
        public int bgColor = 0xffffffff;
        public int textColorCenter = 0xff2a2a2a;
        public String[] labels = {"", "", "", "", "", ""};
        public boolean centerLabel = true;
    }

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Options mOptions;
    private final Dialog mDialog;
    private final WheelView[] mWheels = new WheelView[6];

    public TimePickerView(Options options) {
        mOptions = options;
        Context context = options.context;
        View content = LayoutInflater.from(context).inflate(options.layoutRes, null);
        content.setBackgroundColor(options.bgColor);
        for (int i = 0; i < WHEEL_IDS.length; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View view = id == 0 ? null : content.findViewById(id);
            if (!(view instanceof WheelView)) continue;
            WheelView wheel = (WheelView) view;
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setLabel(options.labels[i]);
            wheel.isCenterLabel(options.centerLabel);
            wheel.setTextSize(options.textSize);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemVisibleCount);
            wheel.setAlphaGradient(options.alphaGradient);
            mWheels[i] = wheel;
        }
        if (options.customListener != null) options.customListener.customLayout(content);

        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        setRange(0, START_YEAR, END_YEAR, date.get(Calendar.YEAR) - START_YEAR);
        setRange(1, 1, 12, date.get(Calendar.MONTH));
        setRange(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH) - 1);
        setRange(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, date.get(Calendar.MINUTE));
        setRange(5, 0, 59, date.get(Calendar.SECOND));
        // A new year or month changes how many days the day wheel offers.
        WheelView.OnItemSelectedListener updateDays = index -> {
            if (mWheels[2] == null) return;
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(value(0, START_YEAR), value(1, 1) - 1, 1);
            setRange(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH), mWheels[2].getCurrentItem());
        };
        if (mWheels[0] != null) mWheels[0].setOnItemSelectedListener(updateDays);
        if (mWheels[1] != null) mWheels[1].setOnItemSelectedListener(updateDays);

        // The picker is always shown as a dialog here. By default the library adds it to the
        // activity's decor view and only uses a dialog when asked to.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Fills wheel i with the numbers from..to and selects the one at index selected. */
    private void setRange(int i, int from, int to, int selected) {
        if (mWheels[i] == null) return;
        List<String> items = new ArrayList<>();
        for (int value = from; value <= to; value++) items.add(String.valueOf(value));
        mWheels[i].setItems(items);
        mWheels[i].setCurrentItem(selected);
    }

    /** The number selected on wheel i, or the builder's date's value where the layout has no such wheel. */
    private int value(int i, int from) {
        if (mWheels[i] != null) return from + mWheels[i].getCurrentItem();
        Calendar date = mOptions.date != null ? mOptions.date : Calendar.getInstance();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        return date.get(fields[i]) + (i == 1 ? 1 : 0);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Hands the selected date and time to the listener. */
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(0, START_YEAR), value(1, 1) - 1, 1, value(3, 0), value(4, 0), value(5, 0));
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(value(2, 1), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mOptions.timeSelectListener != null) mOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }
}
