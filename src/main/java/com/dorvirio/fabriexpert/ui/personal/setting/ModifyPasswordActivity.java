/*
 * Changes the login password: three fields hold the old password, the new one and its
 * confirmation. Tapping confirm checks all three, then logs in with the account and the old
 * password. If that login succeeds, putUser sends the new password together with the cached
 * profile, and the screen closes. The account used comes from the cached user model, with the
 * phone preferred over the email.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityModifyPasswordBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.LoginRequest;
import com.dorvirio.fabriexpert.model.login.UpdateUserRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.SoftKeyboardUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class ModifyPasswordActivity extends BaseActivity {

    private ActivityModifyPasswordBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityModifyPasswordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

        // The back arrow opens AccountSecurityActivity.
        binding.titleView.setLeftListener(v -> startActivity(ModifyPasswordActivity.this, AccountSecurityActivity.class, true));

        // One watcher serves all three fields, so any edit re-evaluates the confirm button.
        binding.etPassword1.addTextChangedListener(textWatcher);
        binding.etPassword2.addTextChangedListener(textWatcher);
        binding.etPassword3.addTextChangedListener(textWatcher);

        binding.tvConfirm.setOnClickListener(v -> {
            // The keyboard is hidden first so the toasts below are not covered.
            SoftKeyboardUtil.hideSoftKeyboard(ModifyPasswordActivity.this);

            // Each empty field is reported with its own hint text, checked in field order.
            if (TextUtils.isEmpty(getPassword1())) {
                ToastUtil.showShortToast(binding.etPassword1.getHint().toString());
                return;
            }

            if (TextUtils.isEmpty(getPassword2())) {
                ToastUtil.showShortToast(binding.etPassword2.getHint().toString());
                return;
            }

            if (TextUtils.isEmpty(getPassword3())) {
                ToastUtil.showShortToast(binding.etPassword3.getHint().toString());
                return;
            }

            // Allows 8 to 16 characters, letters and digits only, and not all digits or all
            // letters. "abc12345" passes, while "12345678", "abcdefgh" and "abc_1234" fail.
            String pRegex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";

            // The format rule applies to the old password too, so an old password that doesn't
            // match it is rejected before any request.
            if (!getPassword1().matches(pRegex) || !getPassword2().matches(pRegex) || !getPassword3().matches(pRegex)) {
                ToastUtil.showShortToast("密码需英文、数字组合。");
                return;

            } else if (!getPassword2().equals(getPassword3())) {
                ToastUtil.showShortToast("密码不一致，请重新输入。");
                return;
            }

            // The login acts as a check of the old password; the update only runs if it succeeds.
            postLogin();


        });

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

            // The button only requires that all three fields are non-empty; format and matching
            // are checked when it is tapped.
            boolean flag = binding.etPassword1.length() > 0 && binding.etPassword2.length() > 0 && binding.etPassword3.length() > 0;
            setViewState(binding.tvConfirm, flag);
        }
    };

    public void postLogin() {

        LoadingDialog.show(this);
        LoginRequest request = new LoginRequest();

        request.Account = getAccount();
        // getPassword1 is the old password.
        request.Password = getPassword1();

        RetrofitManager.getRestApi().postLogin(request).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel data, String info, int type) {
                LoadingDialog.close();
                // The login result is not used; success alone moves on to the update.
                putUser();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    public void putUser() {

        UserModel userModel = getUserModel();

        if (userModel == null) {
            ToastUtil.showShortToast("数据异常，请重新登录");
            return;
        }

        // Profile fields are copied from the cached user and getPassword2 supplies the new
        // password, so only the password changes.
        UpdateUserRequest request = new UpdateUserRequest();

        request.Id = userModel.Id;
        request.Name = userModel.Name;
        request.Phone = userModel.getPhone();
        request.Email = userModel.getEmail();
        request.Password = getPassword2();
        request.Signature = userModel.Signature;
        request.Url = userModel.Url;

        LoadingDialog.show(this);

        RetrofitManager.getRestApi().putUser(request).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel data, String info, int type) {

                ToastUtil.showShortToast("密码修改成功");

                LoadingDialog.close();

                finish();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    private String getPassword1() {
        // Each getter trims, so leading and trailing spaces never count toward the 8 to 16 length.
        return binding.etPassword1.getText().toString().trim();
    }

    private String getPassword2() {
        return binding.etPassword2.getText().toString().trim();
    }

    private String getPassword3() {
        return binding.etPassword3.getText().toString().trim();
    }


    private String getAccount() {

        UserModel userModel = getUserModel();
        if (userModel != null) {
            // Returns the phone when present, otherwise the email. Returns an empty string when no
            // user is cached.
            return !TextUtils.isEmpty(userModel.getPhone()) ? userModel.getPhone() : userModel.getEmail();
        }
        return "";
    }


    @Override
    protected void initData() {

    }
}
