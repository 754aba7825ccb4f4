/*
 * Hosts a swipeable set of color-related tabs for one menu entry, with a scrolling title bar kept
 * in step with the pager. initData reads the menu model from the intent and requests the document
 * types under its DocumenTypeID. The success callback turns the response into parallel title and
 * fragment lists, and only then builds the indicator and the pager adapter. Each of the first two
 * response entries becomes a tab only when its Id matches the constant expected at that position.
 * The standard and custom color card tabs are always appended, so the pager holds two to four
 * pages.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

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
import com.dorvirio.fabriexpert.databinding.ActivityMenuItem1Binding;
import com.dorvirio.fabriexpert.model.home.menu3.MenItemModel;
import com.dorvirio.fabriexpert.model.menu5.ItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.ninedomain.NineDomainAnalysisFragment;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ScaleTransitionPagerTitleView;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MenuItem1Activity extends BaseActivity {

    private ActivityMenuItem1Binding binding;
    /**
     * DocumenTypeID of the menu model from the intent. It stays 0 when no model was passed, and
     * then nothing is loaded.
     */
    private int menuId;

    @Override
    protected void setLayoutView() {
        binding = ActivityMenuItem1Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.onBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        MenItemModel model = getIntent().getParcelableExtra("men_item_model_extra");
        if (model != null) {
            menuId = model.DocumenTypeID;
            getDocumentTypeById(menuId);
        }
    }

    /**
     * Builds the title bar from the given titles. The titles must be in the same order as the
     * pager's fragments, because a title's index is used as the page to open.
     */
    private void initMagicIndicator(final List<String> mList) {
        int normalColor = getResources().getColor(R.color.color999);
        int selectedColor = getResources().getColor(R.color.white);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.85f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 for a null list, so the bar shows no titles instead of failing.
                return mList == null ? 0 : mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mList.get(index));
                simplePagerTitleView.setTextSize(16);
                // Horizontal padding is ArgusApp.DP1 scaled by 6.5 and truncated to whole pixels
                // by the int cast.
                simplePagerTitleView.setPadding((int) (ArgusApp.DP1 * 6.5), 0, (int) (ArgusApp.DP1 * 6.5), 0);
                simplePagerTitleView.setNormalColor(normalColor);
                simplePagerTitleView.setSelectedColor(selectedColor);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to the page with the same index.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //线性加速插值器
                indicator.setStartInterpolator(new AccelerateInterpolator());
                //指示器的两个贝塞尔点，传入DecelerateInterpolator时，更方便看到效果
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // 指示器固定宽度模式
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The line is a fixed 20 dp wide and 3 dp tall with 2 dp rounded corners, each
                // converted to pixels for the current screen.
                indicator.setColors(Color.parseColor("#4EE3C7"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        //绑定ViewPager
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Lets hosted fragments switch tabs. The position counts pages in the order they were added in
     * getDocumentTypeById.
     */
    public void setCurrentItem(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    public void getDocumentTypeById(int id) {
        Rest.getRestApi().getDocumentTypeById(id).enqueue(new BaseCallBack<List<ItemModel>>() {

            @Override
            protected void onSuccess(List<ItemModel> data, String SuccessInfo, int allCount) {
                if (data != null && data.size() > 0) {
                    List<String> mTitles = new ArrayList<>();
                    List<Fragment> mFragments = new ArrayList<>();
                    // Only a first entry whose Id equals AppConstants.ID_176 adds the trend tab,
                    // built with that Id as its document type. Any other first entry adds no tab.
                    if (data != null && data.size() > 0) {
                        ItemModel fashionableColorItem = data.get(0);
                        if (fashionableColorItem.Id == AppConstants.ID_176) {//时尚色彩趋势
                            mTitles.add(fashionableColorItem.Name);
                            mFragments.add(FashionColorTrendFragment.newInstance(fashionableColorItem.Id));
                        }
                    }
                    // The second entry adds the nine-domain tab only when it exists and its Id
                    // equals ID_177. With both matches the custom color card tab lands at index 3;
                    // with one match it sits at index 2, and with none at index 1.
                    if (data != null && data.size() > 1) {
                        ItemModel fashionableColorItem = data.get(1);
                        if (fashionableColorItem.Id == AppConstants.ID_177) {
                            mTitles.add(fashionableColorItem.Name);
                            mFragments.add(NineDomainAnalysisFragment.newInstance(fashionableColorItem.Id));
                        }
                    }
                    // These two fixed titles are appended in the same order as the two fragments
                    // below, keeping titles and pages aligned.
                    mTitles.add("标准色卡");
                    mTitles.add("定制色卡");
                    initMagicIndicator(mTitles);
                    mFragments.add(StandardColorCardFragment.newInstance());
                    mFragments.add(CustomColorCardFragment.newInstance());
                    // Keeping every page alive off screen means each fragment is created once and
                    // keeps its state while tabs are switched.
                    binding.viewPager.setOffscreenPageLimit(mFragments.size());
                    binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitles));
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String Message) {
                // A failure only shows the message; no tabs are built.
                ToastUtil.showShortToast(Message);
            }
        });
    }


}
