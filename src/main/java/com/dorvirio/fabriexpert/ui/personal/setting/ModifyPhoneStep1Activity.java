/*
 * Verifies the phone currently on the account before it is changed. When the screen opens, it
 * sends an SMS code to the number passed in the intent. It enables next once four characters are
 * typed. It checks the code with the server and, if the code passes, opens
 * ModifyPhoneStep2Activity.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityModifyPhoneStep1Binding;
import com.dorvirio.fabriexpert.model.login.SendSMSRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class ModifyPhoneStep1Activity extends BaseActivity {

    private ActivityModifyPhoneStep1Binding binding;
    private String account;

    /**
     * The number travels under the literal key "account_extra", which initData reads.
     */
    public static void startActivity(Activity activity, String account) {

        Intent intent = new Intent(activity, ModifyPhoneStep1Activity.class);
        intent.putExtra("account_extra", account);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityModifyPhoneStep1Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // The field account read in initData is passed along with the code typed so far.
        binding.tvNext.setOnClickListener(v -> validateCode(account, binding.codeView.getVerCode()));
        // Next is enabled only at exactly four characters, for example "1234".
        binding.codeView.setOnTextChangedListener(text -> setViewState(binding.tvNext, !TextUtils.isEmpty(text) && binding.codeView.getVerCode().length() == 4));

        // Resend calls postVerCode again with the same stored number; the time argument is
        // ignored.
        binding.codeView.setResendVerCodeListener(time -> postVerCode());
    }

    @Override
    protected void initData() {
        setViewState(binding.tvNext, false);

        account = getIntent().getStringExtra("account_extra");
        // A missing or empty number sends no SMS and leaves the code view without an account.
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

        // Only a number that passes phone validation is sent; otherwise the get-code failure toast
        // is shown.
        if (ArgusUtils.validatePhone(account)) {

            // The request is built from the number and the constant 0.
            RetrofitManager.getRestApi().sendSMS(new SendSMSRequest(account, 0)).enqueue(new BaseCallBack<String>() {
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

    /**
     * The parameters shadow the fields, so the callback uses exactly the values passed in.
     */
    public void validateCode(String account, String verCode) {

        LoadingDialog.show(this);


        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("Account", account);
        jsonObject.addProperty("Code", verCode);

        RetrofitManager.getRestApi().postCode(jsonObject).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String info, int type) {

                LoadingDialog.close();

                // Success goes on to entering the new number.
                startActivity(ModifyPhoneStep1Activity.this, ModifyPhoneStep2Activity.class, false);
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
                // A wrong code is cleared so it can be typed again.
                binding.codeView.clearVerCode();
            }
        });
    }
}
