/*
 * Lets the user send a request to join one enterprise, with a remark, and shows a confirmation
 * once the server accepts it. The static launcher puts the enterprise model into the intent under
 * the key model_extra, and initData reads it back under that same key to take its id and show its
 * name. The commit button builds an ApplyRequest from that id and the trimmed remark and posts it.
 * On success the dialog built in initView gets its title and is shown, and its button closes the
 * screen. initData writes into binding, so setLayoutView must have inflated it first.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityApplyEnterpriseBinding;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;
import com.dorvirio.fabriexpert.model.login.ApplyRequest;
import com.dorvirio.fabriexpert.model.login.EnterpriseModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.SingleAlertDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class ApplyEnterpriseActivity extends BaseActivity {

    /**
     * Callers pass the enterprise found earlier, and the extra key must stay equal to the one read
     * in initData.
     */
    public static void startActivity(Activity from, EnterpriseModel model) {
        Intent intent = new Intent(from, ApplyEnterpriseActivity.class);
        intent.putExtra("model_extra", model);
        from.startActivity(intent);
    }

    private ActivityApplyEnterpriseBinding binding;
    private SingleAlertDialog mDialog;
    /**
     * Holds the id read from the launching intent, and stays 0 when the intent carries no model.
     */
    private int enterpriseId;

    @Override
    protected void setLayoutView() {
        binding = ActivityApplyEnterpriseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // Confirmation dialog shown after a successful request. Its button dismisses it and closes
        // the screen.
        mDialog = new SingleAlertDialog(this, true, new OnItemClickListener() {
            @Override
            public void onClickListener(int position) {
                mDialog.dismiss();
                finish();
            }
        });
        // The remark is read when the button is clicked rather than cached, so the request carries
        // whatever the field holds then, trimmed of outer spaces.
        binding.tvCommit.setOnClickListener(view -> {
            ApplyRequest request = new ApplyRequest();
            request.EnterpriseId = enterpriseId;
            request.Remark = binding.etComment.getText().toString().trim();
            addApply(request);
        });
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button state follows the trimmed remark length. Two letters with spaces
                // around them trim to length 2 and pass, while one letter or only spaces give
                // false.
                setViewState(binding.tvCommit, binding.etComment.getText().toString().trim().length() >= 2);
            }
        });
        // Starts with the button state false, since the watcher runs only once the text changes.
        setViewState(binding.tvCommit, false);
    }

    @Override
    protected void initData() {
        EnterpriseModel model = getIntent().getParcelableExtra("model_extra");
        if (model != null) {
            enterpriseId = model.getId();
            binding.tvEnterprise.setText(model.getName());
        }
    }

    public void addApply(ApplyRequest request) {
        LoadingDialog.show(this);
        Rest.getRestApi().postApply(request).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean result, String message, int code) {
                LoadingDialog.close();
                mDialog.setTitle("提交申请成功");
                mDialog.show();
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }
}
