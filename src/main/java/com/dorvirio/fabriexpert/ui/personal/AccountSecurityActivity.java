/*
 * Account security menu: rows for phone, email and password open the matching modify screens, and
 * the current phone and email from the cached user model are shown next to them. The shown values
 * are filled in onResume rather than at setup, so they are read again each time the screen returns
 * to the foreground, for example after coming back from a modify screen.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityAccountSecurityBinding;
import com.dorvirio.fabriexpert.model.login.UserModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;

public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAccountSecurityBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityAccountSecurityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.llItem1.setOnClickListener(this);
        binding.llItem2.setOnClickListener(this);
        binding.llItem3.setOnClickListener(this);
        binding.tvContactMail.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserModel userModel = getUserModel();
        // With no user model the text views keep whatever the layout set; a blank Phone or Email
        // likewise leaves its view unchanged instead of showing an empty string.
        if (userModel != null) {
            if (!TextUtils.isEmpty(userModel.Phone))
                binding.tvPhone.setText(userModel.Phone);
            if (!TextUtils.isEmpty(userModel.Email))
                binding.tvEmail.setText(userModel.Email);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_item1: //手机号码
                startActivity(this, ModifyPhoneActivity.class, false);
                break;
            case R.id.ll_item2: //电子邮箱
                startActivity(this, ModifyEmailActivity.class, false);
                break;
            case R.id.ll_item3: //登录密码
                startActivity(this, ModifyPasswordActivity.class, false);
                break;
        }
    }
}
