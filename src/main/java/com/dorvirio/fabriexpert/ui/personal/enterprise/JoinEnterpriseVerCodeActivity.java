/*
 * Collects a 6-character enterprise code, looks the enterprise up, and opens
 * JoinEnterpriseActivity with the result. When that screen returns RES_CODE_802, this one passes
 * the same code up and finishes, so ApplySelectActivity closes too. The next button is enabled
 * only while the code has exactly 6 characters, and the click handler checks this again.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityJoinEnterpriseVercodeBinding;
import com.dorvirio.fabriexpert.model.login.EnterpriseModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class JoinEnterpriseVerCodeActivity extends BaseActivity {

    private ActivityJoinEnterpriseVercodeBinding binding;

    /**
     * Holds the code read on the last click of the next button.
     */
    private String mVerCode;

    @Override
    protected void setLayoutView() {
        binding = ActivityJoinEnterpriseVercodeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

        binding.codeView.setOnTextChangedListener(str -> {
            // Enabled only when the changed text is not empty and the full code is exactly 6
            // characters long.
            setViewState(binding.tvNext, ! TextUtils.isEmpty(str)
                    && binding.codeView.getVerCode().length() == 6);
        });

        binding.tvNext.setOnClickListener(v -> {
            mVerCode = binding.codeView.getVerCode();
           // Repeats the length rule in case the button is clicked while the code has some other
           // length.
           if (mVerCode.length() != 6) {
               ToastUtil.showShortToast("验证码不足6位");
               return;
           }
            getEnterpriseByCode(mVerCode);
        });

        setViewState(binding.tvNext, false);
    }

    @Override
    protected void initData() {

    }

    // 通过验证码查询企业信息
    public void getEnterpriseByCode(String code) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getEnterpriseByCode(code).enqueue(new BaseCallBack<EnterpriseModel>() {
            @Override
            protected void onSuccess(EnterpriseModel data, String msg, int pageCount) {
                LoadingDialog.close();
                // When the lookup returns no enterprise, the dialog closes and nothing else
                // happens.
                if (data != null) {
                    JoinEnterpriseActivity.startActivityForResult(
                            JoinEnterpriseVerCodeActivity.this, data);
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
                // A failed lookup clears the code so the user types it again.
                binding.codeView.clearVerCode();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result from JoinEnterpriseActivity up to ApplySelectActivity, which also
        // finishes on RES_CODE_802.
        if (resultCode == AppConstants.RES_CODE_802) {
            setResult(AppConstants.RES_CODE_802);
            finish();
        }
    }
}
