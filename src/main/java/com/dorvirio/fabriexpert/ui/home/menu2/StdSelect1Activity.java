/*
 * Lists missions from the server page by page (Type 2, Isfilter true), filtered by search text, an
 * all/subset toggle and a period picked in a spinner. The begin date is derived by DateUtil from
 * the spinner entry and the end date is today. Tapping a mission opens StdSelect2Activity with
 * that mission and the outer mission received in the intent. Paging follows the same pattern as
 * elsewhere: resetRefreshState restarts at page 1 and replaces the list, while load-more appends
 * the next page.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.MissionAdapter2;
import com.dorvirio.fabriexpert.databinding.ActivityStdSelect1Binding;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:标准方案下
 */

public class StdSelect1Activity extends BaseActivity implements View.OnClickListener {

    private ActivityStdSelect1Binding binding;
    private boolean isAll = true;
    private MissionAdapter2 mAdapter;
    private int mPageIndex;
    /**
     * Holds the text of the chosen spinner entry. It is empty until a selection arrives and
     * becomes BeginDate through DateUtil.getDateStr.
     */
    private String mDateStr = "";
    private boolean isRefreshing = true;//是否是刷新状态
    /**
     * The mission this screen was opened with, forwarded unchanged to StdSelect2Activity.
     */
    private MissionModel mOuterMission;

    @Override
    protected void setLayoutView() {
        binding = ActivityStdSelect1Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.cardView1.setOnClickListener(this);
        binding.cardView2.setOnClickListener(this);
        // A search restarts from page 1 with the loading dialog shown.
        binding.searchView.setEditorActionListener(searchValue -> {
            resetRefreshState();
            getMission(true);
        });
        initSpinner();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        mOuterMission = getIntent().getParcelableExtra("model_extra");
        getMission(true);
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId) {
            // Highlights the first card, sets isAll to true and reloads from page 1. cardView2
            // mirrors this with isAll false.
            case R.id.cardView1:
                isAll = true;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.white));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.ccc));
                resetRefreshState();
                getMission(false);
                break;
            case R.id.cardView2:
                isAll = false;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.ccc));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.white));
                resetRefreshState();
                getMission(false);
                break;
        }
    }

    private void initSpinner() {
        String[] arr = getResources().getStringArray(R.array.sample_qc_date);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, R.layout.item_date_select, arr);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        //将 adapter 添加到 spinner 中
        binding.spDropdown.setAdapter(adapter);
        binding.spDropdown.setSelection(0, true);
        binding.spDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection stores the entry text, scrolls back to the top and reloads from
                // page 1 with the dialog shown.
                mDateStr = arr[position];
                binding.recyclerView.smoothScrollToPosition(0);
                resetRefreshState();
                getMission(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initRecyclerView() {
        //刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getMission(false);
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getMission(false);
        });
        setRecycleView(binding.recyclerView);
        mAdapter = new MissionAdapter2();
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                StdSelect2Activity.startActivityForResult(this, mAdapter.getItem(position), mOuterMission));
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes RES_CODE_811 up and closes so the caller can react as well.
        if (resultCode == AppConstants.RES_CODE_811) {
            setResult(AppConstants.RES_CODE_811);
            finish();
        }
    }

    /**
     * Builds the paged query: PageSize 10, empty DyeingFactory, Type 2, Isfilter true, and today's
     * date formatted by DateUtil as EndDate.
     */
    public void getMission(boolean isShowLoading) {
        LoadingDialog.show(this, isShowLoading);
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("Name", binding.searchView.getSearchValue());
        map.put("DyeingFactory", "");
        map.put("Type", 2);
        map.put("BeginDate", DateUtil.getDateStr(mDateStr));
        map.put("EndDate", DateUtil.formatDate(new Date()));
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        map.put("Isall", isAll);
        map.put("Isfilter", true);

        RetrofitManager.getRestApi().getMission(map)
                .enqueue(new BaseCallBack<List<MissionModel>>() {
                    @Override
                    protected void onSuccess(List<MissionModel> list, String message, int count) {
                        if (isRefreshing) {
                            mAdapter.setNewData(list);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(list);
                            // Load-more stays open while the item count is below count; once it
                            // reaches count the list is marked as having no more data.
                            if (mAdapter.getItemCount() < count) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                        }
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // A failed load-more rolls the counter back so the next attempt repeats
                        // that page. Example: page 3 fails, mPageIndex returns to 2, and the next
                        // load-more asks for 3 again.
                        if (!isRefreshing) {
                            mPageIndex--;
                        }
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                        // Code 411 shows the error layout with a reload button that restarts from
                        // page 1. Other codes keep the loaded items and show the empty layout only
                        // when nothing is loaded.
                        if (code == 411) {
                            mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                            mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                                resetRefreshState();
                                getMission(false);
                            });
                        } else {
                            if (mAdapter.getItemCount() == 0) {
                                mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                            }
                        }
                        ToastUtil.showShortToast(message);
                    }
                });
    }

    /**
     * Call this before any fetch that should replace the list rather than append to it.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }
}
