/*
 * Hub page for gamut analysis, with three shortcuts (new analysis, my colour schemes, history
 * reports) above a paged list of fashion-colour reports. getFashionableColour is the single
 * loader: it advances mPageIndex, sends the current search text with document type ID_177 and a
 * page size of 10, and replaces or appends rows depending on isRefreshing. Search, refresh and the
 * error reload reset to page 1 in replace mode, while load-more appends the next page. On failure,
 * code 411 shows an error layout with a reload button; any other code keeps the loaded rows and
 * shows the empty layout only when nothing is loaded.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.NineDomainAnalysisAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityNineDomainAnalysisBinding;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu7.DocumentDetailActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NineDomainAnalysisActivity extends BaseActivity implements View.OnClickListener {
    private ActivityNineDomainAnalysisBinding binding;
    /**
     * True means the next response replaces the list; false means it is appended to the rows
     * already shown.
     */
    private boolean                           isRefreshing = true;
    /**
     * Last page requested; it is incremented before each call, so the value after a reset, 0,
     * leads to page 1.
     */
    private int                               mPageIndex;
    private NineDomainAnalysisAdapter         mAdapter;
    @Override
    protected void setLayoutView() {
        binding = ActivityNineDomainAnalysisBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // The first load passes false to LoadingDialog.show; only a search passes true.
        getFashionableColour(false);
    }

    @Override
    protected void initView() {
        binding.llNew.setOnClickListener(this);//新品分析
        binding.myColors.setOnClickListener(this);//我的配色
        binding.history.setOnClickListener(this);//历史报告

        // The callback's text argument is not used; the loader reads the search box itself, and
        // the reset makes a new search start again at page 1 with the list replaced.
        binding.searchView.setEditorActionListener((String text) -> {
            resetRefreshState();
            getFashionableColour(true);
        });
        initRecyclerView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_new://新品分析
                ActivityUtils.startActivity(this, NewAnalysisActivity.class, false);
                break;
            case R.id.my_colors://我的配色
                ActivityUtils.startActivity(this, MyColorActivity.class, false);
                break;
            case R.id.history://历史报告
                ActivityUtils.startActivity(this, NineDomainReportActivity.class, false);
                break;
            default:break;
        }
    }

    private void initRecyclerView() {
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // Refresh restarts at page 1 in replace mode, keeping whatever is currently typed in
            // the search box.
            resetRefreshState();
            getFashionableColour(false);
        });
        binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // Load-more keeps the counter, so the next page is fetched and appended.
            isRefreshing = false;
            getFashionableColour(false);
        });
        BaseActivity.setRecycleView(binding.recyclerView);
        mAdapter = new NineDomainAnalysisAdapter();
        mAdapter.openLoadAnimation();
        mAdapter.isFirstOnly(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentModel entity = (DocumentModel) adapter.getItem(position);
            // The tapped report's Id and Title are passed with mode 1 to the document detail page.
            DocumentDetailActivity.startActivity(this, entity.Id, entity.Title, 1);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 获取时尚色域报告
     *
     * @param isFirst 是不是进入页面调用
     */

    public void getFashionableColour(boolean isFirst) {
        LoadingDialog.show(this, isFirst);

        // Example: after a reset the counter goes from 0 to 1; two load-mores later this request
        // sends page 3.
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        // The search text is read at request time, so load-more pages use the same filter as long
        // as the box is unchanged.
        map.put("SearchKey", binding.searchView.getSearchValue());// 搜索
        map.put("DocumentType", AppConstants.ID_177);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);

        RetrofitManager.getRestApi().getFashionableColour(map).enqueue(new BaseCallBack<List<DocumentModel>>() {
            @Override
            protected void onSuccess(List<DocumentModel> list, String tips, int totalCount) {

                // The refresh path replaces the data with the returned list and ends the refresh
                // animation; the load-more path appends and then checks the total.
                if (isRefreshing) {
                    mAdapter.setNewData(list);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(list);
                    // Load-more stays available while the adapter holds fewer than totalCount
                    // items. Otherwise the footer reports no more data.
                    if (mAdapter.getItemCount() < totalCount) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // When the list is empty, or the adapter reports its empty view as showing, the
                // empty layout is installed again, which replaces any error layout from an earlier
                // failure.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }
            @Override
            protected void onError(int code, String tips) {
                // Both animations are ended as failed, since either a refresh or a load-more may
                // have started the call.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                if (code == 411) {
                    // For code 411, the error layout is shown with a reload button, which resets
                    // to page 1 because the failed call had already advanced the counter.
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                        resetRefreshState();
                        getFashionableColour(false);
                    });
                } else {
                    // For any other code, rows already loaded stay visible; the empty layout
                    // appears only when none are loaded.
                    if (mAdapter.getItemCount() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                    }
                }
                // The server's message is shown as a toast for every failure code.
                ToastUtil.showShortToast(tips);
            }
        });
    }

    private void resetRefreshState() {
        // Returns the loader to its starting state: the next request is page 1 and replaces the
        // list.
        mPageIndex = 0;
        isRefreshing = true;
    }

}
