/*
 * A non-cancellable dialog with a title, content text and cancel and OK actions, each reporting
 * the stored position to its own listener. Callers set the texts and listeners, then call
 * show(position) so the callbacks know which item the prompt concerns.
 */
package com.dorvirio.fabriexpert.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;

public class ConfirmCancelDialog {

	private Dialog mDialog;
    private TextView tv_title;
    private TextView tv_content;

    private OnItemClickListener mCancelListener;
    private OnItemClickListener mOKListener;

    /**
     * Passed to both listeners; starts at 0 and keeps the last value given to show(int), because
     * show() leaves it unchanged.
     */
    private int mPosition;

	public ConfirmCancelDialog(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_cancel, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);

        // Cancel closes the dialog before notifying its listener.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            this.dismiss();
            if (mCancelListener != null) mCancelListener.onClickListener(mPosition);
        });
        // OK does not close the dialog, so its listener has to call dismiss() when done.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (mOKListener != null) mOKListener.onClickListener(mPosition);
        });

		mDialog = new Dialog(context, R.style.CustomConfirmDialog);
		mDialog.getWindow().setContentView(view);
		mDialog.getWindow().setLayout(-1, -2);//设置窗口的宽和高
		// The back key and outside taps cannot close it; it stays open until a button handler or
		// dismiss() closes it.
		mDialog.setCancelable(false);
	}

    public void setOkClickListener(OnItemClickListener mOKListener) {
        this.mOKListener = mOKListener;
    }
    public void setCancelClickListener(OnItemClickListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

	public void setTitle(String title) {
        tv_title.setText(title);
    }

	public void setContent(String content) {
        tv_content.setText(content);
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
		return mDialog != null ? mDialog.isShowing() : false;
	}

    public int getPosition() {
        return mPosition;
    }
}
