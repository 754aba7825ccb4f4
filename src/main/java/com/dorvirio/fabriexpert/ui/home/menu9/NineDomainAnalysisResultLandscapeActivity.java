/*
 * Shows the first and second colour lists passed in from the result screen side by side in two
 * grids, with the passed trend text as the title. The static launcher fills the intent, and
 * initData reads the same keys back. The back button finishes the screen.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityNineDomainAnalysisResultLandscapeBinding;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

import java.util.ArrayList;

public class NineDomainAnalysisResultLandscapeActivity extends BaseActivity {
    /**
     * Keys under which the launcher stores the two colour lists; initData must read the same keys.
     */
    public static final String CHART_LIST1_EXTRA = "chart_list1_extra";
    public static final String CHART_LIST2_EXTRA = "chart_list2_extra";
    private ActivityNineDomainAnalysisResultLandscapeBinding bind;

    /**
     * Puts ColorsBean lists into the intent as parcelables, so the receiving screen gets its own
     * copies of the lists.
     */
    public static void startActivity(Activity activity, ArrayList<ColorsBean> list1, ArrayList<ColorsBean> list2, String title) {
        Intent intent = new Intent(activity, NineDomainAnalysisResultLandscapeActivity.class);
        intent.putParcelableArrayListExtra(CHART_LIST1_EXTRA, list1);
        intent.putParcelableArrayListExtra(CHART_LIST2_EXTRA, list2);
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
        bind.back.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        // Each grid gets the list stored under its key.
        bind.nineDomainView.setAdapter(getIntent().getParcelableArrayListExtra(CHART_LIST1_EXTRA));
        bind.nineDomainView2.setAdapter(getIntent().getParcelableArrayListExtra(CHART_LIST2_EXTRA));
        String str = getIntent().getStringExtra("title_extra");
        // An empty title keeps the layout's default text, which happens when no trend has been
        // chosen.
        if (!TextUtils.isEmpty(str))
            bind.tvRightTitle.setText(str);
    }
}
