/*
 * Runs the final registration step, where the user sets a password for the account passed in as
 * "account_extra". A shared watcher enables the submit button once both fields reach 8 characters.
 * It also hides the error rows once the inputs become valid and matching. On submit the passwords
 * are checked, an AddUserRequest is built and posted. On success the same steps as password login
 * run: the id goes to MMKV, the user to the session, the token is set and MainActivity opens.
 */
package com.dorvirio.fabriexpert.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityRegister3Binding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.AddUserRequest;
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

public class Register3Activity extends BaseActivity implements View.OnClickListener {

    private ActivityRegister3Binding binding;
    private String account;

    /**
     * Shared by both password fields. It only ever hides the error rows; onClick is what shows
     * them.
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
            // Uses the raw field length, not the trimmed value, so "abc 1234" (8 chars with a
            // space) enables the button even though submit later trims and checks it.
            setViewState(binding.tvGetCode, binding.etPassword1.length() >= 8 && binding.etPassword2.length() >= 8);
            // Once both passwords match the pattern, the format error row is hidden again, for
            // example right after the user fixes "abcdefgh" to "abcdefg1".
            if (getPassword1().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")
                    && getPassword2().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
                binding.llError.setVisibility(View.INVISIBLE);
            }
            // The mismatch row hides as soon as the two trimmed values are equal.
            if (getPassword1().equals(getPassword2())) {
                binding.llError2.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Starts this screen; the extra key must match the one read in initData.
     */
    public static void startActivity(Activity activity, String str) {
        Intent intent = new Intent(activity, Register3Activity.class);
        intent.putExtra("account_extra", str);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityRegister3Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvGetCode.setOnClickListener(this);
        binding.back.setOnClickListener(v -> finish());

        binding.etPassword1.addTextChangedListener(textWatcher);
        binding.etPassword2.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {
        // The button starts disabled here, and only the watcher enables it.
        setViewState(binding.tvGetCode, false);
        // The account arrives from the previous step; it becomes the user's name and either the
        // phone or the email.
        account = getIntent().getStringExtra("account_extra");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                SoftKeyboardUtil.hideSoftKeyboard(this);

                // Checks run in this order: non-empty, agreement, pattern, equality. Each failure
                // shows a toast and stops the submit.
                if (TextUtils.isEmpty(getPassword1()) || TextUtils.isEmpty(getPassword2())) {
                    ToastUtil.showShortToast("密码不能为空");
                    return;
                }
                if (binding.protocol.getTagValue() == 0) {
                    ToastUtil.showShortToast("请查看隐私与协议");
                    return;
                }


                // A failure in either field shows the format error row. For example, "abcd1234"
                // with "abcdefgh" fails here.
                if (!getPassword1().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")
                        || !getPassword2().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
                    binding.llError.setVisibility(View.VISIBLE);
                    ToastUtil.showShortToast("密码需英文、数字组合。");
                    return;
                }

                // Reached only when both passwords already match the pattern.
                if (!getPassword1().equals(getPassword2())) {
                    ToastUtil.showShortToast("密码不一致，请重新输入。");
                    binding.llError2.setVisibility(View.VISIBLE);
                    return;
                }

                AddUserRequest addUserRequest = new AddUserRequest();
                // Name is always the account. Phone is tried first, then email, and if neither
                // matches only Name and Password are set.
                addUserRequest.Name = account;
                if (ArgusUtils.validatePhone(account)) {
                    addUserRequest.Phone = account;
                } else if (ArgusUtils.validateEmail(account)) {
                    addUserRequest.Email = account;
                }
                // Password1 is sent; by this point it equals password2.
                addUserRequest.Password = getPassword1();
                postUser(addUserRequest);

                break;
        }
    }

    private String getPassword1() {
        return binding.etPassword1.getText().toString().trim();
    }

    private String getPassword2() {
        return binding.etPassword2.getText().toString().trim();
    }

    /**
     * The loading dialog is closed in onSuccess.
     */
    public void postUser(AddUserRequest addUserRequest) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postUser(addUserRequest).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel userModel, String msg, int code) {
                LoadingDialog.close();
                // Runs the same order of steps as the login screen's postLogin. With a null body
                // nothing happens after the dialog closes.
                if (userModel != null) {
                    MMKV.defaultMMKV().encode("mmkv_user_login_success_id", userModel.Id);
                    ArgusApp.getInstance().getSession().insertOrReplace(userModel);
                    RetrofitManager.setToken(userModel);
                    ActivityUtils.startActivity(Register3Activity.this, MainActivity.class, true);
                }
            }

            @Override
            protected void onError(int errCode, String failMsg) {
                ToastUtil.showShortToast(failMsg);
            }
        });
    }


}
