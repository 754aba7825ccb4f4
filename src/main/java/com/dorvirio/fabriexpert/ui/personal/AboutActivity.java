/*
 * Menu screen that opens sub-pages from tappable rows: the layout is inflated through view
 * binding, the four rows share this activity as their click listener, and onClick maps the clicked
 * view's id to the activity to start through the base class's startActivity helper.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityAboutBinding;
import com.dorvirio.fabriexpert.ui.BaseActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityAboutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        binding.llItem1.setOnClickListener(this);
        binding.llItem2.setOnClickListener(this);
        binding.llItem3.setOnClickListener(this);
        binding.llItem4.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids ll_item1, ll_item3 and ll_item4 each start one page; a click on any other view
        // reaches no case and does nothing.
        switch (view.getId()) {
            case R.id.ll_item1: //关于我们
                startActivity(this, AboutMeActivity.class, false);
                break;
            case R.id.ll_item3: //客户服务
                startActivity(this, ServiceActivity.class, false);
                break;
            case R.id.ll_item4: //用户注册协议
                startActivity(this, ProtocolActivity.class, false);
                break;
        }

    }
}
