/*
 * Static page that only shows the activity_about_me layout; its data and view setup hooks are left
 * empty.
 */
package com.dorvirio.fabriexpert.ui.personal;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.BaseActivity;

public class AboutMeActivity extends BaseActivity {

    @Override
    protected void setLayoutView() {
        setContentView(R.layout.activity_about_me);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }
}
