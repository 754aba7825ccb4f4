/*
 * Connection-error notice with a single OK button: the listener, if any, is called with 0 and then
 * the dialog closes. It keeps the default cancelable setting, so the back key can also close it,
 * and that path does not notify the listener.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;

public class ConnStateAlertDialog {

    private Dialog mDialog;
    private OnItemClickListener mListener;

    public ConnStateAlertDialog(Context context) {
        // With no listener, OK only closes the dialog.
        this(context, null);
    }

    public ConnStateAlertDialog(Context context, OnItemClickListener listener) {
        this.mListener = listener;
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_conn_error, null);
        mView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    // Always passes 0; the position argument carries no data here.
                    mListener.onClickListener(0);
                }
                mDialog.dismiss();
            }
        });

        mDialog = new Dialog(context, R.style.CustomConfirmDialog);
        mDialog.getWindow().setContentView(mView);
        mDialog.getWindow().setLayout(-1, -2);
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
