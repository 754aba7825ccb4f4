/*
 * Takes the new phone number and checks whether it is free. Confirm is enabled only while the
 * trimmed input is a valid phone number. Tapping it looks the number up on the server. If the
 * lookup succeeds, the number is already registered and the user stays here. A 404 error means the
 * number is unused, and the flow moves on to ModifyPhoneStep3Activity with the number and the
 * bind/change flag.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityModifyPhoneStep2Binding;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class ModifyPhoneStep2Activity extends BaseActivity {

    /**
     * Intent key for the boolean that picks bind (true) or change (false) wording; it is also
     * passed on to step 3.
     */
    public static final String FLAG_EXTRA = "flag_extra";

    private ActivityModifyPhoneStep2Binding binding;

    private boolean flag;

    public static void startActivity(Activity activity, boolean flag) {

        Intent intent = new Intent(activity, ModifyPhoneStep2Activity.class);
        intent.putExtra(FLAG_EXTRA, flag);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityModifyPhoneStep2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // With no extra the default is false, so the change wording is used.
        flag = getIntent().getBooleanExtra(FLAG_EXTRA, false);

        if (flag) {
            binding.titleView.setTitle(getString(R.string.comm_bind_phone));
            binding.tvLabel.setText(getString(R.string.comm_confirm_phone));
        } else {
            binding.titleView.setTitle(getString(R.string.comm_modify_phone));
            binding.tvLabel.setText(getString(R.string.comm_input_phone));
        }

        binding.etPhone.addTextChangedListener(textWatcher);

        // Sends the trimmed text that the watcher already validated.
        binding.tvConfirm.setOnClickListener(v -> getUserByAccount(getAccount()));

    }

    @Override
    protected void initData() {
        setViewState(binding.tvConfirm, false);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The button follows validity on every edit, so an invalid number can't be submitted.
            setViewState(binding.tvConfirm, ArgusUtils.validatePhone(getAccount()));
        }
    };

    private String getAccount() {
        return binding.etPhone.getText().toString().trim();
    }

    public void getUserByAccount(String account) {

        LoadingDialog.show(this);

        RetrofitManager.getRestApi().getUserByAccount(account).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data, String info, int type) {

                LoadingDialog.close();;
                // A successful lookup means the number belongs to an account, so the user is told
                // and stays on this screen.
                ToastUtil.showLongToast(getString(R.string.comm_phone_registered));
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {

                //errorCode == 404 表示该手机号未注册，可以绑定手机号
                if (errorCode == 404) {

                    // Passes the looked-up number and the same flag forward, so step 3 keeps bind
                    // or change mode.
                    ModifyPhoneStep3Activity.startActivity(ModifyPhoneStep2Activity.this, account, flag);
                } else {
                    // Any other error code only shows the server's message.
                    ToastUtil.showShortToast(errorMsg);
                }
            }
        });
    }
}
