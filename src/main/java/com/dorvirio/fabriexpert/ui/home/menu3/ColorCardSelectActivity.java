/*
 * Shows a two-page comparison for one color card: page 0 is a card rebuilt from a spectrum
 * calculated by the core service, and page 1 is the card passed in. initData reads the card from
 * the intent and calls getFeasiblePlanInfoModel. That call's success chains into
 * postCalculateSpectrum using the first illuminant returned, and postCalculateSpectrum fills the
 * adapter. The tabs and the pager follow each other through onPageSelected and onClick. Returning
 * from the parameter screen with RES_CODE_804 repeats the load chain, while RES_CODE_814 is handed
 * to this screen's caller and the screen closes.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu2.ColorCardAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityColoroPageBinding;
import com.dorvirio.fabriexpert.model.Base;
import com.dorvirio.fabriexpert.model.ColorCardBean;
import com.dorvirio.fabriexpert.model.FeasiblePlanInfoModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.net.core.CoreCallBack;
import com.dorvirio.fabriexpert.net.core.CoreRetrofit;
import com.dorvirio.fabriexpert.net.core.model.formula.CalcSpectrumResult;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 可实现性评估结果-色卡对比页面
 */
public class ColorCardSelectActivity extends BaseActivity implements View.OnClickListener {

    private ActivityColoroPageBinding binding;
    private ColorCardAdapter mAdapter;
    /**
     * True until the first successful spectrum load, so only that load jumps to page 1; later
     * reloads leave the user on the current page.
     */
    private boolean isFirstInit;
    /**
     * Card from the intent; it is both the spectrum input and, unchanged, the item on page 1.
     */
    private ColorCardBean mColorCard;

    /**
     * Launches with request code 0 and the card under "param1", which initData reads back; the
     * caller gets RES_CODE_814 when this screen passes it on.
     */
    public static void startActivity4Result(Activity context, ColorCardBean bean) {
        Intent intent = new Intent(context, ColorCardSelectActivity.class);
        intent.putExtra("param1", bean);
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityColoroPageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // The title's right button opens parameter settings; onActivityResult decides from its
        // result code whether to reload.
        binding.titleView.setRightListener(v -> {
            Intent intent = new Intent(this, ParameterSettingActivity.class);
            startActivityForResult(intent, 0);
        });
        binding.tvTab1.setOnClickListener(this);
        binding.tvTab2.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);

        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Posting defers the tab colouring and rebind to a later main-thread message,
                // after ViewPager2 has finished dispatching the page change.
                binding.getRoot().post(() -> {
                    setTab(position);
                    // Re-setting the item at the selected position rebinds that page; this is
                    // skipped before the first load, while the list is still empty.
                    if (mAdapter.getData().size() > 0)
                        mAdapter.setData(position, mAdapter.getData().get(position));
                });
            }
        });
    }

    @Override
    protected void initData() {
        isFirstInit = true;
        mAdapter = new ColorCardAdapter();
        binding.viewPager2.setAdapter(mAdapter);
        mColorCard = getIntent().getParcelableExtra("param1");
        getFeasiblePlanInfoModel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab1:
                binding.viewPager2.setCurrentItem(0);

                break;
            case R.id.tv_tab2:
                binding.viewPager2.setCurrentItem(1);
                break;
            case R.id.tv_ok:
                Intent intent = new Intent(this, ColorFeasibilityResultActivity.class);
                intent.putExtra("measure_type_extra", 2);
                // Index 1 is the card that was passed in, not the calculated one, because of the
                // order built in postCalculateSpectrum.
                intent.putExtra("color_card_extra", mAdapter.getItem(1));
                startActivityForResult(intent, 0);

                break;
        }
    }

    private void setTab(int index) {
        // Index 0 highlights the first tab; any other index highlights the second.
        if (index == 0) {
            binding.tvTab1.setTextColor(AppConstants.COLOR_THEME);
            binding.tvTab2.setTextColor(AppConstants.COLOR_C);
        } else {
            binding.tvTab2.setTextColor(AppConstants.COLOR_THEME);
            binding.tvTab1.setTextColor(AppConstants.COLOR_C);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode rather than requestCode, since every launch from here uses
        // request code 0.
        switch (resultCode) {
            case AppConstants.RES_CODE_804:
                getFeasiblePlanInfoModel();
                break;
            case AppConstants.RES_CODE_814:
                // Passes RES_CODE_814 on and closes, so a chain of screens started for result
                // unwinds together.
                setResult(AppConstants.RES_CODE_814);
                finish();
                break;
        }
    }

    /**
     * 获取样本计算默认的配置
     */
    private void getFeasiblePlanInfoModel() {
        // The loading dialog opened here is closed in postCalculateSpectrum's success callback.
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getFeasiblePlan().enqueue(new BaseCallBack<FeasiblePlanInfoModel>() {
            @Override
            protected void onSuccess(FeasiblePlanInfoModel model, String msg, int code) {
                if (model != null) {
                    List<Base> list = model.IlluminantNames;
                    if (list != null && list.size() > 0) {
                        // Only the first illuminant is used, and its name becomes the light source
                        // label of the calculated card; with an empty list nothing more loads.
                        postCalculateSpectrum(list.get(0).id, mColorCard.spectrums, list.get(0).name);
                    }
                }
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Sends a body such as {"illuminantId":3,"spectrums":[0.1,0.2],"refllow":400}; illuminantId is
     * left out when it is 0, and null spectrums give an empty array.
     */
    public void postCalculateSpectrum(int illuminantId, double[] spectrums, String lightSource) {
        LoadingDialog.show(this);
        JsonObject map = new JsonObject();
        if (illuminantId != 0)
            map.addProperty("illuminantId", illuminantId);

        JsonArray spectrumJson = new JsonArray();
        if (spectrums != null) {
            for (double spectrum : spectrums) {
                spectrumJson.add(spectrum);
            }
        }

        map.add("spectrums", spectrumJson);
        map.addProperty("refllow", 400);

        CoreRetrofit.getCoreAPI().postCalculateSpectrum(map).enqueue(new CoreCallBack<CalcSpectrumResult>() {
            @Override
            protected void onSuccess(CalcSpectrumResult model) {
                if (model != null) {
                    // Order is fixed: the calculated card at index 0 and the input card at index
                    // 1, which the tabs and tv_ok depend on; without an input card the list stays
                    // empty.
                    List<ColorCardBean> list = new ArrayList<>();
                    if (mColorCard != null) {
                        ColorCardBean main = new ColorCardBean(model);
                        // The calculated card keeps the input card's number but takes its spectrum
                        // from the result and its light source from the illuminant name.
                        main.no = mColorCard.no;
                        main.spectrums = model.spectrums;
                        main.lightSource = lightSource;
                        list.add(main);
                        list.add(mColorCard);
                    }

                    mAdapter.setNewData(list);
                    if (isFirstInit) {
                        binding.viewPager2.setCurrentItem(1);
                        isFirstInit = false;
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
