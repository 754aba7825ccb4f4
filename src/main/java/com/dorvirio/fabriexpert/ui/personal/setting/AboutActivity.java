/*
 * Shows the app's about screen. The version line is filled from ArgusUtils.getVersionName. Tapping
 * a row opens the about-me, service terms, privacy policy or feedback screen through the base
 * class's startActivity helper.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityAboutBinding;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.personal.PrivacyPolicyActivity;
import com.dorvirio.fabriexpert.ui.personal.ServiceActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAboutBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityAboutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.llItem1.setOnClickListener(this);
        binding.llItem2.setOnClickListener(this);
        binding.llItem3.setOnClickListener(this);
        binding.llItem4.setOnClickListener(this);
        binding.llItem5.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String versionName = ArgusUtils.getVersionName(this);
        // The version name gets a "Version " prefix with a space, so a name of 1.2.0 is shown as
        // "Version 1.2.0".
        binding.tvVersion.setText("Version "+versionName);
    }

    @Override
    public void onClick(View view) {
        // Rows are matched by the clicked view's resource id. An id with no case here falls to
        // default and does nothing. Each screen opens on top of this one, and this one is not
        // finished here.
        switch (view.getId()) {
            case R.id.ll_item1:
                startActivity(AboutActivity.this, AboutMeActivity.class,false);
                break;
            case R.id.ll_item3:
                startActivity(AboutActivity.this, ServiceActivity.class, false);
                break;
            case R.id.ll_item4:
                startActivity(AboutActivity.this, PrivacyPolicyActivity.class, false);
                break;
            case R.id.ll_item5:
                startActivity(AboutActivity.this, FeedbackActivity.class, false);
                break;
            default:
                break;
        }
    }
}
