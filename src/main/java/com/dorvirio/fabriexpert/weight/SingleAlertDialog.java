/*
 * Shows a centred confirm dialog with a success or error icon, a settable title and one OK button.
 * The icon is chosen once, in the constructor, from isSuccess. OK reports index 0 to the listener
 * but does not close the dialog, so the caller closes it through dismiss().
 */
package com.dorvirio.fabriexpert.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;

public class SingleAlertDialog {
    private Dialog mDialog;
    private TextView tv_title;

    public SingleAlertDialog(Context context, boolean isSuccess, OnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_single_confirm, null);
        ImageView iv_img = view.findViewById(R.id.iv_img);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        // The icon cannot be changed after construction; a different result needs a new instance.
        if(isSuccess){
            iv_img.setBackgroundResource(R.mipmap.right55);
        }else {
            iv_img.setBackgroundResource(R.mipmap.error55);
        }

        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onClickListener(0);
                }
            }
        });
        // Uses the CustomConfirmDialog style and is stretched to the full width, with the height
        // following the content.
        mDialog = new Dialog(context, R.style.CustomConfirmDialog);
        Window window = mDialog.getWindow();
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTitle(String title) {
        // Unlike the select dialogs, an empty or null title is applied as given.
        tv_title.setText(title);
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
