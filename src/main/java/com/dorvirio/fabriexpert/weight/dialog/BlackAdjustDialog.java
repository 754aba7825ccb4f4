/*
 * Shows the result of a black calibration step. setFlag picks a success or failure icon and text,
 * and the OK button hands that same flag to the listener given at construction, so the caller can
 * move on to white-board calibration or retry. Cancel only closes the dialog; OK does not close
 * it.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OKClickListener;

public class BlackAdjustDialog {

    private Dialog mDialog;
    private View mView;
    /**
     * Last value passed to setFlag; it is false until then, so OK reports failure if setFlag was
     * never called.
     */
    private boolean mFlag;
    private ImageView iv_adjust;
    private TextView title;
    private TextView desc;

    public BlackAdjustDialog(Context context, OKClickListener listener) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        iv_adjust = mView.findViewById(R.id.iv_adjust);
        title = mView.findViewById(R.id.tv_adjust_title);
        desc = mView.findViewById(R.id.tv_adjust_desc);
        mView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        mView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (null != listener) {
                listener.onClickListener(mFlag);
            }
        });
        mDialog = new Dialog(context, R.style.CustomConfirmDialog);
        mDialog.getWindow().setContentView(mView);
        // Full screen width, height wrapped to the content.
        mDialog.getWindow().setLayout(-1, -2);
    }

    /**
     * Call before show(): true shows "black calibration done, white board next" and false shows
     * "black calibration failed, redo it".
     */
    public void setFlag(boolean flag) {
        mFlag = flag;
        if (flag) {
            iv_adjust.setBackgroundResource(R.mipmap.right55);
            title.setText("已完成黑校正");
            desc.setText("接下来需要进行白板校正");
        } else {
            iv_adjust.setBackgroundResource(R.mipmap.error55);
            title.setText("黑校正失败");
            desc.setText("请重新进行黑校正");
        }
    }

    public void show() {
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

}
