/*
 * Shows a device intro dialog with a tickable row whose state is kept in MMKV under
 * mmkv_device_intro_not_alert as "1" or "2". show() reads the stored value and sets the row's
 * image and tag from it. Each tap flips the tag, swaps the image and writes the new value at once,
 * and OK only closes the dialog.
 */
package com.dorvirio.fabriexpert.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvirio.fabriexpert.R;
import com.tencent.mmkv.MMKV;

public class DeviceIntroDialog {

	private Dialog mDialog;
    private int mFlag;

    private ImageView iv_not_alert;

	public DeviceIntroDialog(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_device_intro, null);

        LinearLayout ll_not_alert = view.findViewById(R.id.ll_not_alert);
        iv_not_alert = view.findViewById(R.id.iv_not_alert);

        ll_not_alert.setOnClickListener(v -> {
            // Reads the tag that show() set from the stored value before the dialog appeared.
            String tag = iv_not_alert.getTag().toString();
            if (tag.equals("1")) {
                iv_not_alert.setBackgroundResource(R.mipmap.right14);
                tag = "2";
            } else {
                iv_not_alert.setBackgroundResource(R.mipmap.soft_introduce_checked_n);
                tag = "1";
            }
            iv_not_alert.setTag(tag);
            // Saved on every tap, so the choice is kept even when the dialog closes without OK.
            MMKV.defaultMMKV().encode("mmkv_device_intro_not_alert",tag);
        });

        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            this.dismiss();
        });

		mDialog = new Dialog(context, R.style.CustomConfirmDialog);
		mDialog.getWindow().setContentView(view);
		mDialog.getWindow().setLayout(-1, -2);//设置窗口的宽和高
	}

	public void setFlag(int flag) {
        mFlag = flag;
    }

	public void show() {
        // A missing key yields "", which, like any value other than "2", is treated as "1".
        String not_alert = MMKV.defaultMMKV().decodeString("mmkv_device_intro_not_alert", "");
        if (not_alert.equals("2")) {
            iv_not_alert.setBackgroundResource(R.mipmap.right14);
        } else {
            iv_not_alert.setBackgroundResource(R.mipmap.soft_introduce_checked_n);
        }
        iv_not_alert.setTag(not_alert.equals("2") ? "2" : "1");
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


}
