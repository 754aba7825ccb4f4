/*
 * Shows the enterprise linked to the request model handed over under model_extra, fetched from the
 * server by the model's Id, and links to the colleague list and the join-request list. The link to
 * the request list is made visible only when the model's Type equals the string 1. When the intent
 * has no model, no request is made and the fields keep their layout text.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.databinding.ActivityEnterpriseInfoBinding;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.model.login.EnterpriseModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class EnterpriseInfoActivity extends BaseActivity {

    public static void startActivity(Activity from, ApplyModel model) {
        Intent intent = new Intent(from, EnterpriseInfoActivity.class);
        intent.putExtra("model_extra", model);
        from.startActivity(intent);
    }

    private ActivityEnterpriseInfoBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityEnterpriseInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvMyColleague.setOnClickListener(view -> startActivity(EnterpriseInfoActivity.this, MyColleagueActivity.class, false));
        binding.tvAuth.setOnClickListener(view -> startActivity(EnterpriseInfoActivity.this, EnterpriseApplyListActivity.class, false));
    }

    @Override
    protected void initData() {
        ApplyModel model = getIntent().getParcelableExtra("model_extra");
        if (model != null) {
            // Comparing from the constant side means a null Type simply fails the check instead of
            // throwing.
            if ("1".equals(model.Type)) {
                binding.tvAuth.setVisibility(View.VISIBLE);
            }
            // The model's own Id is passed as the enterprise id for the lookup.
            getEnterpriseById(model.Id);
        }
    }

    public void getEnterpriseById(int enterpriseId) {
        LoadingDialog.show(this);
        Rest.getRestApi().getEnterpriseById(enterpriseId).enqueue(new BaseCallBack<EnterpriseModel>() {
            @Override
            protected void onSuccess(EnterpriseModel model, String message, int code) {
                LoadingDialog.close();
                if (model != null) {
                    // Each value is prefixed with an empty string so that it becomes text, and a
                    // null field shows as the word null. A null model leaves the fields unchanged.
                    binding.tvItem1.setText("" + model.Name);
                    binding.tvItem2.setText("" + model.Corporation);
                    binding.tvItem3.setText("" + model.Phone);
                    binding.tvItem4.setText("" + model.BusinessLicenseNo);
                    binding.tvItem5.setText("" + model.Code);
                }
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showLongToast(message);
            }
        });
    }
}
