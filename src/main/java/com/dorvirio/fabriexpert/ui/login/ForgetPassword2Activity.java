/*
 * Second step of password recovery: it shows a code-entry view for the account passed in by step
 * one, lets the user resend the code, and checks the entered code with the server. On success it
 * starts ForgetPassword3Activity for a result, forwarding the account, the entered code and the
 * account id. It relays RES_CODE_816 back to step one, so the whole chain of screens closes after
 * a successful reset.
 */
package com.dorvirio.fabriexpert.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.databinding.ActivityForgetPassword2Binding;
import com.dorvirio.fabriexpert.model.login.SendSMSRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

/**
 * 忘记密码（2）
 */
public class ForgetPassword2Activity extends BaseActivity {

    private ActivityForgetPassword2Binding binding;
    /**
     * Read from the intent in initData; used for both the resend and the validation requests.
     */
    private String account;

    /**
     * The extra keys written here must match those read in initData and validateCode. The request
     * code 0 is never inspected by the caller; only the result code is.
     */
    public static void startActivity4Result(Activity activity, String account, String id) {
        Intent intent = new Intent(activity, ForgetPassword2Activity.class);
        intent.putExtra("account_extra", account);
        intent.putExtra("id_extra", id);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityForgetPassword2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.back.setOnClickListener(v -> finish());
        // Resend reuses the account loaded in initData rather than re-reading the intent.
        binding.codeView.setResendVerCodeListener(view -> postVerCode(account));
        // Next is enabled only when the code view holds exactly 4 characters; with 3 or 5
        // characters it stays disabled.
        binding.codeView.setOnTextChangedListener(s -> setViewState(binding.tvNext, !TextUtils.isEmpty(s) && binding.codeView.getVerCode().length() == 4));
        binding.tvNext.setOnClickListener(view -> validateCode(binding.codeView.getVerCode()));
    }

    @Override
    protected void initData() {
        account = getIntent().getStringExtra("account_extra");
        if (!TextUtils.isEmpty(account))
            binding.codeView.setAccount(account);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards the destroy to the code view so it can clean up together with the activity.
        binding.codeView.onDestroy();
    }

    /**
     * 验证码是否正确
     *
     * @param verCode 输入的验证码
     */
    public void validateCode(String verCode) {
        LoadingDialog.show(this);
        JsonObject params = new JsonObject();
        // The server checks the code against the account. The same code is forwarded to step
        // three, which sends it again with the new password.
        params.addProperty("Account", account);
        params.addProperty("Code", verCode);
        RetrofitManager.getRestApi().postCode(params)
                .enqueue(new BaseCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean, String msg, int code) {
                        LoadingDialog.close();
                        // The id extra is read from the intent at this point rather than kept in a
                        // field, and it is passed on for step three's submit.
                        ForgetPassword3Activity.startActivity4Result(ForgetPassword2Activity.this, account, verCode, getIntent().getStringExtra("id_extra"));
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                        // Clears the entered code so the user types it again after a rejection.
                        binding.codeView.clearVerCode();
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void postVerCode(String account) {
        // Same phone-first choice as in step one, but on success it only closes the loading dialog
        // and stays on this screen.
        if (ArgusUtils.validatePhone(account)) {
            RetrofitManager.getRestApi().sendSMS(new SendSMSRequest(account, 3))
                    .enqueue(new BaseCallBack<String>() {
                        @Override
                        protected void onSuccess(String s, String msg, int code) {
                            LoadingDialog.close();
                        }

                        @Override
                        protected void onError(int code, String msg) {
                            ToastUtil.showShortToast(msg);
                        }
                    });
        } else if (ArgusUtils.validateEmail(account)) {
            JsonObject params = new JsonObject();
            params.addProperty("ToAddress", account);
            params.addProperty("Title", "您的面料通验证码（修改密码）");
            RetrofitManager.getRestApi().sendEmail(params)
                    .enqueue(new BaseCallBack<String>() {
                        @Override
                        protected void onSuccess(String s, String msg, int code) {
                            LoadingDialog.close();
                        }

                        @Override
                        protected void onError(int code, String msg) {
                            ToastUtil.showShortToast(msg);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes RES_CODE_816 on to ForgetPassWordActivity so that both screens close after a
        // successful reset.
        if (resultCode == AppConstants.RES_CODE_816) {
            setResult(AppConstants.RES_CODE_816);
            finish();
        }
    }
}
