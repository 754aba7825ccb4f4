/*
 * Full-screen, non-cancelable chooser that opens one of three color screens. onClick maps each
 * option row to an Activity class. When a class was chosen, it is started through
 * BaseActivity.startActivity from the dialog's context, and then the dialog dismisses itself. The
 * close row only dismisses. The context must be an Activity, because onClick casts it before
 * starting the screen.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu9.JYUMeasureColorActivity;
import com.dorvirio.fabriexpert.ui.home.menu9.LargeStdActivity;
import com.dorvirio.fabriexpert.ui.home.menu9.NineDomainColorsActivity;

public class MeasureColorSelectDialog implements View.OnClickListener {
    private Dialog mDialog;
    private Context mContext;

    public MeasureColorSelectDialog(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_measure_color_select, null);
        view.findViewById(R.id.ll_coloro_code).setOnClickListener(this);
        view.findViewById(R.id.ll_get_color).setOnClickListener(this);
        view.findViewById(R.id.ll_large_standard_sample).setOnClickListener(this);
        view.findViewById(R.id.ll_close).setOnClickListener(this);

        mDialog = new Dialog(context, R.style.dialog_layout_bottom_nine_domain);
        mDialog.getWindow().setContentView(view);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setCancelable(false);
    }

    public void show() {
        if (mDialog != null)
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

    @Override
    public void onClick(View v) {
        // Stays null for the close row and any unmatched id, which skips the launch below.
        Class<?> classZ = null;

        switch (v.getId()) {
            case R.id.ll_coloro_code:
                // 色彩编码本
                classZ = NineDomainColorsActivity.class;
                break;

            case R.id.ll_large_standard_sample:
                // 大标样库
                classZ = LargeStdActivity.class;
                break;

            case R.id.ll_get_color:
                // 取色
                classZ = JYUMeasureColorActivity.class;
                break;


            case R.id.ll_close:
                dismiss();
                break;
        }

        if (classZ != null) {
            // The cast throws ClassCastException for a non-Activity context. The launch call comes
            // before dismissal, so the dialog closes only after it returns.
            BaseActivity.startActivity((Activity) mContext, classZ, false);
            mDialog.dismiss();
        }
    }

}
