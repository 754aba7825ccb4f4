/*
 * Entry page for a new colour analysis, with four tabs and a button that reveals the selection
 * area. The first tab opens the colour list for a result under request code 1017; the other three
 * start the gamut, batch and large-sample pages through onClick. The title back button, the
 * hardware back key and onDestroy all go through finishActivity. As a result, the SingletonColors
 * selection shared with the colour pages is cleared whenever this page is left.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityNewAnalysisBinding;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.youth.banner.adapter.BannerImageAdapter;

public class NewAnalysisActivity extends BaseActivity implements View.OnClickListener {
    private ActivityNewAnalysisBinding binding;
    private BannerImageAdapter         mBannerAdapter;

    @Override
    protected void setLayoutView() {
        binding = ActivityNewAnalysisBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        //选择色样
        binding.tab1.setOnClickListener(v -> ColorsListActivity.startActivityForResult(this, 1017));
        binding.tab2.setOnClickListener(this);//色域分析
        binding.tab3.setOnClickListener(this);//批次分析
        binding.tab4.setOnClickListener(this);//大图标样

        // The title's back action goes through finishActivity rather than finish, so the shared
        // colour selection is cleared too.
        binding.titleView.setLeftListener(new OnItemClickListener() {
            @Override
            public void onClickListener(int position) {
                finishActivity();
            }
        });

        //绘制图谱
        binding.onCreate.setOnClickListener(view -> {
            // The draw button hides itself and shows the selection layout together with the close
            // button.
            binding.onCreate.setVisibility(View.GONE);
            binding.layoutSelect.setVisibility(View.VISIBLE);
            binding.close.setVisibility(View.VISIBLE);
        });
        //点击删除
        binding.close.setOnClickListener(view -> {

        });
    }

    private void initBanner() {
    }

    public void getMenuItem(int type) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab2://色域分析
                ActivityUtils.startActivity(NewAnalysisActivity.this, NineDomainColorsActivity.class, false);
                break;
            case R.id.tab3://批次分析
                ActivityUtils.startActivity(NewAnalysisActivity.this, JYUMeasureColorActivity.class, false);
                break;
            case R.id.tab4://大图标样
                // The large-sample page is opened through its own static launcher instead of
                // ActivityUtils.
                LargeStdActivity.startActivity(NewAnalysisActivity.this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because this runs on every destruction path, including one started by the system, the
        // singleton is cleared even when the back paths were not used.
        finishActivity();
    }

    private void finishActivity() {
        SingletonColors.getInstance().clear();
        finish();
    }

    //监听按键按下事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press-down of the back key is intercepted; returning true consumes it so the
        // default back handling does not also run, and every other key goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
