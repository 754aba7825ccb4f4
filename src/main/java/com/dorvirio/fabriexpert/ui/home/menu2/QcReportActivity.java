/*
 * Shows a mission's reports in a ViewPager2, either both the QC and separated-colour fragments
 * behind a tab indicator, or just one of them under a plain title. Callers start it through one of
 * two static helpers, which put the MissionModel and a page selector into the Intent. initView
 * reads both before initIndicator builds the fragment list and adapter from them. Leaving through
 * the back row or the back key sets RES_CODE_815 before finishing.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvirio.fabriexpert.adapter.util.FragmentPager2Adapter;
import com.dorvirio.fabriexpert.databinding.ActivityQcReportBinding;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * QC报告, 分色报告
 **/
public class QcReportActivity extends BaseActivity {

    private ActivityQcReportBinding binding;
    private MissionModel missionModel;
    /**
     * Page selector: 0 shows both reports with tabs, 1 only FabricInsQcReportFragment, 2 only
     * FabricInsSeparatedColorReportFragment; it defaults to 0 when the extra is absent.
     */
    private int mIndex;


    public static void startActivity(Activity activity, MissionModel missionModel, int index) {
        Intent intent = new Intent(activity, QcReportActivity.class);
        intent.putExtra("model_extra", missionModel);
        intent.putExtra("param1", index);
        activity.startActivity(intent);
    }

    /**
     * Same extras as startActivity, but started for a result with request code 0 so the caller can
     * receive RES_CODE_815 on exit.
     */
    public static void startActivity4Result(Activity activity, MissionModel missionModel, int index) {
        Intent intent = new Intent(activity, QcReportActivity.class);
        intent.putExtra("model_extra", missionModel);
        intent.putExtra("param1", index);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityQcReportBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        mIndex = getIntent().getIntExtra("param1", 0);
        binding.llBack.setOnClickListener(view -> finishActivity());
        // Must be read before initIndicator, because each fragment is created from missionModel at
        // that point.
        missionModel = getIntent().getParcelableExtra("model_extra");
        initIndicator();
    }

    @Override
    protected void initData() {

    }

    private void initIndicator() {
        List<Fragment> list = new ArrayList<>();
        if (mIndex == 0) {
            binding.title.setVisibility(View.GONE);
            binding.magicIndicator.setVisibility(View.VISIBLE);
            List<String> strings = new ArrayList<>();
            strings.add("QC报告");
            strings.add("分色报告");
            list.add(FabricInsQcReportFragment.newInstance(missionModel));
            list.add(FabricInsSeparatedColorReportFragment.newInstance(missionModel));
            ViewPager2Helper.setMagicIndicator(this, binding.magicIndicator, binding.viewPager, strings);
            // Forwards every ViewPager2 scroll, selection and state event to the indicator so the
            // highlighted tab follows swipes.
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    binding.magicIndicator.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    binding.magicIndicator.onPageScrollStateChanged(state);
                }
            });

        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.magicIndicator.setVisibility(View.GONE);
            // Any value other than 1 or 2 leaves the list empty, so the pager gets no pages while
            // the title row is visible with no text set here.
            switch (mIndex) {
                case 1:
                    binding.title.setText("QC报告");
                    list.add(FabricInsQcReportFragment.newInstance(missionModel));
                    break;
                case 2:
                    binding.title.setText("分色报告");
                    list.add(FabricInsSeparatedColorReportFragment.newInstance(missionModel));
                    break;
            }

        }

        // The limit equals the page count (2 or 1, never below 1), so every page stays created
        // while switching tabs.
        binding.viewPager.setOffscreenPageLimit(Math.max(1, list.size()));
        FragmentPager2Adapter adapter = new FragmentPager2Adapter(this, list);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed here; every other key goes to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the back row and the back key so both exits give the caller the same result code.
     */
    private void finishActivity() {
        setResult(AppConstants.RES_CODE_815);
        finish();
    }
}
