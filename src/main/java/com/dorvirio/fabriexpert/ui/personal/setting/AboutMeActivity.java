/*
 * Shows a fixed about-me layout. setLayoutView inflates the binding, and initView and initData are
 * empty because the screen sets no listeners and loads no data.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityAboutMeBinding;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

public class AboutMeActivity extends BaseActivity {
    private ActivityAboutMeBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityAboutMeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
