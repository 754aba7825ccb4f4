/*
 * Confirm dialog that reports the result of a white calibration. setFlag stores the outcome and
 * switches the icon, title and description between success and failure text. OK passes the stored
 * flag to the listener, so one button can mean either continue or retry. Cancel only dismisses,
 * while OK leaves dismissal to the listener.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OKClickListener;

public class WhiteAdjustDialog {

    private View mView;
    private TextView title;
    private TextView desc;

    private Dialog mDialog;
    /**
     * Last result from setFlag. Until set it is false, which OK then reports as a failure while
     * the layout's own texts are still showing.
     */
    private boolean mFlag;
    private ImageView iv_adjust;

    public WhiteAdjustDialog(Context context, OKClickListener okClickListener) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);

        iv_adjust = mView.findViewById(R.id.iv_adjust);

        title = mView.findViewById(R.id.tv_adjust_title);
        desc = mView.findViewById(R.id.tv_adjust_desc);

        mView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
        });

        // Reads mFlag at click time, so calling setFlag while the dialog is showing changes what
        // is reported.
        mView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (okClickListener != null)
                okClickListener.onClickListener(mFlag);
        });

        mDialog = new Dialog(context, R.style.CustomConfirmDialog);
        mDialog.getWindow().setContentView(mView);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setFlag(boolean flag) {
        mFlag = flag;

        if (mFlag) {
            iv_adjust.setBackgroundResource(R.mipmap.big_right);
            title.setText("已完成白校正");
            desc.setText("可以开始测色了");
        } else {
            iv_adjust.setBackgroundResource(R.mipmap.error55);
            title.setText("白校正失败");
            desc.setText("是否重新进行白校正");
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

}
