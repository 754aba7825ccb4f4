/*
 * Lets the user choose between creating an enterprise (card1) and joining one with a code (card2);
 * both screens are started for a result. Either of those screens returning RES_CODE_802 or
 * RES_CODE_803 also closes this screen. A status extra of 0 shows an under-review message and
 * hides the create option.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.databinding.ActivityApplySelectBinding;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;

public class ApplySelectActivity extends BaseActivity {

    public static final String STATUS_EXTRA = "status_extra";
    private ActivityApplySelectBinding binding;

    /**
     * The status is read back in initData under STATUS_EXTRA.
     */
    public static void startActivity(Activity activity, int status) {
        Intent intent = new Intent(activity, ApplySelectActivity.class);
        intent.putExtra(STATUS_EXTRA, status);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityApplySelectBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.card1.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewEnterpriseActivity.class);
            startActivityForResult(intent, 0);
        });

        binding.card2.setOnClickListener(v -> {
            Intent intent = new Intent(this, JoinEnterpriseVerCodeActivity.class);
            startActivityForResult(intent, 0);
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Defaults to -1 when the extra is missing, which leaves both cards visible.
        int status = intent.getIntExtra(STATUS_EXTRA, -1);

        // Only status 0 changes the screen: it sets the under-review text and hides card1, so only
        // joining by code remains.
        if (status == 0) {
            binding.tvStatus.setText("当前状态正在审核中");
            binding.card1.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked; both child screens use 0, so only the result code
        // decides whether this screen closes.
        if (resultCode == AppConstants.RES_CODE_802) {
            finish();
        }

        if (resultCode == AppConstants.RES_CODE_803) {
            finish();
        }
    }
}
