/*
 * Collects a phone number or email address on the first registration screen, checks it locally,
 * then asks the server whether the account already exists before sending a registration code.
 * Control runs onClick, then getUserByAccount, then postVerCode, then Register2Activity, and each
 * network step starts from the previous callback, so a code is requested only after the lookup
 * answers 404. The get-code button starts disabled, and the account field's watcher enables it
 * while the trimmed text is non-empty. The shared loading dialog is shown before each request and
 * closed in the success callbacks.
 */
package com.dorvirio.fabriexpert.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityRegisterBinding;
import com.dorvirio.fabriexpert.model.login.SendSMSRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRegisterBinding binding;

    @Override
    protected void initView() {
    }

    @Override
    protected void setLayoutView() {
        // initData and the click handlers dereference binding, so they rely on this having run
        // first.
        binding = ActivityRegisterBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        //返回
        binding.back.setOnClickListener(view -> finish());
        //监听文本输入框
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is re-evaluated after every edit, using the trimmed text, so
                // whitespace-only input such as "  " trims to "" and keeps the button disabled.
                setViewState(binding.tvGetCode, !TextUtils.isEmpty(getAccount()));
            }
        });
        binding.tvGetCode.setOnClickListener(this);
        // The button starts disabled because the field is empty on entry and the watcher fires
        // only on edits.
        setViewState(binding.tvGetCode, false);
    }

    private String getAccount() {
        // The enable check and the submitted account both use this trimmed value, so what is
        // validated is exactly what is sent.
        return binding.etAccount.getText().toString().trim();
    }


    @Override
    public void onClick(View view) {
        // The checks run in order: emptiness, protocol agreement (a tag value of 0 means not
        // ticked), then format. The first failure shows a toast and returns without any request.
        if (view.getId() == R.id.tv_get_code) {
            String account = getAccount();
            if (TextUtils.isEmpty(account)) {
                Toast.makeText(this, "手机号或邮箱不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            //是否勾选协议
            if (binding.protocol.getTagValue() == 0) {
                Toast.makeText(this, "请先查看协议与隐私", Toast.LENGTH_SHORT).show();
                return;
            }
            // Input passes if it matches either the phone or the email pattern; a string matching
            // neither stops here.
            if (!(ArgusUtils.validatePhone(account) || ArgusUtils.validateEmail(account))) {
                Toast.makeText(this, "手机号输入不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!ArgusUtils.validatePhone(account) && !ArgusUtils.validateEmail(account)) {
                Toast.makeText(this, "邮箱格式输入有误", Toast.LENGTH_SHORT).show();
                return;
            }
            //查询该账号是否存在
            getUserByAccount(account);
        }
    }

    /**
     * A successful lookup means the account is already taken, so registration stops with a toast.
     * Error code 404 is read as "no such account" and is the only path on to sending a code; any
     * other error shows the server message.
     */
    public void getUserByAccount(String account) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getUserByAccount(account).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data, String message, int code) {
                LoadingDialog.close();
                ToastUtil.showLongToast("该账户已存在");
            }

            @Override
            protected void onError(int code, String message) {
                //账号不存在时发送验证码
                if (code == 404) {
                    postVerCode(account);
                } else {
                    ToastUtil.showShortToast(message);
                }
            }

        });
    }


    /**
     * Phone format is checked first, so input matching both patterns goes by SMS. Both branches
     * open Register2Activity with the account once the code is sent.
     */
    private void postVerCode(String account) {
        LoadingDialog.show(this);
        if (ArgusUtils.validatePhone(account)) {//先验证是否是手机格式登录 type = 1为登录验证码，type = 2为注册验证码
            // Type 2 asks for a registration code; the login screen sends type 1 for the same
            // request.
            RetrofitManager.getRestApi().sendSMS(new SendSMSRequest(account, 2)).enqueue(new BaseCallBack<String>() {
                @Override
                protected void onSuccess(String data, String message, int code) {
                    LoadingDialog.close();
                    Register2Activity.startActivity(RegisterActivity.this, account);
                }

                @Override
                protected void onError(int code, String message) {
                    ToastUtil.showShortToast(message);
                }
            });
        } else if (ArgusUtils.validateEmail(account)) {//如果不是手机格式验证是否是邮箱格式登录
            // Email requests carry the recipient and subject as a raw JSON object instead of a
            // request class.
            JsonObject object = new JsonObject();//传递给后台的参数
            object.addProperty("ToAddress", account);
            object.addProperty("Title", "您的面料通注册验证码");
            RetrofitManager.getRestApi().sendEmail(object).enqueue(new BaseCallBack<String>() {
                @Override
                protected void onSuccess(String data, String message, int code) {
                    LoadingDialog.close();
                    Register2Activity.startActivity(RegisterActivity.this, account);
                }

                @Override
                protected void onError(int code, String message) {
                    ToastUtil.showShortToast(message);
                }
            });
        }
    }
}
