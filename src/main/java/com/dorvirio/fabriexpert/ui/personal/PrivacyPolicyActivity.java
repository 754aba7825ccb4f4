/*
 * Shows a static screen by inflating activity_privacy_policy; initView and initData are empty, so
 * it has no behavior of its own.
 */
package com.dorvirio.fabriexpert.ui.personal;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity {
    @Override
    protected void setLayoutView() {
        setContentView(R.layout.activity_privacy_policy);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
