/*
 * Completes a login with a one-time code for an account passed in through the intent extra
 * account_extra. The code view reports each edit, and the login button is enabled only once
 * exactly four characters are entered; tapping it sends the account and the code. On success the
 * returned user id is stored in MMKV, the user is saved to the local session and passed to
 * RetrofitManager.setToken before MainActivity opens. On failure the entered code is cleared.
 * Resend requests from the code view call postVerCode, which picks SMS or email from the account's
 * format.
 */
package com.dorvirio.fabriexpert.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.databinding.ActivityVerCodeLoginBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.LoginRequest;
import com.dorvirio.fabriexpert.model.login.SendSMSRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.tencent.mmkv.MMKV;

public class VerCodeLoginActivity extends BaseActivity {

    /**
     * Callers should use this so that the account arrives under the same key that initData reads.
     */
    public static void startActivity(Activity activity, String account) {
        Intent intent = new Intent(activity, VerCodeLoginActivity.class);
        intent.putExtra("account_extra", account);
        activity.startActivity(intent);
    }

    private ActivityVerCodeLoginBinding binding;

    private String account;

    @Override
    protected void setLayoutView() {
        binding = ActivityVerCodeLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.back.setOnClickListener(view -> finish());
        binding.codeView.setResendVerCodeListener(index -> postVerCode());
        // The button is enabled only when the code is non-empty and exactly 4 characters long, so
        // "123" keeps it disabled and "1234" enables it.
        binding.codeView.setOnTextChangedListener(str -> setViewState(binding.tvLogin, !TextUtils.isEmpty(str) && binding.codeView.getVerCode().length() == 4));
        binding.tvLogin.setOnClickListener(view -> postLogin());
    }

    @Override
    protected void initData() {
        // The button is disabled on entry because no code has been typed yet.
        setViewState(binding.tvLogin, false);
        account = getIntent().getStringExtra("account_extra");
        // The code view gets the account only when the extra is present and non-empty.
        if (!TextUtils.isEmpty(account)) {
            binding.codeView.setAccount(account);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards the destroy event to the code view after the activity's own teardown.
        binding.codeView.onDestroy();
    }

    public void postLogin() {
        LoadingDialog.show(this);
        LoginRequest loginRequest = new LoginRequest();//请求参数
        loginRequest.Account = account;
        loginRequest.Code = binding.codeView.getVerCode();
        RetrofitManager.getRestApi().postLogin(loginRequest).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel data, String message, int code) {
                LoadingDialog.close();
                // Nothing is stored and no navigation happens unless the response body holds a
                // user. The steps run in order: the id goes to MMKV, the user goes into the
                // session, the token is set, and then MainActivity opens.
                if (data != null) {
                    MMKV mmkv = MMKV.defaultMMKV();
                    mmkv.encode("mmkv_user_login_success_id", data.Id);
                    ArgusApp.getInstance().getSession().insertOrReplace(data);
                    RetrofitManager.setToken(data);
                    ActivityUtils.startActivity(VerCodeLoginActivity.this, MainActivity.class, true);
                }
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
                // Clearing the code makes the user type a fresh one after any failed login.
                binding.codeView.clearVerCode();
            }

        });
    }

    /**
     * Resends a login code. Phone format is checked first, and an account matching neither pattern
     * sends nothing.
     */
    private void postVerCode() {
        if (ArgusUtils.validatePhone(account)) {//先验证是否是手机格式登录
            // Type 1 asks for a login code, where the registration screen sends type 2.
            RetrofitManager.getRestApi().sendSMS(new SendSMSRequest(account, 1)).enqueue(new BaseCallBack<String>() {
                @Override
                protected void onSuccess(String data, String message, int code) {
                    LoadingDialog.close();
                }

                @Override
                protected void onError(int code, String message) {
                    ToastUtil.showShortToast(message);
                }
            });
        } else if (ArgusUtils.validateEmail(account)) {//如果不是手机格式验证是否是邮箱格式登录
            JsonObject object = new JsonObject();//传递给后台的参数
            object.addProperty("ToAddress", account);
            object.addProperty("Title", "您的面料通登录验证码");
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
        }
    }
}
