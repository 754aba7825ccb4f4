/*
 * Shows a paged history of demands for one home menu entry, with pull-to-refresh and load-more on
 * the refresh layout. The intent carries the menu id and a demand tag, and the tag is passed to
 * the adapter when it is built. getDemandList advances mPageIndex before each request for ten
 * items. isRefreshing decides whether a response replaces the list or is appended to it.
 * resetRefreshState must run before any request that should start again from page one.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.DemandHistoryAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityDemandHistoryBinding;
import com.dorvirio.fabriexpert.model.DemandModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * @description 历史需求
 * </pre>
 */
public class DemandHistoryActivity extends BaseActivity {

    private ActivityDemandHistoryBinding binding;
    private int menuId;

    /**
     * Extra key for the demand tag, expected to be one of the three tag constants below.
     */
    public static final String DEMAND_EXTRA = "demand_extra";
    //面料功能
    public static final int FABRIC_FUNCTION_TYPE_TAG = 1;
    //面料风格
    public static final int FABRIC_STYLE_FEEL_TAG = 2;
    //新面料技术
    public static final int NEW_FABRIC_TECH_TAG = 3;
    private DemandHistoryAdapter mAdapter;
    /**
     * Last requested page. It starts at 0 and is incremented before each request, so the first
     * request asks for page 1.
     */
    private int mPageIndex;
    /**
     * When true, the next response replaces the list. Load-more sets it to false, and only
     * resetRefreshState sets it back to true.
     */
    private boolean isRefreshing = true;

    public static void startActivity(Activity activity, int menuId, int demandTag) {
        Intent intent = new Intent(activity, DemandHistoryActivity.class);
        intent.putExtra("home_menu_id_extra", menuId);
        intent.putExtra(DEMAND_EXTRA, demandTag);
        activity.startActivity(intent);
    }

    /**
     * Defaults the demand tag to FABRIC_FUNCTION_TYPE_TAG.
     */
    public static void startActivity(Activity activity, int menuId) {
        startActivity(activity, menuId, FABRIC_FUNCTION_TYPE_TAG);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityDemandHistoryBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The tag is fixed for the adapter's lifetime, and is -1 when the extra is absent.
        mAdapter = new DemandHistoryAdapter(getIntent().getIntExtra(DEMAND_EXTRA, -1));
        mAdapter.openLoadAnimation();
        mAdapter.isFirstOnly(false);
        binding.recyclerView.setAdapter(mAdapter);

        if (binding.refreshLayout != null) {
            // Pull-to-refresh restarts at page 1 and replaces the list, without showing the
            // loading dialog.
            binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                resetRefreshState();
                getDemandList(false);
            });

        }
        // Load-more keeps the page counter, so the next call asks for the following page and
        // appends its rows.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getDemandList(false);
        });
    }

    @Override
    protected void initData() {
        menuId = getIntent().getIntExtra("home_menu_id_extra", -1);
        getDemandList(true);
    }

    /**
     * @param isShowLoadDialog 是否显示加载进度
     */
    public void getDemandList(boolean isShowLoadDialog) {

        LoadingDialog.show(this, isShowLoadDialog);

        // For example, after the first load (page 1) a load-more sends PageIndex 2. A refresh
        // resets the counter to 0 first, so it sends 1 again.
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("MenuId", menuId);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);

        RetrofitManager.getRestApi()
                .getDemandList(map)
                .enqueue(new BaseCallBack<List<DemandModel>>() {
                    @Override
                    protected void onSuccess(List<DemandModel> model, String successMsg, int totalCount) {

                        if (isRefreshing) {
                            mAdapter.setNewData(model);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(model);
                            // totalCount is the total the server reports. With 20 rows held and a
                            // total of 35, further pages may follow; at 35 of 35, the footer is
                            // marked as having no more data.
                            if (mAdapter.getItemCount() < totalCount)
                                binding.refreshLayout.finishLoadMore();
                            else
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1)
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());

                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);

                        // Any error clears the rows and shows the error layout. Its reload button
                        // restarts from page 1, the same way a refresh does.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                        mAdapter.getEmptyView()
                                .findViewById(R.id.tv_reload)
                                .setOnClickListener(view -> {
                                    resetRefreshState();
                                    getDemandList(false);
                                });

                        ToastUtil.showShortToast(errorMsg);
                    }
                });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

}
