package com.dorvirio.fabriexpert.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;

/**
 * Shows a bottom sheet with take-photo, album and cancel options, and acts itself as the click
 * listener for all three, dispatching on view id.
 */
public class TakePhotoDialog implements View.OnClickListener {
    private Dialog mDialog;
    private OnItemClickListener mTakePhotoListener;
    private OnItemClickListener mAlbumSelectListener;

    public TakePhotoDialog(Context context, OnItemClickListener takePhotoListener, OnItemClickListener albumSelectListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_take_photo, null);
        view.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        view.findViewById(R.id.tv_album_select).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mTakePhotoListener = takePhotoListener;
        mAlbumSelectListener = albumSelectListener;
        mDialog = new Dialog(context, R.style.dialog_layout_bottom);
        mDialog.getWindow().setContentView(view);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // It can be closed with the back key or the cancel option, and in either case neither
        // listener is called.
        mDialog.setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_take_photo:
                // With no listener for an option, tapping it does nothing and the sheet stays
                // open.
                if (mTakePhotoListener != null) {
                    // The dialog is dismissed before the callback, so it is already closing when
                    // the listener runs; both options pass -1 because there is no list position.
                    mDialog.dismiss();
                    mTakePhotoListener.onClickListener(-1);
                }
                break;
            case R.id.tv_album_select:
                if (mAlbumSelectListener != null) {
                    mDialog.dismiss();
                    mAlbumSelectListener.onClickListener(-1);
                }
                break;
        }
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
