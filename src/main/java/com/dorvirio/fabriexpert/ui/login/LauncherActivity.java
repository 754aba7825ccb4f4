/*
 * Launch screen that first asks for privacy acceptance, stored in MMKV. On the first run it then
 * imports a bundled colors.xls into the ColorsBean DAO on a worker thread, and it routes to either
 * WelcomePageActivity or MainActivity. The worker thread and the handler share mList and MMKV
 * flags: the thread fills mList, and the handler reads it on the main looper to mark the import
 * done. Declining the dialog finishes the activity.
 */
package com.dorvirio.fabriexpert.ui.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.databinding.ActivityLauncherBinding;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.weight.dialog.TipsDialog;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 欢迎页
 */
public class LauncherActivity extends BaseActivity {

    private TipsDialog mDialog;
    private ActivityLauncherBinding binding;
    /**
     * Written by the import thread and read by the handler; it stays null when the import was
     * already done on an earlier launch.
     */
    private List<ColorsBean> mList;

    /**
     * The handler is bound to the activity's looper, so message 1 is handled on the UI thread
     * while the import runs on a worker thread. Message 1 is sent only after the import finishes.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MMKV mmkv = MMKV.defaultMMKV();
            if (msg.what == AppConstants.WHAT1) {
                if (mList != null && mList.size() > 0) {
                    // The import is marked done only when rows were read, so an empty or failed
                    // read is retried on the next launch.
                    mmkv.putBoolean("mmkv_is_first", true);
                }
                binding.progressBar.setVisibility(View.GONE);
                // mmkv_first_open decides between the welcome pages and the main screen; this
                // class only reads it.
                if (!mmkv.decodeBool("mmkv_first_open", false)) {
                    startActivity(LauncherActivity.this, WelcomePageActivity.class, true);
                } else {
                    // The 1200 ms sleep runs on the main thread whenever mmkv_is_first is true,
                    // including the launch on which the import just completed.
                    if (mmkv.decodeBool("mmkv_is_first", false)) {
                        try {
                            Thread.sleep(1200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    ActivityUtils.startActivity(LauncherActivity.this, MainActivity.class, true);
                }
            }
        }
    };

    @Override
    protected void setLayoutView() {
        binding = ActivityLauncherBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        mDialog = new TipsDialog(LauncherActivity.this);
        mDialog.setCancelClickListener((view) -> {
            mDialog.dismiss();
            finish();
        });
        mDialog.setOkClickListener((view) -> {
            mDialog.dismiss();
            MMKV.defaultMMKV().encode("mmkv_accept_privacy", true);
            setData();
        });

        // Users who already accepted skip the dialog and go straight to loading.
        if (!MMKV.defaultMMKV().decodeBool("mmkv_accept_privacy", false)) {
            mDialog.show();
        } else {
            setData();
        }
    }

    private void setData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            // The import is skipped once mmkv_is_first is set, but the message below is still
            // sent, so routing happens either way.
            if (!MMKV.defaultMMKV().decodeBool("mmkv_is_first", false)) {
                mList = (List<ColorsBean>) ArgusUtils.getExcelData(LauncherActivity.this, "colors.xls", 0);
                if (mList != null && mList.size() > 0) {
                    // insertOrReplaceInTx writes all rows in one transaction and replaces rows
                    // with matching keys, so a repeated import does not duplicate them.
                    ArgusApp.getInstance().getSession().getColorsBeanDao().insertOrReplaceInTx(mList);
                }
            }
            mHandler.sendEmptyMessage(AppConstants.WHAT1);
        }).start();
    }

    @Override
    protected void initData() {
    }

    private void initGeTuiSdk() {
    }
}
