/*
 * An entry screen for building a custom colour card; its only action is the start button, which
 * opens CustomColorCardStdSampleActivity, and initData does nothing.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityCustomColorCardBinding;
import com.dorvirio.fabriexpert.ui.BaseActivity;

/**
 * 自定义色卡
 */
public class CustomColorCardActivity extends BaseActivity {

  private ActivityCustomColorCardBinding binding;

  @Override
  protected void setLayoutView() {
    binding = ActivityCustomColorCardBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
  }

  @Override
  protected void initView() {
    binding.tvStartQc.setOnClickListener(v -> {
      startActivity(this, CustomColorCardStdSampleActivity.class, false);
    });
  }

  @Override
  protected void initData() {
    
  }

}
