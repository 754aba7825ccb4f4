/*
 * Final step of joining an enterprise: shows the enterprise passed in by
 * JoinEnterpriseVerCodeActivity, collects a remark and posts the application. The commit button is
 * enabled only while the trimmed remark is at least 2 characters long. On success an alert is
 * shown, and confirming it sets RES_CODE_802 and finishes; the previous screens forward that code
 * so they close as well.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityJoinEnterpriseBinding;
import com.dorvirio.fabriexpert.model.login.ApplyRequest;
import com.dorvirio.fabriexpert.model.login.EnterpriseModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.SingleAlertDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class JoinEnterpriseActivity extends BaseActivity {

    private ActivityJoinEnterpriseBinding binding;
    private SingleAlertDialog mDialog;
    /**
     * Taken from the intent extra; it stays 0 if the extra is missing, and 0 is what gets sent.
     */
    private int enterpriseId;

    /**
     * Request code 0; the caller checks only the result code.
     */
    public static void startActivityForResult(Activity activity, EnterpriseModel enterpriseModel) {
        Intent intent = new Intent(activity, JoinEnterpriseActivity.class);
        intent.putExtra("model_extra", enterpriseModel);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityJoinEnterpriseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

        // The result is set before finish so the caller's onActivityResult receives RES_CODE_802.
        mDialog = new SingleAlertDialog(this, true, position -> {
            mDialog.dismiss();
            setResult(AppConstants.RES_CODE_802);
            finish();
        });

        binding.tvCommit.setOnClickListener(v -> {
            ApplyRequest request = new ApplyRequest();
            request.EnterpriseId = enterpriseId;
            // Trimmed in the same way as the length check, so the sent remark always meets the
            // 2-character rule that enabled the button.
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
                // For example, " a " trims to "a" of length 1 and keeps the button disabled, while
                // "ab" enables it.
                setViewState(binding.tvCommit, binding.etComment.getText().toString()
                        .trim().length() >= 2);
            }
        });

        // The button starts disabled and is enabled only from afterTextChanged.
        setViewState(binding.tvCommit, false);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        EnterpriseModel enterpriseModel =
                intent.getParcelableExtra("model_extra");
        if (enterpriseModel != null) {
            enterpriseId = enterpriseModel.getId();
            binding.tvEnterprise.setText(enterpriseModel.getName());
        }
    }


    public void addApply(ApplyRequest request) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postApply(request).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int pageCount) {
                LoadingDialog.close();
                // The title is set just before the dialog is shown, since the dialog is shared and
                // built in initView.
                mDialog.setTitle("提交申请成功");
                mDialog.show();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }
}
