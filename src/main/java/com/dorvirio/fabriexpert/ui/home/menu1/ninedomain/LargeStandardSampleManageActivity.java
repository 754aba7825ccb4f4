/*
 * Shows the colours picked on the previous screen in a deletable list and sends them, joined to
 * the colours chosen earlier, to ColorsListActivity. The picked list and the history list arrive
 * as two separate intent extras. Only a 1017 result from the next screen is passed back to this
 * screen's caller before it finishes, so the chain of pickers unwinds together.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.SelectColorsAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityLargeStandardSampleManageBinding;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.ui.BaseActivity;

import java.util.ArrayList;

public class LargeStandardSampleManageActivity extends BaseActivity {
    public static final String LARGE_STD_LIST_EXTRA = "large_std_list_extra";//传递标准样集合额外键
    private ActivityLargeStandardSampleManageBinding binding;
    private SelectColorsAdapter mAdapter;//添加的选择颜色数据
    private ArrayList<ColorsBean> mList;
    /**
     * Starts empty so it stays usable when the intent carries no history.
     */
    private ArrayList<ColorsBean> mHistoryList = new ArrayList<>();

    public static void startActivityForResult(Activity activity, ArrayList<ColorsBean> list
            , ArrayList<ColorsBean> historyList) {
        Intent intent = new Intent(activity, LargeStandardSampleManageActivity.class);
        intent.putParcelableArrayListExtra(LARGE_STD_LIST_EXTRA, list);
        // History travels under the same key that the sample list screen and NewAnalysisActivity
        // use.
        intent.putParcelableArrayListExtra("colors_list_extra", historyList);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityLargeStandardSampleManageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvCancel.setOnClickListener(view -> finish());
        binding.titleView.setRightListener(view -> {
            // Opens the colour list with the history alone, under request code 1015.
            ColorsListActivity.startActivityForResult(this, mHistoryList, 1015);
        });
        binding.tvOk.setOnClickListener(view -> {
            // Appends the current rows to the history before opening the colour list with request
            // code 1017.
            mHistoryList.addAll(mAdapter.getData());
            ColorsListActivity.startActivityForResult(this, mHistoryList, 1017);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectColorsAdapter(false, R.drawable.shape_color_3e414a_radius10);
        mAdapter.isFirstOnly(false);
        mAdapter.setNotDoAnimationCount(1);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                // Clears the item's checked flag before removing it, then checks whether the list
                // is now empty.
                mAdapter.getItem(position).isChecked = false;
                mAdapter.remove(position);
                setViewState();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mList = getIntent().getParcelableArrayListExtra(LARGE_STD_LIST_EXTRA);
        ArrayList<ColorsBean> list = getIntent().getParcelableArrayListExtra("colors_list_extra");
        if (list != null) {
            mHistoryList.addAll(list);
        }
        // With no picked colours, the empty state is shown straight away.
        if (mList != null && mList.size() > 0) {
            mAdapter.addData(mList);
        } else {
            setViewState();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1015) {
        } else if (resultCode == 1017) {
            setResult(1017, data);
            finish();
        }
    }

    /**
     * Confirm is enabled only while at least one row remains. Once the list is empty, the bottom
     * bar is hidden and the empty layout is shown.
     */
    private void setViewState() {
        setViewState(binding.tvOk, mAdapter.getItemCount() >= 1);
        if (mAdapter.getItemCount() == 0) {
            binding.bottomLayout.setVisibility(View.GONE);
            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
        }
    }
}
