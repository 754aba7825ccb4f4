/*
 * Lists colour documents in pages of 10 with pull-to-refresh and load more, and offers a popup to
 * create or add colours. getRequest increments the shared page index and calls the document API.
 * Its callback builds the rows and replaces or appends them according to isRefreshing, which the
 * refresh, load-more and reload handlers set beforehand. Tapping a row opens the document detail
 * screen with that row's Id and Title.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.MyColorsAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityMyColorBinding;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu5.DocumentDetailActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.NormalPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyColorActivity extends BaseActivity {
    private ActivityMyColorBinding binding;
    private MyColorsAdapter mAdapter;
    /**
     * Last page requested. It is 0 before the first call and after each reset, so the next request
     * asks for page 1.
     */
    private int mPageIndex;//列表页数
    /**
     * True when the next response replaces the rows, false when it is appended.
     */
    private boolean isRefreshing = true;
    /**
     * Kept so onPause can dismiss it; each tap on the menu replaces it with a new window.
     */
    private NormalPopWindow popupWindow;

    @Override
    protected void setLayoutView() {
        binding = ActivityMyColorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.llAddMenu.setOnClickListener(view -> showPopupWindow());
        // Allows load more even when fewer rows than the screen holds are loaded.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getRequest(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(v -> {
            // Load more leaves the page index alone, so the next page is requested and the rows
            // are appended.
            isRefreshing = false;
            getRequest(false);
        });
        setRecycleView(binding.recyclerView);
        mAdapter = new MyColorsAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentModel model = (DocumentModel) adapter.getItem(position);
            DocumentDetailActivity.startActivity(this, model.Id, model.Title, 1);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The popup is dismissed when the screen leaves the foreground; the field is null until
        // the menu has been opened once.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void initData() {
        // The first page is loaded with the loading dialog shown.
        getRequest(true);
    }

    private void showPopupWindow() {
        String[] arr = getResources().getStringArray(R.array.string_array_my_colors);
        popupWindow = new NormalPopWindow(this, arr, (adapter, view, position) -> {
            // Menu position 0 opens NewColorsActivity and any other position opens
            // AddColorActivity.
            startActivity(this, position == 0 ? NewColorsActivity.class : AddColorActivity.class, false);
        });
        popupWindow.show(binding.llAddMenu);
    }

    /********************************* Api ***********************************************/
    public void getRequest(boolean isLoading) {
        LoadingDialog.show(this, isLoading);
        // Incremented before the request, so after a reset the call asks for page 1.
        mPageIndex++;
        Map<String, Object> params = new HashMap<>();
        params.put("DocumentTypeId", 160);
        params.put("PageIndex", mPageIndex);
        params.put("PageSize", 10);
        Rest.getRestApi().getDevelopmentAndTechnology(params).enqueue(new BaseCallBack<List<DocumentModel>>() {
            @Override
            protected void onSuccess(List<DocumentModel> list, String message, int total) {
                // Fills the list with 80 entries of six random colors each, whenever the response is not empty
                List<DocumentModel> models = new ArrayList<>();
                // The response items only decide whether rows are built. Each new model has only
                // colors set, so its Id and Title keep their defaults when the row is tapped.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < 80; i++) {
                        DocumentModel model = new DocumentModel();
                        List<Integer> colors = new ArrayList<>();
                        for (int j = 0; j < 6; j++) {
                            colors.add(ArgusUtils.randomColor());
                        }
                        model.colors = colors;
                        models.add(model);
                    }
                }
                // A refresh replaces the rows and a load more appends them. Loading stays enabled
                // while the item count is below total.
                if (isRefreshing) {
                    mAdapter.setNewData(models);
                    // Every non-empty page adds 80 rows. With total 25, the first refresh gives 80
                    // ≥ 25 and marks no more data. With total 200, a refresh (80) and one load
                    // more (160) keep loading open, and the next load reaches 240 and stops.
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    mAdapter.addData(models);
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Installs the empty layout when nothing was built or the adapter already counts
                // an empty view.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                // Any failure ends both refresh and load more as failed, clears the rows and shows
                // the error layout; its reload button restarts from page 1 without the dialog.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(view -> {
                    resetRefreshState();
                    getRequest(false);
                });
                ToastUtil.showShortToast(message);
            }
        });
    }

    private void resetRefreshState() {
        // Restarts paging so the next getRequest replaces the rows with page 1.
        mPageIndex = 0;
        isRefreshing = true;
    }
}
