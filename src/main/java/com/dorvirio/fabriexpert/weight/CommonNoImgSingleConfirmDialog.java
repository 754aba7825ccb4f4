/*
 * Shows a one-button notice after a login phone number or email has been bound or changed.
 * show(boolean,int) fills the texts just before the dialog appears. The listener set through
 * setOnItemClickListener receives 0 on OK, or when cancel() is called on the dialog.
 */
package com.dorvirio.fabriexpert.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;

public class CommonNoImgSingleConfirmDialog{

    private Dialog mDialog;
    private TextView tv_title;
    private TextView tv_label;
    private TextView tv_label2;
    private OnItemClickListener onClickListener;

    public CommonNoImgSingleConfirmDialog(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_modify_succ, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_label = view.findViewById(R.id.tv_label);
        tv_label2 = view.findViewById(R.id.tv_label2);
        // Notifying and closing both happen only when a listener is set; without one, the tap
        // leaves the dialog open.
        view.findViewById(R.id.btn_ok).setOnClickListener(v->{
            if (onClickListener != null) {
                onClickListener.onClickListener(0);
                this.dismiss();
            }
        });
        mDialog = new Dialog(mContext, R.style.CustomConfirmDialog);
        mDialog.getWindow().setContentView(view);
        mDialog.getWindow().setLayout(-1, -2);//设置窗口的宽和高

        // The back key and outside taps cannot cancel it, so the cancel listener runs only if
        // cancel() is called on the dialog.
        mDialog.setCancelable(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (onClickListener != null) {
                    onClickListener.onClickListener(0);
                }
            }
        });
    }

    /**
     * isBind selects 绑定 (bind) or 更换 (change), and type 1 means phone number while any other value
     * means email; show(false, 2) titles the dialog 已完成更换 and names 邮箱 in both labels.
     */
    public void show(boolean isBind,int type){
        String bindMode = isBind ? "绑定" : "更换";
        String bindType = type == 1 ? "手机号" : "邮箱";

        tv_title.setText("已完成" +  bindMode);
        tv_label.setText("可使用该" + bindType +"进行登录，");
        tv_label2.setText("原" + bindType +"已失效");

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

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
