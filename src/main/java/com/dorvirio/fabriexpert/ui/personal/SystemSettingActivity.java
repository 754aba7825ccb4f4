/*
 * Settings menu whose rows open the account security and about screens, plus an exit action that
 * logs the user out. Exit calls ArgusApp.remove for the login id and token keys, sets result code
 * 1014 for the activity that started this screen, and finishes.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivitySystemSettingBinding;
import com.dorvirio.fabriexpert.ui.BaseActivity;

public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySystemSettingBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivitySystemSettingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.tvExit.setOnClickListener(this);
        binding.llItem1.setOnClickListener(this);
        binding.llItem2.setOnClickListener(this);
        binding.llItem3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_item1: //账号安全
                startActivity(this, AccountSecurityActivity.class, false);
                break;
            case R.id.ll_item3: //关于我们
                startActivity(this, AboutActivity.class, false);
                break;
            case R.id.tv_exit: //退出
                ArgusApp.remove("user_login_success_id");
                ArgusApp.remove("base64token");
                // setResult has to come before finish() for the caller's onActivityResult to
                // receive code 1014.
                setResult(1014);
                finish();
                break;
        }
    }
}
