/*
 * Entry screen for the feasibility feature: an image banner built from menu content, four cards,
 * and a title button that opens the report list. Each onResume fetches the feasible plan again
 * into mFeasibleModel. Cards 1 to 3 stay blocked until that plan has at least one illuminant name,
 * while card4 opens parameter settings after only the enterprise and network checks. When a screen
 * started from here returns RES_CODE_814, the report list opens.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityMenu3Binding;
import com.dorvirio.fabriexpert.model.FeasiblePlanInfoModel;
import com.dorvirio.fabriexpert.model.dao.BannerModel;
import com.dorvirio.fabriexpert.model.qc.ContentItemModel;
import com.dorvirio.fabriexpert.model.qc.MenuModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.qtx.QtxActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class Menu3Activity extends BaseActivity implements View.OnClickListener {

    private ActivityMenu3Binding binding;

    // Banner adapter
    private BannerImageAdapter mBannerAdapter;

    /**
     * The latest feasible plan, fetched again on each resume. It stays null until the first
     * successful fetch.
     */
    private FeasiblePlanInfoModel mFeasibleModel;

    @Override
    protected void setLayoutView() {
        binding = ActivityMenu3Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.card1.setOnClickListener(this);
        binding.card2.setOnClickListener(this);
        binding.card3.setOnClickListener(this);
        // Same enterprise and network checks as onClick but no plan check, so this card opens even
        // before any parameters exist. It passes "param1" set to true.
        binding.card4.setOnClickListener(v->{
            if (BaseActivity.getEnterpriseId() <= 0) {
                ToastUtil.showLongToast(getString(R.string.mine_un_joined_enterprise));
                return;
            }
            if (!ArgusUtils.isNetwork(this)) {
                ToastUtil.showShortToast(getString(R.string.no_network));
                return;
            }

            ActivityUtils.startActivity(this, ParameterSettingActivity.class, false, "param1",
                    true);
        });
        // The report list opens only when isLogin returns true.
        binding.titleView.setRightListener(v -> {
            if (BaseActivity.isLogin(this)) {
                ActivityUtils.startActivity(this, FeasibilityReportActivity.class, false);
            }
        });

        initBanner();
    }

    private void initBanner() {
        // Starts with no data; getMenuItem supplies the items later. Each image loads from its URL
        // with a mipmap thumbnail and 8-pixel rounded corners.
        mBannerAdapter = new BannerImageAdapter<BannerModel>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.Url)
                        .thumbnail(Glide.with(holder.itemView)
                                .load(R.mipmap.list_image_zwt_330))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(holder.imageView);
            }
        };
        binding.banner.setAdapter(mBannerAdapter);
        // Ties the banner to this activity's lifecycle.
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setIndicator(new CircleIndicator(this));
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        // The bottom margin is DP10 scaled by 2.8, truncated to an int.
        margins.bottomMargin = (int) (ArgusApp.DP10 * 2.8f);
        binding.banner.setIndicatorMargins(margins);
        binding.banner.setIndicatorSpace(ArgusApp.DP10);
        binding.banner.setIndicatorSelectedColor(getResources().getColor(R.color.white));
        binding.banner.setIndicatorNormalColor(getResources().getColor(R.color.white50));
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.banner.setIndicatorSelectedWidth(BannerUtils.dp2px(8));
    }

    @Override
    public void onClick(View view) {
        // Checks run in order (enterprise, network, then plan), and the first one that fails shows
        // its message and stops.
        if (BaseActivity.getEnterpriseId() <= 0) {
            ToastUtil.showLongToast(getString(R.string.mine_un_joined_enterprise));
            return;
        }
        if (!ArgusUtils.isNetwork(this)) {
            ToastUtil.showShortToast(getString(R.string.no_network));
            return;
        }

        // The plan counts as set only when it has illuminant names. A null model, whether not yet
        // fetched or failed, also blocks.
        if (mFeasibleModel == null || mFeasibleModel.IlluminantNames == null || mFeasibleModel.IlluminantNames.size() == 0) {
            ToastUtil.showFixedShortToast("请先完成参数设置");
            return;
        }

        switch (view.getId()) {
            case R.id.card1:
                // Cards 1 and 2 start for a result so that onActivityResult can forward to the
                // report list. Card 3 goes through the QtxActivity helper with null and 1.
                ActivityUtils.startActivityForResult(this, FeasibilityMeasureColorActivity.class, false);
                break;
            case R.id.card2:
                ActivityUtils.startActivityForResult(this, FeasibilityColorsActivity.class, false);
                break;
            case R.id.card3:
                QtxActivity.startActivity4Result(this, null, 1);
                break;

        }
    }


    @Override
    protected void initData() {
        // Loads menu 2, whose content supplies the banner images.
        getMenuItem(2);
    }


    public void getMenuItem(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getMenuById(id).enqueue(new BaseCallBack<MenuModel>() {
            @Override
            protected void onSuccess(MenuModel data, String msg, int code) {
                List<BannerModel> banners = new ArrayList<>();
                // Only content items of type "image" become banners, and each one's Content value
                // is passed to BannerModel.
                if (data != null && data.Content.size() > 0) {
                    for (ContentItemModel contentItemModel : data.Content) {
                        if ("image".equals(contentItemModel.Type)) {
                            banners.add(new BannerModel(contentItemModel.Content));
                        }
                    }
                }
                mBannerAdapter.setDatas(banners);
                binding.banner.setCurrentItem(1);

                mBannerAdapter.notifyDataSetChanged();
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so the plan reflects any parameter changes made in screens
        // opened from here.
        getFeasiblePlanInfoModel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; any request code that returns RES_CODE_814 opens the
        // report list.
        if (resultCode == AppConstants.RES_CODE_814)
            ActivityUtils.startActivity(this, FeasibilityReportActivity.class, false);
    }

    private void getFeasiblePlanInfoModel() {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getFeasiblePlan().enqueue(new BaseCallBack<FeasiblePlanInfoModel>() {
            @Override
            protected void onSuccess(FeasiblePlanInfoModel model, String msg, int code) {
                mFeasibleModel = model;
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
