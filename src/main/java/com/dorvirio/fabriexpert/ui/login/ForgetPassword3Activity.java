/*
 * Final step of password recovery: the user enters and confirms a new password. The password is
 * checked for length, for a mix of letters and digits, and for equality, then sent with the
 * account, id and verification code from the earlier steps. One text watcher, shared by both
 * fields, drives button enabling and hides error rows once the input becomes valid, while onClick
 * shows those rows on failure. A successful submit sets RES_CODE_816 and finishes, which makes the
 * earlier screens close in turn.
 */
package com.dorvirio.fabriexpert.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityForgetPassword3Binding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.EditPasswordRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.SoftKeyboardUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

/**
 * 忘记密码（3）
 * <p>
 * 新密码、确认新密码
 */
public class ForgetPassword3Activity extends BaseActivity implements View.OnClickListener {

    private ActivityForgetPassword3Binding binding;

    /**
     * Filled from the intent extras in initData and read only when building the request in
     * putLogin.
     */
    private String account;
    private String verCode;
    private String id;

    public static void startActivity4Result(Activity activity, String account, String verCode, String id) {
        Intent intent = new Intent(activity, ForgetPassword3Activity.class);
        intent.putExtra("account_extra", account);
        intent.putExtra("ver_code_extra", verCode);
        intent.putExtra("id_extra", id);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityForgetPassword3Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvGetCode.setOnClickListener(this);
        // The back view is looked up by id rather than through the binding; it closes this step
        // without setting a result.
        findViewById(R.id.back).setOnClickListener(view -> finish());
        binding.etPassword1.addTextChangedListener(textWatcher);
        binding.etPassword2.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {
        // The submit button starts disabled until the watcher sees at least 8 characters in both
        // fields.
        setViewState(binding.tvGetCode, false);
        account = getIntent().getStringExtra("account_extra");
        verCode = getIntent().getStringExtra("ver_code_extra");
        id = getIntent().getStringExtra("id_extra");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_code) {
            SoftKeyboardUtil.hideSoftKeyboard(ForgetPassword3Activity.this);
            if (TextUtils.isEmpty(getPassword1()) || TextUtils.isEmpty(getPassword2())) {
                ToastUtil.showShortToast("密码不能为空");
                return;
            }

            if (binding.protocol.getTagValue() == 0) {
                ToastUtil.showShortToast("请查看隐私与协议");
                return;
            }
            // The pattern needs 8 to 16 ASCII letters or digits and rejects all-digit or
            // all-letter input. For example, abc12345 passes, 12345678 and abcdefgh fail, and
            // abc_1234 fails on the underscore.
            if (!getPassword1().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$") || !getPassword2().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
                binding.llError.setVisibility(View.VISIBLE);
                ToastUtil.showShortToast("密码需英文、数字组合。");
                return;
            }
            // Equality is checked after the format check, so only two well-formed but different
            // passwords reach here and show the second error row.
            if (!getPassword1().equals(getPassword2())) {
                ToastUtil.showShortToast("密码不一致，请重新输入。");
                binding.llError2.setVisibility(View.VISIBLE);
                return;
            }
            putLogin();
        }
    }

    /**
     * Attached to both password fields, so editing either one re-evaluates both.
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
            // Enabling looks only at raw, untrimmed length, at least 8 in each field; the full
            // format rule is applied on click.
            setViewState(binding.tvGetCode, binding.etPassword1.length() >= 8 && binding.etPassword2.length() >= 8);
            // Error rows are only hidden here, never shown; showing them is left to onClick.
            if (getPassword1().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$") && getPassword2().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
                binding.llError.setVisibility(View.INVISIBLE);
            }
            if (getPassword1().equals(getPassword2())) {
                binding.llError2.setVisibility(View.INVISIBLE);
            }
        }
    };

    private String getPassword1() {
        return binding.etPassword1.getText().toString().trim();
    }

    private String getPassword2() {
        return binding.etPassword2.getText().toString().trim();
    }

    /**
     * 修改密码
     */
    public void putLogin() {
        // Without the account id from step one, the request is not sent.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showShortToast("数据异常, 请重新登录");
            return;
        }
        LoadingDialog.show(this);
        EditPasswordRequest request = new EditPasswordRequest();
        request.Account = account;
        request.Id = id;
        // Only the first field is sent; onClick has already required it to equal the second.
        request.Password = getPassword1();
        request.Code = verCode;
        RetrofitManager.getRestApi().putLogin(request)
                .enqueue(new BaseCallBack<UserModel>() {
                    @Override
                    protected void onSuccess(UserModel model, String msg, int code) {
                        LoadingDialog.close();
                        ToastUtil.showShortToast("密码修改成功");
                        // This result code is what ForgetPassword2Activity checks before closing
                        // itself and relaying the result.
                        setResult(AppConstants.RES_CODE_816);
                        finish();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }
}
