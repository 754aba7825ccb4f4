/*
 * Settings hub screen in which rows open the account security, about and privacy screens. The
 * clear row shows a loading dialog for 1200 ms and then a success toast; no other work is done in
 * this code. The exit button is visible only when a stored user with a non-empty token exists.
 * Exit calls RetrofitManager.onRestartApp(), returns RES_CODE_813 to the caller and finishes.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivitySystemSettingBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySystemSettingBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivitySystemSettingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvExit.setOnClickListener(this);
        binding.llItem1.setOnClickListener(this);
        binding.llItem3.setOnClickListener(this);
        binding.llItem4.setOnClickListener(this);
        binding.llItem5.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        UserModel mUser = getUserModel();
        // A user counts as logged in only when it exists and its Token is non-empty; otherwise
        // exit is hidden with GONE, so it takes no space.
        if (mUser != null && !TextUtils.isEmpty(mUser.Token)) {
            binding.tvExit.setVisibility(View.VISIBLE);
        } else {
            binding.tvExit.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_item1:
                startActivity(this, AccountSecurityActivity.class, false);
                break;

            case R.id.ll_item3:
                startActivity(this, AboutActivity.class, false);
                break;

            case R.id.ll_item4: {
                LoadingDialog.show(this);
                // The delayed task is posted on the row's view and runs on the main thread, where
                // it shows the toast and closes the dialog after 1200 ms.
                binding.llItem4.postDelayed(() -> {
                    ToastUtil.showShortToast(getString(R.string.mine_clear_success));
                    LoadingDialog.close();
                }, 1200);
            }
            break;

            case R.id.ll_item5:
                ActivityUtils.startActivity(this, PrivacySettActivity.class, false);
                break;

            case R.id.tv_exit:
                // The caller sees RES_CODE_813 only from this branch; the result is set before
                // finish so it is delivered.
                RetrofitManager.onRestartApp();

                setResult(AppConstants.RES_CODE_813);
                finish();
                break;
        }

    }
}
