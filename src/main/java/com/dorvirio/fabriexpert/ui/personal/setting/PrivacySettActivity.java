/*
 * Privacy settings screen whose switch mirrors the stored "mmkv_accept_privacy" value. Turning the
 * switch off asks for confirmation; cancelling turns it back on. Confirming stores false, calls
 * RetrofitManager.onRestartApp() and exits the app. Four rows open the system's detail settings
 * page for the app, and one row opens the privacy policy screen.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityPrivacySettBinding;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.personal.PrivacyPolicyActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.tencent.mmkv.MMKV;

public class PrivacySettActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPrivacySettBinding binding;
    private ConfirmCancelDialog mDialog;

    @Override
    protected void setLayoutView() {
        binding = ActivityPrivacySettBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvSett1.setOnClickListener(this);
        binding.tvSett2.setOnClickListener(this);
        binding.tvSett3.setOnClickListener(this);
        binding.tvSett4.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        // Only an uncheck opens the dialog; a check, including the one made by the cancel button,
        // does nothing here.
        binding.ckStatus.setOnCheckedChangeListener(b -> {
            if (!b) mDialog.show();
        });
        mDialog = new ConfirmCancelDialog(this);
        mDialog.setContent(getString(R.string.dialog_privacy_close));
        // Restoring the check fires the change listener with true, so no second dialog appears.
        mDialog.setCancelClickListener(view -> binding.ckStatus.setChecked(true));
        mDialog.setOkClickListener(view -> {
            // Consent is cleared before the app restart and exit, so the next launch reads false.
            MMKV.defaultMMKV().encode("mmkv_accept_privacy", false);
            mDialog.dismiss();
            RetrofitManager.onRestartApp();
            finish();
            ActivityUtils.exitApp(PrivacySettActivity.this);
        });
    }

    @Override
    protected void initData() {
        // An unset key reads as false, so the switch starts off until consent has been stored.
        boolean flag = MMKV.defaultMMKV().decodeBool("mmkv_accept_privacy", false);
        binding.ckStatus.setChecked(flag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // All four rows share one action, the app's system detail settings page.
            case R.id.tv_sett1:
            case R.id.tv_sett2:
            case R.id.tv_sett3:
            case R.id.tv_sett4:
                ActivityUtils.getAppDetailSetting(this);
                break;

            case R.id.tv_privacy_policy:
                ActivityUtils.startActivity(this, PrivacyPolicyActivity.class, false);
                break;
        }
    }
}
