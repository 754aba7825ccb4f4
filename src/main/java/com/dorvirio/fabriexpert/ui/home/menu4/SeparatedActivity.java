/*
 * Shows a paged, searchable list of missions, filtered by a two-card toggle, a date-range spinner
 * and search text. Tapping a row opens SeparatedOptReportSelectActivity with that mission.
 * mPageIndex and isRefreshing are shared by every trigger. Each new query, whether from search, a
 * card, the spinner, pull-to-refresh or reload, calls resetRefreshState first, so it fetches page
 * 1 and replaces the list. Load-more keeps the counter, so it fetches the next page and appends to
 * the list.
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
import com.dorvirio.fabriexpert.databinding.ActivitySeparatedBinding;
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

public class SeparatedActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySeparatedBinding binding;
    private MissionAdapter2 mAdapter;
    /**
     * Sent as Isall. cardView1 sets it to true and cardView2 sets it to false.
     */
    private boolean isAll = true;
    private MissionModel mListItemModel;
    /**
     * getMission increments this before each request, so the first request after a reset asks for
     * page 1. onError decrements it, so a retry asks for the same page again.
     */
    private int mPageIndex;
    /**
     * Holds the chosen spinner text, which DateUtil.getDateStr turns into BeginDate. It stays
     * empty until the spinner reports a selection.
     */
    private String mDateStr = "";
    /**
     * true makes the next response replace the list; false makes it append.
     */
    private boolean isRefreshing = true;

    @Override
    protected void setLayoutView() {
        binding = ActivitySeparatedBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.cardView1.setOnClickListener(this);
        binding.cardView2.setOnClickListener(this);
        // A submitted search starts over from page 1 with the new text.
        binding.searchView.setEditorActionListener(searchValue -> {
            resetRefreshState();
            getMission(true);
        });
        initAdapter();
        initSpinner();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardView1:

                // Each card recolours both cards and both labels, so exactly one appears selected,
                // then reloads from page 1.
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
        // The spinner shows the entries of R.array.sample_qc_date, and the chosen entry's text
        // becomes mDateStr.
        String[] histories = getResources().getStringArray(R.array.sample_qc_date);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_date_select, histories);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spDropdown.setAdapter(adapter);
        binding.spDropdown.setSelection(0, true);
        binding.spDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The list scrolls back to the top, because the new range replaces its contents.
                mDateStr = histories[position];
                binding.recyclerView.smoothScrollToPosition(0);
                resetRefreshState();
                getMission(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void initData() {
        getMission(true);
    }

    private void initAdapter() {
        // Pull-to-refresh restarts from page 1, but passes false as isLoading, where the filter
        // changes pass true.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getMission(false);
        });
        // Leaves mPageIndex alone, so getMission's increment asks for the following page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getMission(false);
        });

        setRecycleView(binding.recyclerView);
        mAdapter = new MissionAdapter2();
        mAdapter.setShowAuth(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mListItemModel = mAdapter.getItem(position);
            Intent intent = new Intent(SeparatedActivity.this, SeparatedOptReportSelectActivity.class);
            intent.putExtra("model_extra", mListItemModel);
            // Tells the next screen that it was opened from this separated flow.
            intent.putExtra("index_extra", FunctionType.SEPARATED);
            startActivity(intent);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /*
     Loads the next page of missions; resetRefreshState() restarts from the first page
   */
    public void getMission(boolean isLoading) {
        LoadingDialog.show(this, isLoading);
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("Name", binding.searchView.getSearchValue());
        map.put("DyeingFactory", "");
        map.put("Type", 2);
        map.put("BeginDate", DateUtil.getDateStr(mDateStr));
        map.put("EndDate", DateUtil.formatDate(new Date()));
        map.put("PageIndex", mPageIndex);
        // PageSize is fixed at 10. Example: with total 25, a third page adds 5 rows, giving 25,
        // which is not less than total, so load-more is switched off.
        map.put("PageSize", 10);
        map.put("Isall", isAll);

        map.put("Isfilter", true);
        map.put("MissIdType", 0);
        RetrofitManager.getRestApi().getMission(map)
                .enqueue(new BaseCallBack<List<MissionModel>>() {
                    @Override
                    protected void onSuccess(List<MissionModel> data, String message, int total) {
                        // A refresh replaces the data; load-more appends it. Example: total 25
                        // after two pages gives 20 < 25, so load-more stays enabled.
                        if (isRefreshing) {
                            mAdapter.setNewData(data);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(data);
                            if (mAdapter.getItemCount() < total) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // Sets the empty layout when the list is empty, or when an empty view is
                        // already attached. The second case replaces an error view left by an
                        // earlier failed call.
                        if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                        }
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        // Both finish calls are made because the callback cannot tell whether a
                        // refresh or a load-more started the request.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                        mPageIndex--;
                        // For error code 411, the error layout's reload button restarts from page
                        // 1. Other errors show the empty layout only when no rows are loaded, and
                        // keep any rows already shown.
                        if (errorCode == 411) {
                            mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                            mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                                resetRefreshState();
                                getMission(false);
                            });
                        } else if (mAdapter.getItemCount() == 0) {
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                        }
                        ToastUtil.showShortToast(message);
                    }
                });
    }

    /**
     * Must be called before getMission whenever a query starts over. Otherwise the page counter
     * keeps counting and the result is appended instead of replacing the list.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }
}
