/*
 * Bottom sheet that shows either the service agreement or the privacy policy text, chosen by a
 * flag. showDialog(int) sets the title and loads the matching string resource into the content
 * view before showing. The no-argument showDialog reshows whatever text was last set.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class ProtocolDialog {


    /**
     * Flags accepted by showDialog(int).
     */
    public static final int SERVICE_PROTOCOL_FLAG = 1;
    public static final int PRIVACY_POLICY_FLAG = 2;

    private TextView tv_title;
    private TextView tv_content;

    private Dialog mDialog;
    private View mView;
    private Context mContext;

    public ProtocolDialog(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_protocol, null);
        tv_title = mView.findViewById(R.id.tv_title);
        tv_content = mView.findViewById(R.id.tv_content);

        mContext = context;
        // Closes mDialog directly; it is assigned below, before any click can arrive.
        mView.findViewById(R.id.ll_close).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        mDialog = new Dialog(context, R.style.dialog_layout_bottom);
        mDialog.getWindow().setContentView(mView);
        // Height is half the real screen height plus 12 × ArgusApp.DP10. A 2000 px screen with
        // DP10 of 30 px gives 2000 / 2 + 12 × 30 = 1360 px.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ArgusUtils.getRealScreenHeight(context) / 2 + (12 * ArgusApp.DP10));
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setCancelable(true);
    }

    public void showDialog(int flag) {
        int resID = 0;
        switch (flag) {
            case SERVICE_PROTOCOL_FLAG:
                tv_title.setText("面料通服务使用协议");
                resID = R.string.string_protocol;
                break;

            case PRIVACY_POLICY_FLAG:
                tv_title.setText("面料通隐私政策");
                resID = R.string.string_privacy_policy;
                break;

            default:
                break;
        }

        // Content is read from resources on each call, so it follows the current configuration.
        tv_content.setText(mContext.getResources().getString(resID));
        mDialog.show();
    }

    public void showDialog() {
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
