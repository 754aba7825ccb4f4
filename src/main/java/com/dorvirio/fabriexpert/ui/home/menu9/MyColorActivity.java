/*
 * Shows a paged, pull-to-refresh list of colour schemes, with a popup menu that leads to the
 * new-scheme and add-colour pages. getRequest is the single loader: it advances mPageIndex,
 * queries documents of type 160 ten per page, and either replaces or appends rows depending on
 * isRefreshing. Refresh and the error-page reload call resetRefreshState first, so they restart at
 * page 1 in replace mode. Load-more only switches to append mode. The rows shown are built on the
 * client: a response with at least one item yields 80 models, each holding six random colours.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.MyColorsAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityMyColorBinding;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu7.DocumentDetailActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.NormalPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 九域-我的配色
 */
public class MyColorActivity extends BaseActivity {

    private ActivityMyColorBinding binding;
    /**
     * Page last requested; it starts at 0 and is incremented before each request, so the first
     * call asks for page 1.
     */
    private int                    mPageIndex;
    /**
     * True means the next response replaces the list; false means it is appended.
     */
    private boolean                isRefreshing  = true;
    private NormalPopWindow        popupWindow;
    private MyColorsAdapter        mAdapter;

    @Override
    protected void setLayoutView() {
        binding = ActivityMyColorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.llAddMenu.setOnClickListener((v -> {
            showPopupWindow();
        }));
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // Pull-to-refresh resets to page 0 in replace mode, so getRequest asks for page 1.
            resetRefreshState();
            getRequest(false);
        });
        binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // Load-more keeps the page counter, so the next request fetches the following page and
            // appends it.
            isRefreshing = false;
            getRequest(false);
        });
        //RecyclerView设置
        setRecycleView(binding.recyclerView);
        mAdapter = new MyColorsAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentModel documentModel = (DocumentModel) adapter.getItem(position);
            // The tapped row is cast to DocumentModel, and its Id and Title are passed with mode 1
            // to the detail page.
            DocumentDetailActivity.startActivity(this, documentModel.Id, documentModel.Title, 1);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The popup is null until the add menu is first opened; it is dismissed on pause so it
        // does not stay on screen over another page.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void initData() {
        // Only the first load passes true to LoadingDialog.show; refresh, load-more and reload all
        // pass false.
        getRequest(true);
    }

    private void showPopupWindow() {
        // A new popup is built each time from the string array; position 0 opens
        // NewColorsActivity, and any other position opens AddColorActivity.
        popupWindow = new NormalPopWindow(this, getResources().getStringArray(R.array.string_array_my_colors),
                (adapter, view, position) -> {
                    Class clazz = position == 0 ? NewColorsActivity.class : AddColorActivity.class;
                    startActivity(this, clazz, false);

                });
        popupWindow.show(binding.llAddMenu);
    }

    /**
     * 获取配色列表
     *
     * @param isFirst 是不是进入页面调用
     */

    public void getRequest(boolean isFirst) {

        LoadingDialog.show(this, isFirst);
        // Example: after a refresh reset mPageIndex is 0, so this request is page 1; the next
        // load-more sends page 2.
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("DocumentTypeId", 160);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);

        RetrofitManager.getRestApi().getDevelopmentAndTechnology(map).enqueue(new BaseCallBack<List<DocumentModel>>() {
            @Override
            protected void onSuccess(List<DocumentModel> data, String tips, int totalCount) {
                List<DocumentModel> models = new ArrayList<>();
                if (data != null && data.size() > 0) {
                    // The response items are not displayed; any non-empty response produces 80
                    // locally built models, each filled with six random colours, while an empty or
                    // null response produces an empty list.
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
                // The refresh path replaces the adapter data and ends the refresh animation; the
                // load-more path appends and then decides whether more pages remain.
                if (isRefreshing) {
                    mAdapter.setNewData(models);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(models);
                    // Load-more stays available while the adapter holds fewer than totalCount
                    // items. Otherwise the footer reports no more data.
                    if (mAdapter.getItemCount() < totalCount) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // When the list has no items, or the adapter reports its empty view as showing,
                // the empty layout is installed again, which also replaces an error layout left by
                // an earlier failure.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String tips) {
                // Both refresh and load-more are ended as failed because the callback does not
                // know which one started the request.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // The list is cleared so that the error layout with its reload button is what the
                // user sees.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                // The failed request had already advanced mPageIndex, so the reload resets to page
                // 1 before requesting again.
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                    resetRefreshState();
                    getRequest(false);
                });
                ToastUtil.showShortToast(tips);
            }
        });

    }

    private void resetRefreshState() {
        // Puts the loader back to its starting state: the next getRequest asks for page 1 and
        // replaces the list.
        mPageIndex = 0;
        isRefreshing = true;
    }

}
