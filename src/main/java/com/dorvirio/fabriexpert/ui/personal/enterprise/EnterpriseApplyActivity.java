/*
 * Shows one join request handed over in the intent under the key model_extra. It fills five text
 * fields from the request's values and loads its Url image into the licence view with Glide.
 * Nothing is filled when the intent has no model.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.dorvirio.fabriexpert.databinding.ActivityEnterpriseApplyBinding;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;

public class EnterpriseApplyActivity extends BaseActivity {
    public static void startActivity(Activity from, ApplyModel model) {
        Intent intent = new Intent(from, EnterpriseApplyActivity.class);
        intent.putExtra("model_extra", model);
        from.startActivity(intent);
    }

    private ActivityEnterpriseApplyBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityEnterpriseApplyBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        ApplyModel model = getIntent().getParcelableExtra("model_extra");
        if (model != null) {
            binding.tvItem1.setText(model.EnterpriseName);
            binding.tvItem2.setText(model.Corporation);
            // The empty-string prefix turns each value into text before setText, so a null value
            // shows as the word null.
            binding.tvItem3.setText("" + model.Phone);
            binding.tvItem4.setText("" + model.Email);
            binding.tvItem5.setText("" + model.BusinessLicenseNo);
            // The image load is skipped for a null or empty Url, which leaves the image view as
            // laid out.
            if (!TextUtils.isEmpty(model.Url)) {
                Glide.with(this).load(model.Url).into(binding.ivBusinessLicenseNo);
            }
        }
    }
}
