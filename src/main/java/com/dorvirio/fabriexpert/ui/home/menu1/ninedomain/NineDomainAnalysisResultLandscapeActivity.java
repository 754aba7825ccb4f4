/*
 * Displays two lists of ColorsBean passed in as intent extras, each in its own nine-domain view,
 * under an optional title. startActivity packs the lists and title into the Intent, and initData
 * reads them back under the same keys. bind is assigned in setLayoutView, so initView and initData
 * must run after it.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityNineDomainAnalysisResultLandscapeBinding;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.ui.BaseActivity;

import java.util.ArrayList;

public class NineDomainAnalysisResultLandscapeActivity extends BaseActivity {
    public static final String CHART_LIST1_EXTRA = "chart_list1_extra";
    public static final String CHART_LIST2_EXTRA = "chart_list2_extra";
    private ActivityNineDomainAnalysisResultLandscapeBinding bind;

    /**
     * Either list may be null, because putParcelableArrayListExtra accepts null. The title travels
     * under the literal key "title_extra", which must match the key read in initData.
     */
    public static void startActivity(Activity activity, ArrayList<ColorsBean> chartList1,
                                     ArrayList<ColorsBean> chartList2, String title) {
        Intent intent = new Intent(activity, NineDomainAnalysisResultLandscapeActivity.class);
        intent.putParcelableArrayListExtra(CHART_LIST1_EXTRA, chartList1);
        intent.putParcelableArrayListExtra(CHART_LIST2_EXTRA, chartList2);
        intent.putExtra("title_extra", title);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        bind = ActivityNineDomainAnalysisResultLandscapeBinding.inflate(LayoutInflater.from(this));
        setContentView(bind.getRoot());
    }

    @Override
    protected void initView() {
        bind.back.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        ArrayList<ColorsBean> list1 = getIntent().getParcelableArrayListExtra(CHART_LIST1_EXTRA);
        ArrayList<ColorsBean> list2 = getIntent().getParcelableArrayListExtra(CHART_LIST2_EXTRA);
        bind.nineDomainView.setAdapter(list1);
        bind.nineDomainView2.setAdapter(list2);
        // A null or empty title leaves the layout's own text in tvRightTitle, because it is only
        // overwritten when TextUtils.isEmpty is false.
        String title = getIntent().getStringExtra("title_extra");
        if (!TextUtils.isEmpty(title)) {
            bind.tvRightTitle.setText(title);
        }
    }

}
