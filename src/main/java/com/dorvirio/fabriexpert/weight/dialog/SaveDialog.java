/*
 * Asks for a name in a text field and passes it, trimmed, to the confirm listener together with a
 * position set earlier through setPosition. show(String) prefills the field, moves the cursor to
 * the end and requests focus. Cancel dismisses, but OK does not, so the listener decides when to
 * close. mPosition persists between showings, so callers set it before each show when it changes.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

public class SaveDialog implements View.OnClickListener {

    /**
     * Position echoed back to the listener; 0 until setPosition is called.
     */
    private int mPosition;
    private OnConfirmClickListener mListener;
    private EditText et_name;
    private Dialog mDialog;

    public SaveDialog(Context context, OnConfirmClickListener confirmClickListener) {
        mListener = confirmClickListener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_save, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_ok).setOnClickListener(this);
        et_name = view.findViewById(R.id.et_name);
        BaseActivity.setFocusable(et_name);

        mDialog = new Dialog(context, R.style.CustomConfirmDialog);
        mDialog.getWindow().setContentView(view);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void show(String name) {
        et_name.setText(name);
        if (!TextUtils.isEmpty(name))
            et_name.setSelection(name.length());
        et_name.requestFocus();
        mDialog.show();
    }

    /**
     * Reshows without touching the field, so the previous text stays.
     */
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


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.btn_ok:

                if (mListener != null) {
                    // Trimming means "  red " arrives as "red". An all-space entry arrives as the
                    // empty string, and the listener is still called.
                    mListener.onClickListener(et_name.getText().toString().trim(), mPosition);
                }
                break;
        }
    }

    public interface OnConfirmClickListener {
        void onClickListener(String name, int position);
    }

}
