/*
 * Runs the second registration step: it reads the account from the "account_extra" extra and shows
 * a code input for it. Resend asks for a new code by SMS (type 2) or by email with a registration
 * title, chosen by the account's format. Next posts the account and the 4-character code to
 * postCode. On success this screen finishes and Register3Activity opens with the same account. On
 * error the message is shown and the code input is cleared.
 */
package com.dorvirio.fabriexpert.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.databinding.ActivityRegister2Binding;
import com.dorvirio.fabriexpert.model.login.SendSMSRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class Register2Activity extends BaseActivity {

    private ActivityRegister2Binding binding;

    /**
     * The extra key here must match the one read in initData.
     */
    public static void startActivity(Activity activity, String str) {
        Intent intent = new Intent(activity, Register2Activity.class);
        intent.putExtra("account_extra", str);
        activity.startActivity(intent);
    }

    /**
     * Filled in initData and used both for resend and for the Next request.
     */
    private String account;

    @Override
    protected void setLayoutView() {
        binding = ActivityRegister2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.back.setOnClickListener(v -> finish());

        binding.codeView.setResendVerCodeListener(v -> postVerCode());
        // Next is enabled only while the code is exactly 4 characters long. With 3 entered it
        // stays disabled.
        binding.codeView.setOnTextChangedListener(s ->
                setViewState(binding.tvNext, !TextUtils.isEmpty(s) && binding.codeView.getVerCode().length() == 4));
        binding.tvNext.setOnClickListener(v -> validateCode(account, binding.codeView.getVerCode()));
    }

    @Override
    protected void initData() {
        account = getIntent().getStringExtra("account_extra");
        // The account is handed to codeView only when the extra is present and non-empty.
        if (!TextUtils.isEmpty(account)) {
            binding.codeView.setAccount(account);
        }
    }

    public void validateCode(String account, String code) {
        LoadingDialog.show(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Account", account);
        jsonObject.addProperty("Code", code);
        RetrofitManager.getRestApi().postCode(jsonObject).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean aBoolean, String msg, int code) {
                LoadingDialog.close();
                // Finishing before starting the next step takes this screen off the back stack, so
                // going back from step 3 skips it.
                finish();
                Register3Activity.startActivity(Register2Activity.this, account);
            }

            @Override
            protected void onError(int errCode, String failMsg) {
                ToastUtil.showShortToast(failMsg);
                // After a rejected code the input is emptied so the user can retype it.
                binding.codeView.clearVerCode();
            }
        });
    }

    /**
     * Same phone-first choice as the login screen, but with SMS type 2 and a registration mail
     * title. On success the loading dialog is only closed.
     */
    private void postVerCode() {
        if (ArgusUtils.validatePhone(account)) {
            SendSMSRequest sendSMSRequest = new SendSMSRequest(account, 2);
            RetrofitManager.getRestApi().sendSMS(sendSMSRequest).enqueue(new BaseCallBack<String>() {
                @Override
                protected void onSuccess(String s, String msg, int code) {
                    LoadingDialog.close();
                }

                @Override
                protected void onError(int errCode, String failMsg) {
                    ToastUtil.showShortToast(failMsg);
                }
            });
        } else if (ArgusUtils.validateEmail(account)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("ToAddress", account);
            jsonObject.addProperty("Title", "您的面料通注册验证码");
            RetrofitManager.getRestApi().sendEmail(jsonObject).enqueue(new BaseCallBack<String>() {
                @Override
                protected void onSuccess(String s, String msg, int code) {
                    LoadingDialog.close();
                }

                @Override
                protected void onError(int errCode, String failMsg) {
                    ToastUtil.showShortToast(failMsg);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the destroy on to codeView after the activity's own teardown.
        binding.codeView.onDestroy();
    }
}
