/*
 * Static page that only sets the activity_modify_phone_vercode layout; both setup hooks are left
 * empty.
 */
package com.dorvirio.fabriexpert.ui.personal;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.BaseActivity;

public class ModifyPhoneVerCodeActivity extends BaseActivity {

    @Override
    protected void setLayoutView() {
        setContentView(R.layout.activity_modify_phone_vercode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
