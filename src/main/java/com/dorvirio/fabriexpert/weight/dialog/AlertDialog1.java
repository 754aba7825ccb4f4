/*
 * Builds a non-cancelable confirm dialog with a settable message and two buttons that report a
 * stored position to listeners. Callers set the content and the OK listener, then call show(int)
 * so the OK handler can pass back which item the prompt concerns. Cancel closes the dialog itself,
 * while OK leaves it open, so closing after OK is up to the listener.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;

public class AlertDialog1 {

    private Dialog           mDialog;
    private OnItemClickListener mOKListener;
    private OnItemClickListener mCancelListener;
    private TextView         tv_content;
    /**
     * Set only by show(int); plain show() reuses whatever the last show(int) stored, or 0 if it
     * was never called.
     */
    private int              mPosition;//根据需要保存数据，进行操作

    public AlertDialog1(final Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_cancel_content, null);
        tv_content = (TextView) mView.findViewById(R.id.tv_content);
        // Cancel dismisses first and then notifies, so the listener runs with the dialog already
        // closed.
        mView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                    dismiss();
                    if (mCancelListener != null) {
                        mCancelListener.onClickListener(mPosition);
                    }
                }
        );
        mView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                    if (mOKListener != null) {
                        mOKListener.onClickListener(mPosition);
                    }
                }
        );

        mDialog = new Dialog(context, R.style.CustomConfirmDialog);
        mDialog.getWindow().setContentView(mView);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height fitted to the
        // content.
        mDialog.getWindow().setLayout(-1, -2);
        // The back key and taps outside do nothing, so only the two buttons can act.
        mDialog.setCancelable(false);
    }

    public void setOkClickListener(OnItemClickListener onOkClickListener) {
        mOKListener = onOkClickListener;
    }

    public void setContent(String text) {
        tv_content.setText(text);
    }

    public void show() {
        mDialog.show();
    }

    public void show(int position) {
        mPosition = position;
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
