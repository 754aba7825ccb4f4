/*
 * Wraps a framed dialog with cancel and OK buttons. Cancel only closes it, while OK calls the
 * listener with 0 and then closes it; show, dismiss and isShowing check for a missing dialog
 * first.
 */
package com.dorvirio.fabriexpert.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;

public class AdjustDialog implements View.OnClickListener {

	private Dialog mDialog;
	private OnItemClickListener mListener;

	public AdjustDialog(Context context, OnItemClickListener listener) {
		mListener = listener;

		View view = LayoutInflater.from(context).inflate(R.layout.dialog_adjust, null);
		view.findViewById(R.id.btn_cancel).setOnClickListener(this);
		view.findViewById(R.id.btn_ok).setOnClickListener(this);

		mDialog = new Dialog(context, R.style.CustomConfirmDialog);
		mDialog.getWindow().setContentView(view);
		// -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
		mDialog.getWindow().setLayout(-1, -2);//设置窗口的宽和高
	}

	public void show() {
		if (mDialog != null) {
			mDialog.show();
		}
	}

	public void dismiss() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}

	public boolean isShowing() {
		return mDialog != null ? mDialog.isShowing() : false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_cancel:
				dismiss();
				break;
			case R.id.btn_ok:
				if (mListener != null) {
					mListener.onClickListener(0);
				}
				// The dialog closes only after the listener has returned.
				mDialog.dismiss();
				break;
		}
	}
}
