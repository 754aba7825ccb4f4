/*
 * Second email step. The user types an address, and the confirm button stays enabled only while
 * ArgusUtils.validateEmail accepts it. Confirming asks the server whether an account already uses
 * that address. A 404 means it is free, so the third step opens with the address and the
 * bind-or-replace flag; a success means the address is taken.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityModifyEmailStep2Binding;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class ModifyEmailStep2Activity extends BaseActivity {
    private ActivityModifyEmailStep2Binding binding;
    /**
     * Read from FLAG_EXTRA. AccountSecurityActivity passes true when no email is shown. The flag
     * picks the wording here and is passed on to step 3.
     */
    private boolean flag;
    /**
     * Checks the trimmed text again after every edit, so more typing can disable the button again.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            setViewState(binding.tvConfirm, ArgusUtils.validateEmail(getAccount()));
        }
    };
    public static final String FLAG_EXTRA = "flag_extra";

    public static void startActivity(Activity activity, boolean first) {
        Intent intent = new Intent(activity, ModifyEmailStep2Activity.class);
        intent.putExtra(FLAG_EXTRA, first);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityModifyEmailStep2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // A missing extra reads as false, which gives the replace-email title and label.
        flag = getIntent().getBooleanExtra(FLAG_EXTRA, false);
        if (flag) {
            binding.titleView.setTitle("绑定邮箱");
            binding.tvLabel.setText("确定邮箱");
        } else {
            binding.titleView.setTitle("更换邮箱");
            binding.tvLabel.setText("请输入邮箱");
        }
        binding.etAccount.addTextChangedListener(textWatcher);
        binding.tvConfirm.setOnClickListener(view -> getUserByAccount(getAccount()));
    }

    @Override
    protected void initData() {
        // The button stays disabled until the watcher sees a valid address.
        setViewState(binding.tvConfirm, false);
    }

    private String getAccount() {
        return binding.etAccount.getText().toString().trim();
    }

    public void getUserByAccount(String account) {
        LoadingDialog.show(ModifyEmailStep2Activity.this);
        RetrofitManager.getRestApi().getUserByAccount(account).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data, String message, int code) {
                LoadingDialog.close();
                ToastUtil.showLongToast("该邮箱已注册");
            }

            @Override
            protected void onError(int code, String message) {
                // Only code 404 counts as "no such account" and moves on. Any other error just
                // shows its message.
                if (code == 404) {
                    ModifyEmailStep3Activity.startActivity(ModifyEmailStep2Activity.this, account, flag);
                } else {
                    ToastUtil.showShortToast(message);
                }
            }
        });
    }
}
