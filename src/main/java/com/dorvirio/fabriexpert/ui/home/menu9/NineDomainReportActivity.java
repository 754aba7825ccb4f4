/*
 * Shows a paged, searchable list of reports fetched from the server for a date range handed in
 * through startActivity. Every load goes through getNineBydomain, which bumps mPageIndex before
 * sending. resetRefreshState must run first whenever the list should restart from page 1 and be
 * replaced rather than appended. Search, pull-to-refresh and the error screen's reload button all
 * reset, while load-more only clears isRefreshing.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.NineDomainReportAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityNineDomainReportBinding;
import com.dorvirio.fabriexpert.model.NineBydomainInfoModelcs;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 九大域报告列表
 */
public class NineDomainReportActivity extends BaseActivity {

    private ActivityNineDomainReportBinding binding;
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Last page requested. 0 means nothing has been asked for yet, since each request increments
     * it first.
     */
    private int mPageIndex;
    /**
     * True when the next response should replace the list rather than extend it.
     */
    private boolean isRefreshing = true;
    private NineDomainReportAdapter mAdapter;

    /**
     * The dates travel as the extras param1 and param2, which initData reads back.
     */
    public static void startActivity(Activity context, String dateStart, String dateEnd) {
        Intent intent = new Intent(context, NineDomainReportActivity.class);
        intent.putExtra("param1", dateStart);
        intent.putExtra("param2", dateEnd);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityNineDomainReportBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // A new search restarts from page 1 and passes true to the loading dialog, while the
        // refresh paths pass false.
        binding.searchView.setEditorActionListener(input -> {
            resetRefreshState();
            getNineBydomain(true);
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getNineBydomain(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Keeps the page index, so the next call asks for the following page and its rows are
            // appended.
            isRefreshing = false;
            getNineBydomain(false);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NineDomainReportAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NineBydomainInfoModelcs infoModel = (NineBydomainInfoModelcs) adapter.getItem(position);
            infoModel.IsRead = false;
            // The flag change lives on the adapter's bean, and notifyItemChanged redraws just that
            // row before the detail screen opens.
            mAdapter.notifyItemChanged(position);
            NineDomainAnalysisResultActivity.startActivity(this, true, infoModel.Id);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mStartDate = getIntent().getStringExtra("param1");
        mEndDate = getIntent().getStringExtra("param2");
        // A missing start date becomes an empty string and a missing end date becomes today as
        // formatted by DateUtil, so null dates are never sent.
        if (TextUtils.isEmpty(mStartDate)) {
            mStartDate = "";
        }
        if (TextUtils.isEmpty(mEndDate)) {
            mEndDate = DateUtil.formatDate(new Date());
        }
        getNineBydomain(true);
    }

    public void getNineBydomain(boolean isProgress) {
        LoadingDialog.show(this, isProgress);

        // Incremented before sending: after a reset the first request asks for page 1, and each
        // load-more asks for the next page, 10 rows at a time.
        mPageIndex++;
        Map<String, Object> param = new HashMap<>();
        param.put("Title", binding.searchView.getSearchValue());
        param.put("PageIndex", mPageIndex);
        param.put("PageSize", 10);
        param.put("BeginDate", mStartDate);
        param.put("EndDate", mEndDate);

        RetrofitManager.getRestApi().getNineBydomain(param)
                .enqueue(new BaseCallBack<List<NineBydomainInfoModelcs>>() {
                    @Override
                    protected void onSuccess(List<NineBydomainInfoModelcs> data, String msg, int count) {
                        if (isRefreshing) {
                            mAdapter.setNewData(data);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(data);
                            // count is the server's total. With 25 in total, after three pages the
                            // list holds 25, which is not below 25, so loading ends with no more
                            // data.
                            if (mAdapter.getItemCount() < count) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // Shows the empty layout whenever nothing is loaded, after either a
                        // replace or an append.
                        if (mAdapter.getItemCount() == 0) {
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                        }
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int errCode, String msg) {
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                        // Rolling the index back makes the next attempt request the same page
                        // again.
                        mPageIndex--;
                        // Code 411 gets an error layout whose reload button restarts from page 1.
                        // Other errors show the empty layout only when the list has no rows.
                        if (errCode == 411) {
                            mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                            mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                                resetRefreshState();
                                getNineBydomain(false);
                            });
                        } else if (mAdapter.getItemCount() == 0) {
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                        }
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }
}
