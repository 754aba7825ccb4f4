/*
 * Hosts the four mission fragments in a ViewPager whose tab strip is built with MagicIndicator,
 * using titles from menu3_array. It owns the top mask that the fragments show over its header
 * through getTopMaskView. Each fragment registers an OnClickTopMaskListener through its numbered
 * setter. A tap on the mask is forwarded only to the listener whose number matches the current
 * page, so only that page's panels close.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.util.FragmentAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityMissionManageBinding;
import com.dorvirio.fabriexpert.listener.OnClickTopMaskListener;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.weight.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 任务管理
 */
public class MissionManageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMissionManageBinding binding;
    private List<String> mTabList;
    /**
     * Listeners 1 to 4 serve pager pages 0 to 3; each stays null until its fragment registers.
     */
    private OnClickTopMaskListener mMaskListener;
    private OnClickTopMaskListener mMaskListener2;
    private OnClickTopMaskListener mMaskListener3;
    private OnClickTopMaskListener mMaskListener4;

    @Override
    protected void setLayoutView() {
        binding = ActivityMissionManageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.back.setOnClickListener(view -> finish());
        binding.topMask.setOnClickListener(this);

        // The tab titles are shared by the indicator and the FragmentAdapter, so the array must
        // hold one entry for each of the four fragments.
        mTabList = Arrays.asList(getResources().getStringArray(R.array.menu3_array));

        initMagicIndicator();

        initViewPager();
    }

    public View getTopMaskView(){
        return binding.topMask;
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Sets the scroll pivot to 0.85 of the width, which decides where the selected title
        // settles when the strip scrolls.
        commonNavigator.setScrollPivotX(0.85f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabList == null ? 0 : mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTabList.get(index));
                simplePagerTitleView.setTextSize(16);
                // Horizontal padding is 6.5 times ArgusApp.DP1 on each side, truncated to int.
                simplePagerTitleView.setPadding((int) (ArgusApp.DP1 * 6.5), 0, (int) (ArgusApp.DP1 * 6.5),0);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                // Tapping a title changes the page; ViewPagerHelper.bind then moves the indicator
                // to follow the pager.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // MODE_EXACTLY draws the line at the fixed 20 dp width set below, whatever the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#4EE3C7"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void initViewPager() {
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(SampleQCFragment.newInstance());
        mFragmentList.add(LargeInspectFragment.newInstance());
        mFragmentList.add(AnalysisOptFragment.newInstance());
        mFragmentList.add(AnalyseColorFragment.newInstance());

        // A limit of 4 covers every other page, so no fragment's view is destroyed and the mask
        // listeners keep their bound views.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragmentList, mTabList));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_mask) {
            // Each listener runs only while its page is current, and the null checks cover pages
            // whose fragment has not registered yet.
            if (mMaskListener != null && binding.viewPager.getCurrentItem() == 0) mMaskListener.onMaskClickListener();
            if (mMaskListener2 != null && binding.viewPager.getCurrentItem() == 1) mMaskListener2.onMaskClickListener();
            if (mMaskListener3 != null && binding.viewPager.getCurrentItem() == 2) mMaskListener3.onMaskClickListener();
            if (mMaskListener4 != null && binding.viewPager.getCurrentItem() == 3) mMaskListener4.onMaskClickListener();
        }
    }

    public void setTopMaskListener(OnClickTopMaskListener mMaskListener) {
        this.mMaskListener = mMaskListener;
    }

    public void setTopMaskListener2(OnClickTopMaskListener maskListener2) {
        mMaskListener2 = maskListener2;
    }

    public void setTopMaskListener3(OnClickTopMaskListener maskListener3) {
        mMaskListener3 = maskListener3;
    }

    public void setTopMaskListener4(OnClickTopMaskListener maskListener4) {
        mMaskListener4 = maskListener4;
    }
}
