/*
 * Entry screen for the custom color card flow: it inflates its layout through view binding, and
 * its start button opens MeasureColor4CustomCodeActivity through BaseActivity.startActivity, while
 * initData does nothing.
 */
package com.dorvirio.fabriexpert.ui.home.menu10;

import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityCustomColorCardBinding;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

public class CustomColorCardActivity extends BaseActivity {
    private ActivityCustomColorCardBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityCustomColorCardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvStartQc.setOnClickListener((v) -> {
            BaseActivity.startActivity(this, MeasureColor4CustomCodeActivity.class, false);
        });
    }

    @Override
    protected void initData() {

    }

}
