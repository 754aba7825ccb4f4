/*
 * Non-cancelable bottom prompt with OK and cancel actions whose handlers are set after
 * construction. Cancel dismisses first and then calls its handler. OK only calls its handler,
 * leaving dismissal to the caller.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class TipsDialog{

    private Dialog mDialog;
    private View.OnClickListener mOKListener;
    private View.OnClickListener mCancelListener;

    public TipsDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        // Handlers are read at click time, so the setters work whether called before or after
        // show.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (mCancelListener != null)
                mCancelListener.onClick(v);
        });

        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (mOKListener != null)
                mOKListener.onClick(v);
        });

        mDialog = new Dialog(context, R.style.dialog_layout_bottom);
        mDialog.getWindow().setContentView(view);
        // Height is half the real screen height plus 8 × ArgusApp.DP10. On a 2000 px screen with
        // DP10 of 30 this gives 2000 / 2 + 8 × 30 = 1240 px.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ArgusUtils.getRealScreenHeight(context) / 2 + 8 * ArgusApp.DP10);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setCancelable(false);
    }

    public void setOkClickListener(View.OnClickListener okListener) {
        mOKListener = okListener;
    }

    public void setCancelClickListener(View.OnClickListener cancelListener) {
        mCancelListener = cancelListener;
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
