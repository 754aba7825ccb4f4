/*
 * Edits the signed-in user's signature, sends it to the server, then saves the returned user
 * locally and closes. A text watcher drives the confirm state and a characters-left counter.
 * putUser builds the update request by copying the other profile fields from the stored user, so
 * only Signature differs from what is stored. On success it writes the response into the user DAO.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.databinding.ActivitySignatureSettBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.UpdateUserRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class SignatureSettActivity extends BaseActivity {
    private ActivitySignatureSettBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivitySignatureSettBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Confirm is passed true only while at least one character is typed. The counter
                // shows 30 minus the current length, so 12 typed characters show 18.
                setViewState(binding.tvConfirm, binding.etComment.length() >= 1);
                binding.tvCount.setText((30 - binding.etComment.length()) + "");
            }
        });
        binding.tvConfirm.setOnClickListener(view -> putUser());
        // Confirm starts as false because the watcher only fires after the first edit.
        setViewState(binding.tvConfirm, false);
    }

    @Override
    protected void initData() {

    }

    public void putUser() {
        // Without a stored user there is no Id to send, so it shows a re-login toast and returns
        // before any request.
        UserModel user = getUserModel();
        if (user == null) {
            ToastUtil.showShortToast("数据异常，请重新登录");
            return;
        }
        UpdateUserRequest request = new UpdateUserRequest();
        request.Id = user.Id;
        request.Name = user.Name;
        request.Phone = user.Phone;
        request.Email = user.Email;
        // The signature is trimmed before sending, while the counter above counts the untrimmed
        // length.
        request.Signature = binding.etComment.getText().toString().trim();
        request.Url = user.Url;
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().putUser(request).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel data, String msg, int code) {
                ToastUtil.showShortToast("个性签名设置成功");
                LoadingDialog.close();
                // Token and id_ are taken from the stored user, so the saved record keeps those
                // two values rather than whatever the response carried.
                data.Token = user.Token;
                data.id_ = user.id_;
                ArgusApp.getInstance().getSession().getUserModelDao().update(data);
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
