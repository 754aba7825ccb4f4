/*
 * Entry screen for a standard-scheme mission: it shows the scheme name, a collapsible plan-info
 * panel and three cards that open follow-up screens with the mission. card2 branches on
 * ProductCollersCount. A count above 0 goes straight to StdSelect2Activity with no selected
 * mission; otherwise StdSelect1Activity opens first so one can be picked. Returned result code
 * RES_CODE_811 is passed up and closes this screen, while RES_CODE_814 opens
 * FeasibilityReportActivity.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityStdMethodBinding;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.FeasibilityReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.qtx.QtxActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;

/**
 * description:标准方案下
 */

public class StdMethodActivity extends BaseActivity implements View.OnClickListener {

    private ActivityStdMethodBinding binding;
    /**
     * Read from "model_extra" in initData and passed to every screen the cards open.
     */
    private MissionModel mission;

    @Override
    protected void setLayoutView() {
        binding = ActivityStdMethodBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.llRightArrow.setOnClickListener(this);
        binding.viewSpace.setOnClickListener(this);
        binding.card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FabricQCActivity.startActivityForResult(StdMethodActivity.this, mission);
            }
        });
        binding.card2.setOnClickListener(v -> {
            // StdSelect2Activity gets null as its first argument here, because no mission was
            // picked from a list.
            if (mission.ProductCollersCount > 0) {
                StdSelect2Activity.startActivityForResult(StdMethodActivity.this, null, mission);
            } else {
                ActivityUtils.startActivityForResult(StdMethodActivity.this, StdSelect1Activity.class, false, mission);
            }
        });
        binding.card3.setOnClickListener(v -> QtxActivity.startActivity4Result(StdMethodActivity.this, mission, 2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning RES_CODE_811 up the chain lets each screen above close in turn.
        if (resultCode == AppConstants.RES_CODE_811) {
            setResult(AppConstants.RES_CODE_811);
            finish();
        } else if (resultCode == AppConstants.RES_CODE_814) {
            ActivityUtils.startActivity(this, FeasibilityReportActivity.class, false);
        }
    }

    @Override
    protected void initData() {
        mission = getIntent().getParcelableExtra("model_extra");
        if (mission != null) {
            // Falls back to "QC方案" when the mission is absent or its scheme name is empty.
            binding.tvSchemeName.setText(TextUtils.isEmpty(mission.SchemeName) ? "QC方案" : mission.SchemeName);
            binding.planInfoView.clear();
            binding.planInfoView.setMissionData(mission);
        } else {
            binding.tvSchemeName.setText("QC方案");
        }
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId) {
            case R.id.ll_right_arrow:
            case R.id.viewSpace:
                setArrowState(binding.ivRightArrow);
                // isShowing is compared against View.GONE: a hidden panel is shown, any other
                // state hides it. The arrow icon is updated on every tap.
                if (binding.planInfoView.isShowing() == View.GONE) {
                    binding.planInfoView.show();
                } else {
                    binding.planInfoView.hide();
                }
                break;
            default:
                break;
        }
    }
}
