/*
 * Runs the startup sequence. It shows a progress bar, then a worker thread imports colour rows
 * from an asset spreadsheet through ColorsDao, but only while the IS_FIRST flag is set. The worker
 * then posts WHAT to a main-thread Handler. The handler hides the progress bar and opens
 * MainActivity when the stored user model has a non-empty token, otherwise LoginActivity. data is
 * assigned before the message is sent, so the handler sees the import result.
 */
package com.dorvirio.fabriexpert;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.databinding.ActivityLauncherBinding;
import com.dorvirio.fabriexpert.db.ColorsDao;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.model.login.UserModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.MainActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

import java.util.List;

public class LauncherActivity extends BaseActivity {
    private static final int WHAT = 10;
    private static final String IS_FIRST = "is_first_init";
    private static final String ASSETS_COLORS = "colors.xls";
    private ActivityLauncherBinding binding;
    private List<ColorsBean> data;
    /**
     * The handler is bound to the looper of the thread that builds the activity, so handleMessage
     * and its view changes run on that thread rather than the worker.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT) {
                // The flag is cleared only when the import produced rows. A null or empty result
                // leaves it set, so the next launch tries the import again.
                if (data != null && data.size() > 0) {
                    ArgusApp.putBoolean(IS_FIRST, false);
                }
                binding.progressBar.setVisibility(View.GONE);
                UserModel um = getUserModel();
                // The one-second pause runs whenever the flag is now false. That covers the launch
                // that just cleared it and every later launch, while a launch whose import gave no
                // rows goes straight on.
                if (!ArgusApp.getBoolean(IS_FIRST)) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // A missing model or an empty token both lead to LoginActivity.
                if (um != null && !TextUtils.isEmpty(um.Token)) {
                    startActivity(LauncherActivity.this, MainActivity.class, true);
                } else {
                    startActivity(LauncherActivity.this, LoginActivity.class, true);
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
    protected void initData() {
        // binding is read here, so setLayoutView must already have run.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The excel read and batch insert run on a worker thread,
        // before WHAT is sent.
        new Thread(() -> {
            // On later launches the flag is false, so data stays null and WHAT is sent at once.
            if (ArgusApp.getBoolean(IS_FIRST)) {
                data = ArgusUtils.getExcelData(this, ASSETS_COLORS, 0);
                ColorsDao.insert4Batch(data);
            }
            mHandler.sendEmptyMessage(WHAT);
        }).start();
    }

    @Override
    protected void initView() {

    }
}
