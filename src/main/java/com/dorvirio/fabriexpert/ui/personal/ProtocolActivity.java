/*
 * Static page that only sets the activity_protocol layout; its data and view setup hooks are left
 * empty.
 */
package com.dorvirio.fabriexpert.ui.personal;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.BaseActivity;

public class ProtocolActivity extends BaseActivity {

    @Override
    protected void setLayoutView() {
        setContentView(R.layout.activity_protocol);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }
}
