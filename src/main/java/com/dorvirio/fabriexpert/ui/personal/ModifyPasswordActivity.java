/*
 * Changes the login password in two server calls: the confirm button validates the three fields,
 * postLogin signs in again with the cached account and the current password from the first field,
 * and only its success triggers putUser, which sends an update carrying the new password. The
 * update copies every other profile field from the cached user model, so it depends on
 * getUserModel returning the logged-in user. Each field masks its text through WordReplacement and
 * feeds one shared TextWatcher that enables the confirm button only while all three fields hold
 * text.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityModifyPasswordBinding;
import com.dorvirio.fabriexpert.model.login.LoginRequest;
import com.dorvirio.fabriexpert.model.login.UpdateUserRequest;
import com.dorvirio.fabriexpert.model.login.UserModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.SoftKeyboardUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.WordReplacement;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class ModifyPasswordActivity extends BaseActivity {

    private ActivityModifyPasswordBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityModifyPasswordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.etPassword1.setTransformationMethod(new WordReplacement());
        binding.etPassword2.setTransformationMethod(new WordReplacement());
        binding.etPassword3.setTransformationMethod(new WordReplacement());
        binding.etPassword1.addTextChangedListener(textWatcher);
        binding.etPassword2.addTextChangedListener(textWatcher);
        binding.etPassword3.addTextChangedListener(textWatcher);
        // Checks run in field order and stop at the first failure; an empty field's own hint is
        // used as the toast text, so the hint strings double as error messages.
        binding.tvConfirm.setOnClickListener(view -> {
            SoftKeyboardUtil.hideSoftKeyboard(this);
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
            // 8 to 16 ASCII letters or digits, not all digits and not all letters: "abc12345"
            // passes, while "12345678", "abcdefgh" and anything with a symbol fail. Values are
            // trimmed first, so leading or trailing spaces are dropped rather than rejected.
            String pwdRegex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
            if (getPassword1().matches(pwdRegex) && getPassword2().matches(pwdRegex) && getPassword3().matches(pwdRegex)) {
                // Only the second field and its repeat in the third must match; the first field is
                // the password sent to postLogin.
                if (!getPassword2().equals(getPassword3())) {
                    ToastUtil.showShortToast("密码不一致，请重新输入。");
                    return;
                }
                postLogin();
            } else {
                ToastUtil.showShortToast("密码需英文、数字组合。");
            }
        });
        // Starts disabled; the watcher enables it once every field has text.
        setViewState(binding.tvConfirm, false);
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
            setViewState(binding.tvConfirm, binding.etPassword1.length() > 0 && binding.etPassword2.length() > 0 && binding.etPassword3.length() > 0);
        }
    };

    public void postLogin() {
        LoadingDialog.show(this);
        LoginRequest request = new LoginRequest();
        request.Account = getAccount();
        request.Password = getPassword1();
        // Success here only shows that the first field holds the current password; the returned
        // user is not used, and putUser reads the cached model instead.
        Rest.getRestApi().postLogin(request).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel result, String msg, int totalCount) {
                LoadingDialog.close();
                putUser();
            }
            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    public void putUser() {
        UserModel userModel = getUserModel();
        if (userModel == null) {
            ToastUtil.showShortToast("数据异常，请重新登录");
            return;
        }
        UpdateUserRequest request = new UpdateUserRequest();
        request.Id = userModel.Id;
        request.Name = userModel.Name;
        request.Phone = userModel.Phone;
        request.Email = userModel.Email;
        // The second field becomes the new password; the other fields repeat the cached values, so
        // the request carries the user's existing profile alongside it.
        request.Password = getPassword2();
        request.Signature = userModel.Signature;
        request.Url = userModel.Url;
        LoadingDialog.show(this);
        Rest.getRestApi().putUser(request).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel result, String msg, int totalCount) {
                ToastUtil.showShortToast("密码修改成功");
                LoadingDialog.close();
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }


    private String getPassword1() {
        return binding.etPassword1.getText().toString().trim();
    }

    private String getPassword2() {
        return binding.etPassword2.getText().toString().trim();
    }

    private String getPassword3() {
        return binding.etPassword3.getText().toString().trim();
    }

    /**
     * Prefers the phone number and falls back to the email when the phone is empty; with no cached
     * user it returns an empty string.
     */
    private String getAccount() {
        UserModel userModel = getUserModel();
        if (userModel != null) {
            return TextUtils.isEmpty(userModel.getPhone()) ? userModel.getEmail() : userModel.getPhone();
        } else {
            return "";
        }
    }
}
