/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here): gets
 * the date and time a TimePickerView hands back with returnData.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
