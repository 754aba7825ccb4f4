/*
 * Runs the last step of binding or changing the account email: it emails a code to the address it
 * was launched with, checks the code the user types, saves that address as the user's Email, then
 * logs in again with the same code. Control moves through chained callbacks: validateCode, then
 * putUser, then postLogin, then the confirm dialog. Each link starts only when the one before
 * succeeds. The fields account, verCode, title and flag are shared by these steps, so they must be
 * set before the chain starts.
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
import com.dorvirio.fabriexpert.model.login.UpdateUserRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.CommonNoImgSingleConfirmDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.tencent.mmkv.MMKV;

public class ModifyEmailStep3Activity extends BaseActivity {

    /**
     * Intent key for the boolean that picks binding (true) or changing (false); startActivity
     * writes it and initView reads it.
     */
    public static final String FLAG_EXTRA = "flag_extra";

    private ActivityModifyPhoneStep3Binding binding;

    /**
     * Email address taken from the launching intent. It is the recipient of the code, the account
     * checked against the code, the new Email value and the login account.
     */
    private String account;
    /**
     * Code read from the code view when next is tapped. validateCode, putUser and postLogin all
     * reuse it, so the same code is verified and then used to log in.
     */
    private String verCode;
    private boolean flag;
    /**
     * Subject line of the code email, chosen in initView from flag and read later by postVerCode.
     */
    private String title;
    private CommonNoImgSingleConfirmDialog mConfirmDialog;


    /**
     * The account goes in under the literal key "account_extra", which initData reads with the
     * same string.
     */
    public static void startActivity(Activity activity, String account, boolean flag) {

        Intent intent = new Intent(activity, ModifyEmailStep3Activity.class);

        intent.putExtra("account_extra", account);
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
        // With no extra the default is false, so the screen runs in change mode.
        flag = getIntent().getBooleanExtra(FLAG_EXTRA, false);

        if (flag) {
            binding.titleView.setTitle("绑定邮箱");
            // Subject for bind mode; the else branch sets the subject for change mode, and
            // postVerCode sends whichever is set.
            title = "【面料通】绑定邮箱帐号验证码";
        } else {
            binding.titleView.setTitle("更换邮箱");
            title = "【面料通】重设邮箱帐号验证码";
        }

        binding.tvNext.setOnClickListener(v -> {

            // The code is read only on tap, so the requests in the chain see one fixed value even
            // if the field is edited later.
            verCode = binding.codeView.getVerCode();
            validateCode();
        });
        // Next is enabled only at exactly four characters: "123" leaves it disabled and "1234"
        // enables it.
        binding.codeView.setOnTextChangedListener(text -> setViewState(binding.tvNext, !TextUtils.isEmpty(text) && binding.codeView.getVerCode().length() == 4));

        // Resend sends the same address and title again; the time argument is ignored.
        binding.codeView.setResendVerCodeListener(time -> postVerCode());

        mConfirmDialog = new CommonNoImgSingleConfirmDialog(ModifyEmailStep3Activity.this);
        // Confirming the final dialog returns the user to AccountSecurityActivity.
        mConfirmDialog.setOnItemClickListener(item -> startActivity(ModifyEmailStep3Activity.this, AccountSecurityActivity.class, true));
    }

    @Override
    protected void initData() {
        setViewState(binding.tvNext, false);

        account = getIntent().getStringExtra("account_extra");
        // A missing or empty account sends no email and leaves the code view without an account.
        if (!TextUtils.isEmpty(account)) {
            binding.codeView.setAccount(account);
            postVerCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.codeView.onDestroy();
    }

    private void postVerCode() {

        // Only an address that passes email validation reaches the server; anything else shows the
        // get-code failure toast.
        if (ArgusUtils.validateEmail(account)) {

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("ToAddress", account);
            jsonObject.addProperty("Title", title);

            RetrofitManager.getRestApi().sendEmail(jsonObject).enqueue(new BaseCallBack<String>() {
                @Override
                protected void onSuccess(String data, String info, int type) {
                    LoadingDialog.close();
                }

                @Override
                protected void onError(int errorCode, String errorMsg) {
                    ToastUtil.showShortToast(errorMsg);
                }
            });

        } else {
            ToastUtil.showShortToast(getString(R.string.comm_get_code_fail));
        }
    }

    public void validateCode() {

        // The loading dialog opened here stays up through the chain and is closed in putUser's
        // success handler.
        LoadingDialog.show(this);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Account", account);
        jsonObject.addProperty("Code", verCode);

        RetrofitManager.getRestApi().postCode(jsonObject).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String info, int type) {
                putUser();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
                // A rejected code is cleared so the user can type a new one.
                binding.codeView.clearVerCode();
            }
        });
    }


    public void putUser() {

        UserModel userModel = getUserModel();

        if (userModel == null) {
            ToastUtil.showShortToast("数据异常，请重新登录");
            return;
        }

        LoadingDialog.show(this);

        UpdateUserRequest request = new UpdateUserRequest();

        // Every field except Email is copied from the cached user, so the update changes only the
        // email.
        request.Id = userModel.Id;
        request.Name = userModel.Name;
        request.Phone = userModel.Phone;
        request.Email = account;
        request.Signature = userModel.Signature;
        request.Url = userModel.Url;

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Account", account);
        jsonObject.addProperty("Code", verCode);

        RetrofitManager.getRestApi().putUser(request).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel data, String info, int type) {

                // The code view is shut down once the email is saved, before logging in again.
                binding.codeView.onDestroy();
                LoadingDialog.close();
                postLogin();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    public void postLogin() {

        LoadingDialog.show(this);
        LoginRequest request = new LoginRequest();

        request.Account = account;
        // Logs in by code instead of password, using the same account and code that were just
        // verified.
        request.Code = verCode;

        RetrofitManager.getRestApi().postLogin(request).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel data, String info, int type) {

                // When data is null nothing is stored, but the dialog is still shown.
                if (data != null) {

                    // Saves the logged-in id, restarts the network layer, then writes the returned
                    // user into the session store so later getUserModel calls see the new email.
                    MMKV.defaultMMKV().encode("mmkv_user_login_success_id", data.Id);

                    RetrofitManager.onRestartApp();

                    ArgusApp.getInstance().getSession().insertOrReplace(data);
                }

                LoadingDialog.close();
                // The dialog receives flag so it can tell the bind case from the change case.
                mConfirmDialog.show(flag, 2);
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }
}
