/*
 * First step of changing a bound email. It receives the current address, sends a verification code
 * to it as soon as the screen loads, and takes the code the user types in codeView. When the
 * server accepts the account and code, step 2 opens so a new address can be entered. codeView also
 * starts resends, and its onDestroy runs with the activity's.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityModifyEmailStep1Binding;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class ModifyEmailStep1Activity extends BaseActivity {
    private ActivityModifyEmailStep1Binding binding;
    private String account;

    /**
     * "account_extra" is the only input, and initData reads it back with the same key.
     */
    public static void startActivity(Activity activity, String account) {
        Intent intent = new Intent(activity, ModifyEmailStep1Activity.class);
        intent.putExtra("account_extra", account);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityModifyEmailStep1Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvNext.setOnClickListener(view -> validateCode(account, binding.codeView.getVerCode()));
        // Next is enabled only when the entered code is exactly four characters, so "123" keeps it
        // disabled and "1234" enables it.
        binding.codeView.setOnTextChangedListener(s -> setViewState(binding.tvNext, !TextUtils.isEmpty(s) && binding.codeView.getVerCode().length() == 4));
        binding.codeView.setResendVerCodeListener(v -> postVerCode());

    }

    @Override
    protected void initData() {
        setViewState(binding.tvNext, false);
        // If the account is missing or empty, no code is sent and codeView gets no account.
        account = getIntent().getStringExtra("account_extra");
        if (!TextUtils.isEmpty(account)) {
            binding.codeView.setAccount(account);
            postVerCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The custom code view has its own onDestroy, which is called here so it ends together
        // with the activity.
        binding.codeView.onDestroy();
    }

    private void postVerCode() {
        // The address must pass ArgusUtils.validateEmail before any request is made. Otherwise the
        // generic get-code failure message is shown. ToAddress and Title are sent as one JSON
        // object.
        if (ArgusUtils.validateEmail(account)) {
            JsonObject object = new JsonObject();
            object.addProperty("ToAddress", account);
            object.addProperty("Title", "【面料通】重设邮箱帐号验证码");
            RetrofitManager.getRestApi().sendEmail(object).enqueue(new BaseCallBack<String>() {

                @Override
                protected void onSuccess(String data, String message, int code) {
                    LoadingDialog.close();
                }

                @Override
                protected void onError(int code, String message) {
                    ToastUtil.showShortToast(message);
                }
            });
        } else {
            ToastUtil.showShortToast(getString(R.string.comm_get_code_fail));
        }
    }

    /**
     * Sends Account and Code as one JSON object. On success the loading dialog closes and step 2
     * opens. On error the message is shown and the entered code is cleared so the user types it
     * again.
     */
    public void validateCode(String account, String code) {
        LoadingDialog.show(ModifyEmailStep1Activity.this);
        JsonObject object = new JsonObject();
        object.addProperty("Account", account);
        object.addProperty("Code", code);
        RetrofitManager.getRestApi().postCode(object).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String message, int code) {
                LoadingDialog.close();
                startActivity(ModifyEmailStep1Activity.this, ModifyEmailStep2Activity.class, false);
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
                binding.codeView.clearVerCode();

            }
        });
    }
}
