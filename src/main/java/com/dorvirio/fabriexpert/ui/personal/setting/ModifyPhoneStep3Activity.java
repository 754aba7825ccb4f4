/*
 * Third step of changing or binding the account phone number: it sends an SMS code to the phone
 * passed in, then runs three network calls in a chain once the user taps Next. The chain is code
 * verification, then a profile update carrying the new phone, then a fresh login with that phone
 * and the same code. The fields account and verCode are shared by every link of the chain, and
 * verCode is captured at the moment Next is tapped. When the login succeeds, the new user is
 * stored and a confirm dialog is shown. Tapping that dialog leads to AccountSecurityActivity. The
 * boolean flag chooses the bind or modify title and is also passed to the dialog.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityModifyPhoneStep3Binding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.LoginRequest;
import com.dorvirio.fabriexpert.model.login.SendSMSRequest;
import com.dorvirio.fabriexpert.model.login.UpdateUserRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.CommonNoImgSingleConfirmDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.tencent.mmkv.MMKV;

public class ModifyPhoneStep3Activity extends BaseActivity {

    /**
     * Key of the boolean extra read in initView; a missing extra reads as false and selects the
     * second title.
     */
    public static final String FLAG_EXTRA = "flag_extra";
    private ActivityModifyPhoneStep3Binding binding;
    /**
     * Phone number from the "account_extra" extra; it is used for the SMS, the verification, the
     * profile update and the relogin.
     */
    private String account;
    /**
     * Code read from the code view when Next is tapped; postLogin sends the same value again as
     * the login code.
     */
    private String verCode;
    private boolean flag;
    private CommonNoImgSingleConfirmDialog mConfirmDialog;

    /**
     * The account is stored under "account_extra", which is the key initData reads back.
     */
    public static void startActivity(Activity activity, String Account, boolean flag) {
        Intent intent = new Intent(activity, ModifyPhoneStep3Activity.class);
        intent.putExtra("account_extra", Account);
        intent.putExtra(FLAG_EXTRA, flag);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityModifyPhoneStep3Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        flag = getIntent().getBooleanExtra(FLAG_EXTRA, false);
        if (flag) {
            binding.titleView.setTitle("绑定手机号");
        }else {
            binding.titleView.setTitle("修改手机号");
        }


        binding.tvNext.setOnClickListener(view -> {
            // The code is snapshotted into the field first, because validateCode reads the field
            // rather than the view.
            verCode = binding.codeView.getVerCode();
            validateCode();
        });
        // Next is enabled only for non-empty text whose code is exactly four characters; with
        // three digits typed it stays disabled.
        binding.codeView.setOnTextChangedListener(s -> setViewState(binding.tvNext,
                !TextUtils.isEmpty(s) && binding.codeView.getVerCode().length() == 4));
        binding.codeView.setResendVerCodeListener(view -> postVerCode());
        mConfirmDialog = new CommonNoImgSingleConfirmDialog(this);
        // The dialog is shown only at the end of postLogin, so this navigation is the last step of
        // the flow.
        mConfirmDialog.setOnItemClickListener(view ->
                startActivity(ModifyPhoneStep3Activity.this, AccountSecurityActivity.class, true));
    }

    @Override
    protected void initData() {
        // Next starts disabled until the text listener sees a four-character code.
        setViewState(binding.tvNext, false);
        account = getIntent().getStringExtra("account_extra");
        // With an empty account, no code is requested and the code view gets no account.
        if (!TextUtils.isEmpty(account)) {
            binding.codeView.setAccount(account);
            postVerCode();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The code view is also told to destroy itself in putUser's success path, so it can
        // receive this call twice.
        binding.codeView.onDestroy();
    }

    private void postVerCode() {
        // The SMS is requested only when ArgusUtils.validatePhone accepts the account; otherwise a
        // failure toast is shown and no request is made.
        if (ArgusUtils.validatePhone(account))
            RetrofitManager.getRestApi()
                    .sendSMS(new SendSMSRequest(account, 0))
                    .enqueue(new BaseCallBack<String>() {
                        @Override
                        protected void onSuccess(String data, String statusMsg, int statusCode) {
                            LoadingDialog.close();
                        }

                        @Override
                        protected void onError(int code, String msg) {
                            ToastUtil.showShortToast(msg);
                        }
                    });
        else ToastUtil.showShortToast(getString(R.string.comm_get_code_fail));
    }

    /**
     * Posts JSON with Account and Code fields; on success it moves to putUser without reading the
     * Boolean body, and on error it clears the entered code so the user can type a new one.
     */
    public void validateCode() {
        LoadingDialog.show(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Account", account);
        jsonObject.addProperty("Code", verCode);
        RetrofitManager.getRestApi().postCode(jsonObject)
                .enqueue(new BaseCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean data, String statusMsg, int statusCode) {
                        putUser();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                        binding.codeView.clearVerCode();
                    }
                });
    }

    /**
     * Copies Id, Name, Email, Signature and Url from the current user and replaces only Phone with
     * account; with no current user, it stops and shows a toast asking for a new login.
     */
    public void putUser() {
        UserModel userModel = getUserModel();
        if (userModel == null) {
            ToastUtil.showShortToast("数据异常，请重新登录");
            return;
        }
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        updateUserRequest.Id = userModel.Id;
        updateUserRequest.Name = userModel.Name;
        updateUserRequest.Phone = account;
        updateUserRequest.Email = userModel.Email;
        updateUserRequest.Signature = userModel.Signature;
        updateUserRequest.Url = userModel.Url;
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().putUser(updateUserRequest).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel data, String statusMsg, int statusCode) {
                binding.codeView.onDestroy();
                LoadingDialog.close();
                //用新手机号重新登录
                postLogin();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }


    /**
     * The relogin uses the new phone together with the code that just passed verification.
     */
    public void postLogin() {
        LoadingDialog.show(this);
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.Account = account;
        loginRequest.Code = verCode;

        RetrofitManager.getRestApi()
                .postLogin(loginRequest)
                .enqueue(new BaseCallBack<UserModel>() {
                    @Override
                    protected void onSuccess(UserModel data, String statusMsg, int statusCode) {
                        // A null body skips storing the user, but the loading dialog is still
                        // closed and the confirm dialog still shown.
                        if (data != null) {
                            // The order is: save the user id in MMKV, call
                            // RetrofitManager.onRestartApp(), then insert or replace the user in
                            // the app session.
                            MMKV.defaultMMKV().encode("mmkv_user_login_success_id", data.Id);
                            RetrofitManager.onRestartApp();
                            ArgusApp.getInstance().getSession().insertOrReplace(data);
                        }
                        LoadingDialog.close();
                        mConfirmDialog.show(flag, 1);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }
}
