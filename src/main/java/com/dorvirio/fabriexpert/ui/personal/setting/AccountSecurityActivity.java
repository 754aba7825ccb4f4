/*
 * Lists the signed-in user's phone and email and sends each row to its change flow. onResume
 * refreshes the labels from getUserModel, so after coming back from a change screen they show the
 * values stored at that moment. The click handlers then read those same labels to choose between
 * binding a first value and replacing the current one.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityAccountSecurityBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAccountSecurityBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityAccountSecurityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.llItem1.setOnClickListener(this);
        binding.llItem2.setOnClickListener(this);
        binding.llItem3.setOnClickListener(this);
    }

    /**
     * The labels are filled here rather than in initData so the model is read again each time the
     * screen returns to the foreground. An empty phone or email leaves that label's current text
     * as it is.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserModel userModel = getUserModel();
        if (userModel != null) {
            if (!TextUtils.isEmpty(userModel.Phone)) {
                binding.tvPhone.setText(userModel.Phone);
            }

            if (!TextUtils.isEmpty(userModel.Email)) {
                binding.tvEmail.setText(userModel.Email);
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_item1:
                startModifyPhoneActivity();
                break;
            case R.id.ll_item2:
                startModifyEmailActivity();
                break;
            case R.id.ll_item3:
                startActivity(AccountSecurityActivity.this, ModifyPasswordActivity.class, false);
                break;
            default:
                break;
        }
    }

    /**
     * The trimmed phone label picks the route. Empty text, or the word "null" in any case (so "
     * NULL " counts), goes to step 2 with first set to true, and no old number is verified. Any
     * other text is passed to step 1 as the current number.
     */
    private void startModifyPhoneActivity() {
        String phone = binding.tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || "null".equals(phone.toLowerCase())) {
            ModifyPhoneStep2Activity.startActivity(this, true);
        } else {
            ModifyPhoneStep1Activity.startActivity(this, phone);
        }
    }

    /**
     * Applies the same rule as the phone route, using the email label and the email step screens.
     */
    private void startModifyEmailActivity() {
        String email = binding.tvEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email) || "null".equals(email.toLowerCase())) {
            ModifyEmailStep2Activity.startActivity(this, true);
        } else {
            ModifyEmailStep1Activity.startActivity(this, email);
        }
    }
}
