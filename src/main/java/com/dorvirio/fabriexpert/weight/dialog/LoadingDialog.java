/*
 * Shows one app-wide loading spinner at a time, kept in the static sDialog. The show overloads
 * funnel into show(Context, CharSequence, boolean). That method dismisses any visible spinner,
 * then builds and shows a fresh one only when the context is an Activity that is not finishing.
 * close() dismisses the spinner and drops the reference. Cancel events reach onCancel, which does
 * nothing.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;

public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener {

    private static final String LOADING = "加载中...";

    /**
     * The single spinner that show and close work on; null after close().
     */
    private static volatile LoadingDialog sDialog;

    public LoadingDialog(Context context) {
        this(context, LOADING);
    }

    private LoadingDialog(Context context, CharSequence message) {
        super(context, R.style.CustomLoadingDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.loading, null);
        TextView loadingTv = view.findViewById(R.id.tv_message);
        // An empty message keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(message)) {
            loadingTv.setText(message);
        }
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnCancelListener(this);
    }

    /**
     * Shows only when isLoadingData is true, and then the spinner is cancelable; false does
     * nothing.
     */
    public static void show(Context context, boolean isLoadingData) {
        if (isLoadingData)
            show(context, LOADING, true);
    }

    /**
     * Unlike the overload above, the flag here sets cancelability, and the spinner is always
     * shown.
     */
    public static void show(boolean isLoadingData, Context context) {
        show(context, LOADING, isLoadingData);
    }

    public static void show(Context context) {
        show(context, LOADING, true);
    }

    public static void show(Context context, CharSequence message) {
        show(context, message, true);
    }

    public static void show(Context context, CharSequence message, boolean cancelable) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // A non-Activity context, such as an Application, shows nothing and leaves sDialog
        // pointing at the old, already dismissed dialog.
        if (context != null && context instanceof Activity) {
            sDialog = new LoadingDialog(context, message);
            sDialog.setCancelable(cancelable);
            // Skips showing while the Activity is finishing, so no window is added to an Activity
            // being torn down.
            if (sDialog != null && !sDialog.isShowing() && !((Activity) context).isFinishing()) {
                sDialog.show();
            }
        }
    }

    public static void close() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

}
