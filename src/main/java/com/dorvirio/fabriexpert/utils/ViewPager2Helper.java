/*
 * Links a MagicIndicator tab strip to a ViewPager2 in both directions. setMagicIndicator installs
 * a CommonNavigator whose adapter builds one title view per entry in titles, and tapping a title
 * moves the pager to that index. bind registers a page-change callback that forwards scroll,
 * selection and state events, so the indicator follows swipes. Calling only one of the two leaves
 * the other direction unlinked.
 */
package com.dorvirio.fabriexpert.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.weight.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 描述：viewPager2+MagicIndicator帮助类
 */
public class ViewPager2Helper {

    /**
     * 初始化指示器
     */
    public static void setMagicIndicator(Context context, MagicIndicator magicIndicator, ViewPager2 viewPager2,
                                         List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.85f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads titles through the captured list reference each time it is asked, so the
                // count is the list's current size.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // One title per index, with text size 18 and ArgusApp.DP10 padding on each side.
                // It is light grey when idle and white when selected.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setPadding(ArgusApp.DP10, 0, ArgusApp.DP10, 0);
                simplePagerTitleView.setNormalColor(Color.LTGRAY);
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                // A tap only moves the pager; the indicator catches up through the callback
                // registered by bind.
                simplePagerTitleView.setOnClickListener(view -> viewPager2.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // An underline whose width follows the title content, 5 dp high with 3 dp corners
                // converted to pixels, in the single colour 0xff4adcc0. The accelerating start
                // edge and decelerating end edge make it stretch during a swipe.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(0xff4adcc0);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 绑定指示器
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        // Each call registers a new callback and nothing here unregisters it, so binding the same
        // pager twice forwards every event twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each override calls the default first, then passes the same arguments unchanged
                // to the indicator.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

}
