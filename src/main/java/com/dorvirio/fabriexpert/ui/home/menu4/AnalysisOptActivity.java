/*
 * Lists finished optimization missions ten per page, filtered by a name search, a date range from
 * the spinner and an isAll flag switched by two cards. Each filter change and search action resets
 * the page to 0 and reloads, as does pull-to-refresh, while load-more keeps the page and appends.
 * mPageIndex and isRefreshing are the shared paging state: getMission advances the page before
 * each request, and the reply replaces or appends rows depending on isRefreshing. Tapping a row
 * opens the report-select screen for that mission with FunctionType.OPT.
 */
package com.dorvirio.fabriexpert.ui.home.menu4;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.MissionAdapter2;
import com.dorvirio.fabriexpert.databinding.ActivityAnalysisOptBinding;
import com.dorvirio.fabriexpert.model.enums.FunctionType;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.SeparatedOptReportSelectActivity;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已完成优化的列表界面
 */
public class AnalysisOptActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAnalysisOptBinding binding;
    private MissionAdapter2 mAdapter;//adapter
    /**
     * The last page requested; after a reset it is 0, so the next getMission asks for page 1.
     */
    private int mPageIndex;//分页索引
    private boolean isAll = true;//是否查询全部
    /**
     * Stays empty until the spinner picks an entry; it is turned into the range start by
     * DateUtil.getDateStr.
     */
    private String mDateStr = "";//时间区间文字
    /**
     * True means the next reply replaces the list; load-more sets it to false so the rows are
     * appended.
     */
    private boolean isRefreshing = true;

    @Override
    protected void setLayoutView() {
        binding = ActivityAnalysisOptBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.cardView1.setOnClickListener(this);
        binding.cardView2.setOnClickListener(this);
        binding.searchView.setEditorActionListener(text -> {
            resetRefreshState();
            getMission(true);
        });
        initAdapter();
        initSpinner();
    }

    @Override
    public void onClick(View v) {
        // The two cards work as a toggle: the chosen one gets the theme color and white text, the
        // other the dim pair, then the list reloads from page 1 with the new isAll.
        switch (v.getId()) {
            case R.id.cardView1:
                isAll = true;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.white));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.ccc));
                resetRefreshState();
                getMission(true);
                break;
            case R.id.cardView2:
                isAll = false;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.ccc));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.white));
                resetRefreshState();
                getMission(true);
                break;
        }
    }

    private void initSpinner() {
        //初始化时间选择
        String[] stringArray = getResources().getStringArray(R.array.sample_qc_date);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, R.layout.item_date_select, stringArray);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spDropdown.setAdapter(adapter);
        binding.spDropdown.setSelection(0, true);
        binding.spDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mDateStr = stringArray[i];
                // Scrolls back to the top because the reload replaces the whole list.
                binding.recyclerView.smoothScrollToPosition(0);
                resetRefreshState();
                getMission(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void initData() {
        getMission(true);
    }

    private void initAdapter() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1 and passes false as the dialog flag.
            resetRefreshState();
            getMission(false);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page index is not reset, so the next call asks for the following page and its
            // rows are appended.
            isRefreshing = false;
            getMission(false);
        });

        setRecycleView(binding.recyclerView);
        mAdapter = new MissionAdapter2();
        mAdapter.setShowAuth(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MissionModel item = mAdapter.getItem(position);
            Intent intent = new Intent(this, SeparatedOptReportSelectActivity.class);
            intent.putExtra("model_extra", item);
            intent.putExtra("index_extra", FunctionType.OPT);
            startActivity(intent);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    public void getMission(boolean isShowLoading) {
        LoadingDialog.show(this, isShowLoading);
        // Advanced before the request: 0 becomes 1 after a reset, 2 becomes 3 on a load-more, and
        // onError undoes the step for load-more.
        mPageIndex = mPageIndex + 1;

        Map<String, Object> belowMap = new HashMap<>();
        belowMap.put("Name", binding.searchView.getSearchValue());//查询名称
        belowMap.put("DyeingFactory", "");
        belowMap.put("Type", 2);
        // The range runs from the date derived from the spinner text up to today.
        belowMap.put("BeginDate", DateUtil.getDateStr(mDateStr));
        belowMap.put("EndDate", DateUtil.formatDate(new Date()));
        belowMap.put("PageIndex", mPageIndex);//页码
        belowMap.put("PageSize", 10);//页大小
        belowMap.put("Isall", isAll);//是否查询全部数据
        belowMap.put("Isfilter", true);
        belowMap.put("MissIdType", 0);
        RetrofitManager.getRestApi().getMission(belowMap)
                .enqueue(new BaseCallBack<List<MissionModel>>() {
                    @Override
                    protected void onSuccess(List<MissionModel> missionModels, String alert, int id) {
                        if (isRefreshing) {
                            mAdapter.setNewData(missionModels);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(missionModels);
                            // The loaded count is compared with the id from the reply. With id 25
                            // and pages of 10, loading stays open after 10 and 20 rows and
                            // closes at 25, once the count reaches id.
                            if (mAdapter.getItemCount() < id) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // Whenever no rows are loaded, or the adapter counts an empty view, the
                        // plain empty layout is set again, replacing the 411 error layout.
                        if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                        }
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int error, String errorMsg) {
                        // Both finish calls with false end whichever indicator is running as
                        // failed.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                        if (!isRefreshing) {
                            // Rolls back the page advanced in getMission so a retried load-more
                            // asks for the same page; a refresh needs no rollback because the next
                            // reset sets 0 anyway.
                            mPageIndex = mPageIndex - 1;
                        }
                        // Code 411 shows an error layout whose reload button restarts from page 1;
                        // other errors set the empty layout only when no rows are loaded, so rows
                        // already shown stay visible.
                        if (error == 411) {
                            mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                            mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                                resetRefreshState();
                                getMission(false);
                            });
                        } else {
                            //填充空布局
                            if (mAdapter.getItemCount() == 0) {
                                mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                            }
                        }
                        ToastUtil.showShortToast(errorMsg);
                    }
                });
    }

    private void resetRefreshState() {
        // Called before every full reload so getMission starts again at page 1 and replaces the
        // list.
        mPageIndex = 0;
        isRefreshing = true;
    }

}
