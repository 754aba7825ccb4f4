/*
 * Phone-entry screen that enables the verification-code button only for a valid 11-character
 * number and opens ModifyPhoneVerCodeActivity when it is tapped. While the screen runs it also
 * keeps an SMS_RECEIVED broadcast receiver registered that is handed mHandler; onResume replaces
 * any earlier receiver with a new one and onDestroy unregisters the last one.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityModifyPhoneBinding;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.SmsBroadcastReceiver;

public class ModifyPhoneActivity extends BaseActivity {

    private ActivityModifyPhoneBinding binding;
    private SmsBroadcastReceiver broadcastReceiver;

    @Override
    protected void setLayoutView() {
        binding = ActivityModifyPhoneBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // The button starts disabled, before anything has been typed into etPhone.
        setViewState(binding.tvVerCode, false);
    }

    private String getAccount() {
        return binding.etPhone.getText().toString().trim();
    }

    @Override
    protected void initView() {
        binding.etPhone.addTextChangedListener(textWatcher);
        binding.tvVerCode.setOnClickListener(view -> startActivity(this, ModifyPhoneVerCodeActivity.class, false));
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            setViewLoginState();
        }
    };

    /**
     * 设置获取验证码按钮可否点击
     */
    private void setViewLoginState() {
        // The trimmed length must be exactly 11 and ArgusUtils.validatePhone must also pass; for
        // example, a 12-digit entry fails the length test.
        if (binding.etPhone.getText().toString().trim().length() == 11 && ArgusUtils.validatePhone(getAccount())) {
            binding.tvVerCode.setBackgroundResource(R.drawable.selector_button_solid_bg);
            binding.tvVerCode.setClickable(true);
        } else {
            binding.tvVerCode.setBackgroundResource(R.drawable.selector_button_solid_bg_n);
            binding.tvVerCode.setClickable(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 避免每次回到页面时重复注册而泄漏上一个接收器
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        // Each resume builds a fresh receiver and hands it mHandler, which was created on the
        // looper of the thread that constructed the activity.
        broadcastReceiver = new SmsBroadcastReceiver(mHandler);

        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        // Integer.MAX_VALUE asks for the highest priority among receivers of this ordered
        // broadcast.
        intentFilter.setPriority(Integer.MAX_VALUE);
        this.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            // Clearing the field stops a later check from unregistering the same receiver twice.
            broadcastReceiver = null;
        }
    }

    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };
}
