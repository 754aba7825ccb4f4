/*
 * Hosts the third step of the fabric-type flow, a swipeable page per document type, each page
 * showing a FabricTypeCraftFragment. The static startActivity packs the type list, the chosen
 * subtype and two ids into the Intent, and initData unpacks them. For each type, initData builds a
 * tab title and a fragment at the same index. initMagicIndicator then connects a scrolling tab
 * strip to the ViewPager, so tapping a tab and swiping a page stay in step. The screen title is
 * the subtype name plus a fixed suffix, and the title bar's right action opens the demand history
 * for the menu.
 */
package com.dorvirio.fabriexpert.ui.home.menu5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.util.FragmentAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityFabricTypeSetp3Binding;
import com.dorvirio.fabriexpert.model.menu5.ItemModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.weight.ScaleTransitionPagerTitleView;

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

public class FabricTypeStep3Activity extends BaseActivity {

    public static final String DOCUMENT_TYPE_LIST_EXTRA = "document_type_list_extra";
    public static final String DOCUMENT_SUBTYPE_MODEL_EXTRA = "document_subtype_model_extra";
    private ActivityFabricTypeSetp3Binding binding;
    private int mDocumentTypeId;
    private int menuId;

    /**
     * Tab titles in the same order as the fragment list; the navigator adapter reads it for both
     * the tab count and each title.
     */
    private List<String> mTabList;

    /**
     * The caller supplies Parcelable ItemModel objects, since the list and the subtype travel as
     * Parcelable extras.
     */
    public static void startActivity(
            Activity activity,
            ArrayList<ItemModel> documentTypeList,
            ItemModel documentSubTypeModel,
            int documentTypeId,
            int menuId) {
        Intent intent = new Intent(activity, FabricTypeStep3Activity.class);
        intent.putParcelableArrayListExtra(DOCUMENT_TYPE_LIST_EXTRA, documentTypeList);
        intent.putExtra(DOCUMENT_SUBTYPE_MODEL_EXTRA, documentSubTypeModel);
        // These two keys are literal strings rather than constants, so they must be kept identical
        // to the ones read in initData.
        intent.putExtra("document_type_id_extra", documentTypeId);
        intent.putExtra("home_menu_id_extra", menuId);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityFabricTypeSetp3Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // The lambda reads menuId when clicked, not when registered, so it picks up the value
        // initData loads from the Intent.
        binding.titleView.setRightListener(view -> DemandHistoryActivity.startActivity(this, menuId));
    }

    @Override
    protected void initData() {
        mTabList = new ArrayList<>();
        ItemModel subTypeModel = getIntent().getParcelableExtra(DOCUMENT_SUBTYPE_MODEL_EXTRA);
        // Without a subtype the title is left unchanged and each fragment is still created,
        // receiving null as its subtype.
        if (subTypeModel != null) {
            binding.titleView.setTitle(subTypeModel.Name + "-功能性开发");
        }
        // A missing extra falls back to -1.
        mDocumentTypeId = getIntent().getIntExtra("document_type_id_extra", -1);
        menuId = getIntent().getIntExtra("home_menu_id_extra", -1);
        ArrayList<ItemModel> documentTypeList = getIntent().getParcelableArrayListExtra(DOCUMENT_TYPE_LIST_EXTRA);
        // If the list extra is absent, no tabs, indicator or adapter are set up and the pager
        // stays empty.
        if (documentTypeList != null) {
            List<Fragment> fragmentList = new ArrayList<>();
            for (int i = 0; i < documentTypeList.size(); i++) {
                // Title i and fragment i come from the same entry, and this index alignment is
                // what lets a tab click select the matching page.
                mTabList.add(documentTypeList.get(i).Name + "工艺");
                FabricTypeCraftFragment fragment = FabricTypeCraftFragment
                        .newInstance(documentTypeList.get(i), subTypeModel, menuId);
                fragmentList.add(fragment);
            }
            // Runs only after mTabList is filled, because the adapter's getCount and getTitleView
            // read it.
            initMagicIndicator();
            // A limit equal to the page count keeps every created page alive; with four types the
            // limit is 4, so no fragment is destroyed while swiping.
            binding.viewPager.setOffscreenPageLimit(documentTypeList.size());
            binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList, mTabList));
        }
    }

    private void initMagicIndicator() {
        final int color999 = getResources().getColor(R.color.color999);
        final int colorWhite = getResources().getColor(R.color.white);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Sets where in the strip the selected tab is scrolled to, at 85% of its width, so later
        // tabs stay visible.
        commonNavigator.setScrollPivotX(0.85f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabList == null ? 0 : mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(mTabList.get(index));
                titleView.setTextSize(16);
                // The horizontal padding of 6.5 times ArgusApp.DP1 is truncated to an int.
                titleView.setPadding((int) (ArgusApp.DP1 * 6.5), 0, (int) (ArgusApp.DP1 * 6.5), 0);
                titleView.setNormalColor(color999);
                titleView.setSelectedColor(colorWhite);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selects the page with the tab's index; the indicator then follows
                        // through the ViewPagerHelper binding.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#4EE3C7"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the underline and
        // the title colours track the current page.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
