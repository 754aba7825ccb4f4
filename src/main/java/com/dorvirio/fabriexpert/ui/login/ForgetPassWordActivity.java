/*
 * First step of password recovery: the user types a phone number or email, the code checks it
 * locally, and then it asks the server whether that account exists. It then sends a verification
 * code by SMS or email and opens ForgetPassword2Activity for a result. The account id returned by
 * the lookup travels along with the account. This screen closes itself once a later step reports
 * AppConstants.RES_CODE_816 back through onActivityResult.
 */
package com.dorvirio.fabriexpert.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityForgetPassWordBinding;
import com.dorvirio.fabriexpert.model.login.SendSMSRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

/**
 * 忘记密码（1）
 */
public class ForgetPassWordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding created in setLayoutView; initView, initData and every click handler
     * dereference it, so they rely on setLayoutView having run first.
     */
    private ActivityForgetPassWordBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityForgetPassWordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.back.setOnClickListener(v -> finish());
        // Enables the get-code button only while the trimmed account text is non-empty, so a field
        // holding only spaces keeps the button disabled.
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setViewState(binding.tvGetCode, !TextUtils.isEmpty(getAccount()));
            }
        });
        binding.tvGetCode.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Starts the button disabled; the text watcher set up in initView enables it once the
        // field gets non-blank text.
        setViewState(binding.tvGetCode, false);
    }

    /**
     * Trimmed, so leading or trailing spaces neither enable the button nor reach the server.
     */
    private String getAccount() {
        return binding.etAccount.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_code) {
            String account = getAccount();
            if (TextUtils.isEmpty(account)) {
                Toast.makeText(ForgetPassWordActivity.this, "手机号或邮箱不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The request is blocked while the protocol view's tag value is 0.
            if (binding.protocol.getTagValue() == 0) {
                Toast.makeText(ForgetPassWordActivity.this, "请先查看协议与隐私", Toast.LENGTH_SHORT).show();
                return;
            }
            // Input passes if it matches either the email or the phone check; only input matching
            // neither is rejected here.
            if (!ArgusUtils.validateEmail(account) && !ArgusUtils.validatePhone(account)) {
                Toast.makeText(ForgetPassWordActivity.this, "手机号输入不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!ArgusUtils.validatePhone(account) && !ArgusUtils.validateEmail(account)) {
                Toast.makeText(ForgetPassWordActivity.this, "邮箱格式输入有误", Toast.LENGTH_SHORT).show();
                return;
            }
            // The network chain starts only after every local check passes: account lookup first,
            // then code delivery.
            getUserByAccount(account);
        }
    }

    /**
     * 验证账户是否存在
     */
    public void getUserByAccount(String account) {
        // The loading dialog shown here is closed in the success callbacks of postVerCode, so it
        // stays up across both network calls.
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getUserByAccount(account)
                .enqueue(new BaseCallBack<String>() {
                    @Override
                    protected void onSuccess(String id, String msg, int code) {
                        // The success payload is the account id; it is carried to the next
                        // screens, and ForgetPassword3Activity refuses to submit without it.
                        postVerCode(account, id);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void postVerCode(String account, String id) {
        // Phone is tested before email, so input that passes both validators gets an SMS. The
        // email branch sends a JSON body with the address and a fixed subject line.
        if (ArgusUtils.validatePhone(account)) {
            RetrofitManager.getRestApi().sendSMS(new SendSMSRequest(account, 3))
                    .enqueue(new BaseCallBack<String>() {
                        @Override
                        protected void onSuccess(String s, String msg, int code) {
                            LoadingDialog.close();
                            // Started for result so that step two can report RES_CODE_816 back to
                            // onActivityResult below.
                            ForgetPassword2Activity.startActivity4Result(ForgetPassWordActivity.this, account, id);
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
                            ForgetPassword2Activity.startActivity4Result(ForgetPassWordActivity.this, account, id);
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
        // Only RES_CODE_816 closes this screen. Returning from step two with any other result, for
        // example via its back button, leaves this screen open for another attempt.
        if (resultCode == AppConstants.RES_CODE_816) {
            finish();
        }
    }
}
