/*
 * Third step: a pager with one page per document type for the chosen subtype, each page a
 * FabricTypeCraftFragment. initData titles the screen with the subtype name, then builds a tab
 * label and a fragment for each type in the intent list. After that it sets up the tab indicator
 * and the ViewPager2 adapter. The indicator adapter reads mTabList, so the labels must be filled
 * before initMagicIndicator runs. ViewPager2Helper.bind ties the indicator to the pager.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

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
import com.dorvirio.fabriexpert.adapter.util.FragmentPager2Adapter;
import com.dorvirio.fabriexpert.databinding.ActivityFabricTypeSetp3Binding;
import com.dorvirio.fabriexpert.model.ItemModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ViewPager2Helper;
import com.dorvirio.fabriexpert.weight.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FabricTypeStep3Activity extends BaseActivity {
    /**
     * DOCUMENT_TYPE_LIST_EXTRA has the same value as FabricTypeStep2Activity's key. The id extras
     * use literal keys that initData reads back.
     */
    public static final String DOCUMENT_SUBTYPE_MODEL_EXTRA = "document_subtype_model_extra";
    public static final String DOCUMENT_TYPE_LIST_EXTRA = "document_type_list_extra";

    /**
     * documentSubTypeModel may be null, since step 2 passes lastItemModel. initData then skips the
     * title, and every page gets a null subtype.
     */
    public static void startActivity(Activity activity, ArrayList<ItemModel> typeList, ItemModel documentSubTypeModel, int documentTypeId, int menuId) {
        Intent intent = new Intent(activity, FabricTypeStep3Activity.class);
        intent.putParcelableArrayListExtra(DOCUMENT_TYPE_LIST_EXTRA, typeList);
        intent.putExtra(DOCUMENT_SUBTYPE_MODEL_EXTRA, documentSubTypeModel);
        intent.putExtra("document_type_id_extra", documentTypeId);
        intent.putExtra("home_menu_id_extra", menuId);
        activity.startActivity(intent);
    }

    private ActivityFabricTypeSetp3Binding binding;
    /**
     * One label per document type, in the same order as the fragments, so tab i matches page i.
     */
    private List<String> mTabList;
    private int mDocumentTypeId;
    /**
     * 底部入口标记id
     */
    private int menuId;

    @Override
    protected void setLayoutView() {
        binding = ActivityFabricTypeSetp3Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleView.setRightListener(v -> {
            DemandHistoryActivity.startActivity(this, menuId);
        });
    }

    @Override
    protected void initData() {
        mTabList = new ArrayList<>();
        ItemModel documentSubTypeModel = getIntent().getParcelableExtra(DOCUMENT_SUBTYPE_MODEL_EXTRA);
        if (documentSubTypeModel != null) {
            binding.titleView.setTitle(documentSubTypeModel.Name + "-功能性开发");
        }

        mDocumentTypeId = getIntent().getIntExtra("document_type_id_extra", -1);
        // menuId defaults to -1 and goes to every page and to the history screen.
        menuId = getIntent().getIntExtra("home_menu_id_extra", -1);

        ArrayList<ItemModel> documentTypeList = getIntent().getParcelableArrayListExtra(DOCUMENT_TYPE_LIST_EXTRA);
        if (documentTypeList != null) {
            List<Fragment> fragmentList = new ArrayList<>();
            for (int i = 0; i < documentTypeList.size(); i++) {
                // Each label is the type name with a suffix appended. Each fragment gets that
                // type, the shared subtype and menuId.
                mTabList.add(documentTypeList.get(i).Name + "工艺");
                fragmentList.add(FabricTypeCraftFragment.newInstance(documentTypeList.get(i), documentSubTypeModel, menuId));
            }

            // Built after the labels exist, because getCount and getTitleView read mTabList.
            initMagicIndicator();
            // The offscreen limit equals the page count, so ViewPager2 keeps each created page
            // rather than rebuilding it while swiping.
            binding.viewPager.setOffscreenPageLimit(documentTypeList.size());
            binding.viewPager.setAdapter(new FragmentPager2Adapter(FabricTypeStep3Activity.this, fragmentList));
        }
    }

    private void initMagicIndicator() {
        final int normalColor;
        final int selectColor;
        normalColor = getResources().getColor(R.color.color999);
        selectColor = getResources().getColor(R.color.white);
        CommonNavigator commonNavigator = new CommonNavigator(this);

        commonNavigator.setScrollPivotX(0.85f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null mTabList yields no titles.
                return mTabList == null ? 0 : mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTabList.get(index));
                simplePagerTitleView.setTextSize(16);
                // Horizontal padding of 6.5 times ArgusApp.DP1 on each side, cast to int.
                simplePagerTitleView.setPadding((int) (6.5 * ArgusApp.DP1), 0, (int) (6.5 * ArgusApp.DP1), 0);
                simplePagerTitleView.setNormalColor(normalColor);
                simplePagerTitleView.setSelectedColor(selectColor);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each title keeps its own index, so a tap moves the pager to the matching
                        // page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#4EE3C7"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Runs after setNavigator, so the indicator already has its navigator when it is tied to
        // the pager.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager);

    }
}
