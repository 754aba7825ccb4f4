/*
 * Runs the login screen, which has two modes: account with password, and account with a one-time
 * code. Tapping the two mode labels switches which inputs are visible. In password mode the inputs
 * are checked locally and then posted as a LoginRequest; on success the user's id goes to MMKV,
 * the user is stored in the app session, the token is set and MainActivity opens. In code mode the
 * account is first looked up on the server, then a code is sent by SMS or email depending on its
 * format, and VerCodeLoginActivity opens with the account. Text watchers keep each action button
 * enabled only while its inputs are filled.
 */
package com.dorvirio.fabriexpert.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Dimension;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityLoginBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.LoginRequest;
import com.dorvirio.fabriexpert.model.login.SendSMSRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.SoftKeyboardUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.tencent.mmkv.MMKV;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in setLayoutView; every watcher and click handler reads views through it, so none
     * of them may run before that call.
     */
    private ActivityLoginBinding binding;

    /**
     * Shared by the account and password fields of password mode; the code-mode account field gets
     * its own watcher in initTextWatcher.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both values are trimmed first, so a field holding only spaces counts as empty and
            // keeps login disabled.
            setViewState(binding.tvLogin, !TextUtils.isEmpty(getAccount()) && !TextUtils.isEmpty(getPassword()));
            // This looks at the get-code button's own label text, not at an input field; the
            // separate watcher on etPhoneEmailRight also sets this button's state.
            setViewState(binding.tvGetCode, !TextUtils.isEmpty(binding.tvGetCode.getText().toString().trim()));
        }
    };


    @Override
    protected void setLayoutView() {
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // Watchers are attached before the two disable calls at the end of initView, so both
        // buttons start disabled and only typing enables them.
        initTextWatcher();

        binding.tvAccount.setOnClickListener(this);
        binding.tvCodeLabel.setOnClickListener(this);

        binding.tvLogin.setOnClickListener(this);

        binding.tvForgetPassword.setOnClickListener(v ->
                ActivityUtils.startActivity(LoginActivity.this, ForgetPassWordActivity.class, false));

        binding.tvRegister.setOnClickListener(v ->
                ActivityUtils.startActivity(LoginActivity.this, RegisterActivity.class, false));

        binding.tvGetCode.setOnClickListener(this);

        setViewState(binding.tvLogin, false);
        setViewState(binding.tvGetCode, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // The first two ids swap between the two modes; the other two validate their inputs and
        // send a request. Each check shows a toast and returns on the first failure.
        switch (v.getId()) {
            // Password mode: hides the code-mode field and button, and shows the password inputs
            // and links. The selected mode label is drawn at 18sp in white, the other at 15sp in
            // gray.
            case R.id.tv_account:
                binding.etPhoneEmailRight.setVisibility(View.GONE);
                binding.tvGetCode.setVisibility(View.GONE);

                binding.etPhoneEmail.setVisibility(View.VISIBLE);
                binding.etPassword.setVisibility(View.VISIBLE);
                binding.tvLogin.setVisibility(View.VISIBLE);

                binding.tvForgetPassword.setVisibility(View.VISIBLE);
                binding.tvRegister.setVisibility(View.VISIBLE);

                binding.tvCodeLabel.setTextSize(Dimension.SP, 15);
                binding.tvCodeLabel.setTextColor(getResources().getColor(R.color.ccc));

                binding.tvAccount.setTextSize(Dimension.SP, 18);
                binding.tvAccount.setTextColor(getResources().getColor(R.color.white));
                break;
            // Code mode: the password field and the forget and register links become INVISIBLE
            // rather than GONE, so they keep their space in the layout, while etPhoneEmail and
            // tvLogin are removed from it.
            case R.id.tv_code_label:
                binding.etPhoneEmail.setVisibility(View.GONE);
                binding.etPassword.setVisibility(View.INVISIBLE);
                binding.tvLogin.setVisibility(View.GONE);
                binding.tvForgetPassword.setVisibility(View.INVISIBLE);
                binding.tvRegister.setVisibility(View.INVISIBLE);

                binding.etPhoneEmailRight.setVisibility(View.VISIBLE);
                binding.tvGetCode.setVisibility(View.VISIBLE);

                binding.tvAccount.setTextSize(Dimension.SP, 15);
                binding.tvAccount.setTextColor(getResources().getColor(R.color.ccc));

                binding.tvCodeLabel.setTextSize(Dimension.SP, 18);
                binding.tvCodeLabel.setTextColor(getResources().getColor(R.color.white));
                break;

            case R.id.tv_get_code:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                String accountR = getAccountR();
                if (TextUtils.isEmpty(accountR)) {
                    ToastUtil.showShortToast("手机号或邮箱不能为空");
                    return;
                }
                // A tag value of 0 on the agreement view blocks sending the code.
                if (binding.protocol.getTagValue() == 0) {
                    ToastUtil.showShortToast("请查看隐私与协议");
                    return;
                }

                // Rejects an account that is neither a valid email nor a valid phone number.
                if (!ArgusUtils.validateEmail(accountR) && !ArgusUtils.validatePhone(accountR)) {
                    ToastUtil.showShortToast("手机号输入不正确");
                    return;
                }

                if (!ArgusUtils.validatePhone(accountR) && !ArgusUtils.validateEmail(accountR)) {
                    ToastUtil.showShortToast("邮箱格式输入有误");
                    return;
                }
                // Starts the chain lookup, then send code, then open the code screen. The loading
                // dialog stays up across both network calls.
                getUserByAccount(accountR);
                break;

            case R.id.tv_login:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                String account = getAccount();
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showShortToast("手机号或邮箱不能为空");
                    return;
                }

                if (TextUtils.isEmpty(getPassword())) {
                    ToastUtil.showShortToast("密码不能为空");
                    return;
                }
                if (binding.protocol.getTagValue() == 0) {
                    ToastUtil.showShortToast("请同意隐私与协议");
                    return;
                }

                if (!ArgusUtils.validateEmail(account) && !ArgusUtils.validatePhone(account)) {
                    ToastUtil.showShortToast("手机号输入不正确");
                    return;
                }

                if (!ArgusUtils.validatePhone(account) && !ArgusUtils.validateEmail(account)) {
                    ToastUtil.showShortToast("邮箱格式输入有误");
                    return;
                }

                // The length check comes before the pattern check, so "abc1234" (7 chars) gets the
                // length toast. A 17-char value passes this check but then fails the pattern.
                if (getPassword().length() < 8) {
                    ToastUtil.showShortToast("请输入不少于8位英文、数字组合的密码");
                    return;
                }
                // The pattern needs 8–16 letters or digits, with at least one of each. "abcd1234"
                // passes, while "12345678" and "abcdefgh" fail the lookaheads.
                if (!getPassword().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
                    ToastUtil.showShortToast("密码需英文、数字组合");
                    return;
                }
                postLogin(account, getPassword());

                break;
        }
    }


    private String getPassword() {
        return binding.etPassword.getText().toString().trim();
    }

    private String getAccount() {
        return binding.etPhoneEmail.getText().toString().trim();
    }

    /**
     * Trimmed text of the account field shown only in code mode.
     */
    private String getAccountR() {
        return binding.etPhoneEmailRight.getText().toString().trim();
    }


    private void initTextWatcher() {
        binding.etPhoneEmail.addTextChangedListener(textWatcher);
        binding.etPassword.addTextChangedListener(textWatcher);
        // This watcher touches only tvGetCode, so typing in the code-mode field never changes the
        // login button.
        binding.etPhoneEmailRight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setViewState(binding.tvGetCode, !TextUtils.isEmpty(getAccountR()));
            }
        });
    }

    /**
     * Sends the trimmed account and password. The loading dialog shown here is closed in
     * onSuccess.
     */
    public void postLogin(String account, String password) {
        LoadingDialog.show(this);
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.Account = account;
        loginRequest.Password = password;
        RetrofitManager.getRestApi().postLogin(loginRequest).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel userModel, String msg, int code) {
                LoadingDialog.close();
                // With a null body the dialog closes and the screen stays as it is.
                if (userModel != null) {
                    // Steps run in this order: store the id under "mmkv_user_login_success_id",
                    // save the user to the session, set the token, then open MainActivity. The
                    // call passes true here, where the forget and register links pass false.
                    MMKV.defaultMMKV().encode("mmkv_user_login_success_id", userModel.Id);
                    ArgusApp.getInstance().getSession().insertOrReplace(userModel);
                    RetrofitManager.setToken(userModel);
                    ActivityUtils.startActivity(LoginActivity.this, MainActivity.class, true);
                }
            }

            @Override
            protected void onError(int errCode, String failMsg) {
                ToastUtil.showShortToast(failMsg);
            }
        });
    }

    /**
     * Checks the account on the server. The returned string is ignored, and any success goes on to
     * postVerCode. An error only shows the server message.
     */
    public void getUserByAccount(String account) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getUserByAccount(account).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String s, String msg, int code) {
                postVerCode(account);
            }

            @Override
            protected void onError(int errCode, String failMsg) {
                ToastUtil.showShortToast(failMsg);
            }
        });
    }

    /**
     * The phone check runs first, so an account that passes both checks is treated as a phone. An
     * account that passes neither gets nothing sent. SMS requests here use type 1, and the
     * registration screen uses 2.
     */
    private void postVerCode(String account) {
        if (ArgusUtils.validatePhone(account)) {
            SendSMSRequest sendSMSRequest = new SendSMSRequest(account, 1);
            RetrofitManager.getRestApi().sendSMS(sendSMSRequest).enqueue(new BaseCallBack<String>() {
                @Override
                protected void onSuccess(String s, String msg, int code) {
                    LoadingDialog.close();
                    // On a successful send, the account is handed to the code entry screen.
                    VerCodeLoginActivity.startActivity(LoginActivity.this, account);
                }

                @Override
                protected void onError(int errCode, String failMsg) {
                    ToastUtil.showShortToast(failMsg);
                }
            });
        } else if (ArgusUtils.validateEmail(account)) {
            // Email codes are requested with a JSON body holding the recipient address and a login
            // mail title.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("ToAddress", account);
            jsonObject.addProperty("Title", "您的面料通登录验证码");
            RetrofitManager.getRestApi().sendEmail(jsonObject).enqueue(new BaseCallBack<String>() {
                @Override
                protected void onSuccess(String s, String msg, int code) {
                    LoadingDialog.close();
                    // Same step as the SMS branch, reached after the email is sent.
                    VerCodeLoginActivity.startActivity(LoginActivity.this, account);
                }

                @Override
                protected void onError(int errCode, String failMsg) {
                    ToastUtil.showShortToast(failMsg);
                }
            });
        }
    }

}
