/*
 * Entry screen for a new analysis. Each tab opens a different colour picker with the shared
 * selection mList, and a 1017 result carrying colors_list_extra replaces that selection. Tab 1
 * opens ColorsListActivity directly with request code 1017; the other tabs use each picker's own
 * launch helper.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityNewAnalysisBinding;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.ui.BaseActivity;

import java.util.ArrayList;

public class NewAnalysisActivity extends BaseActivity implements View.OnClickListener {
    private ActivityNewAnalysisBinding binding;
    /**
     * Updated in place with clear and addAll, so the same list object is handed to every later
     * picker and holds the latest result.
     */
    private ArrayList<ColorsBean> mList = new ArrayList<>();

    @Override
    protected void setLayoutView() {
        binding = ActivityNewAnalysisBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tab1.setOnClickListener(view -> ColorsListActivity.startActivityForResult(this, mList, 1017));
        binding.tab2.setOnClickListener(this);
        binding.tab3.setOnClickListener(this);
        binding.tab4.setOnClickListener(this);
        binding.close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.tab2:
                SelectColorsActivity.startActivityForResult(this, mList);
                break;
            case R.id.tab3:
                InstrumentColorActivity.startActivityForResult(this, mList);
                break;
            case R.id.tab4:
                LargeStandardSampleActivity.startActivityForResult(this, mList);
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, a null intent or a missing extra leave the selection unchanged.
        if (resultCode == 1017) {
            if (data != null) {
                ArrayList<ColorsBean> list = data.getParcelableArrayListExtra("colors_list_extra");
                if (list != null) {
                    mList.clear();
                    mList.addAll(list);
                }
            }
        }
    }

}
