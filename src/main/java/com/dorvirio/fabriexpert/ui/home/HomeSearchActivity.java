/*
 * Search screen that matches the typed text against a local list of functions, shown as keyword
 * chips, and against server documents, shown in a paged list with pull-to-refresh and load-more. A
 * search action filters the local list, calls resetRefreshState and then getFashionableColour,
 * which posts the query with the next page number. The fields isRefreshing and mPageIndex are
 * shared by every request path. Reset them before asking for the first page; load-more leaves them
 * alone so the next page is appended. A failed request rolls the page index back so a retry asks
 * for the same page.
 */
package com.dorvirio.fabriexpert.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.HomeSearchAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.FlexKeywordsAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityHomeSearchBinding;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.model.beans.SearchInfoBean;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu4.AnalysisOptActivity;
import com.dorvirio.fabriexpert.ui.home.menu4.SeparatedActivity;
import com.dorvirio.fabriexpert.ui.home.menu7.DocumentDetailActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.DataUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSearchActivity extends BaseActivity {

    private ActivityHomeSearchBinding binding;
    private HomeSearchAdapter mAdapter;
    private FlexKeywordsAdapter mFlexAdapter;
    /**
     * When true the next response replaces the list; when false it is appended to it.
     */
    private boolean isRefreshing = true;
    /**
     * Last page requested. It is incremented before each request, so a value of 0 makes the next
     * request ask for page 1.
     */
    private int mPageIndex;

    @Override
    protected void setLayoutView() {
        binding = ActivityHomeSearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Posted with a 100 ms delay so the keyboard is requested after the content view has been
        // set, not during setup.
        binding.getRoot().postDelayed(() -> binding.searchView.showSoftKeyboard(), 100);
    }

    @Override
    protected void initView() {
        binding.flexRecyclerView.setLayoutManager(ViewUtils.getFlexLayoutManager());
        mFlexAdapter = new FlexKeywordsAdapter();
        binding.flexRecyclerView.setAdapter(mFlexAdapter);
        mFlexAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchInfoBean bean = (SearchInfoBean) adapter.getItem(position);
            try {
                // Indexes 3 and 4 open fixed screens; any other index loads the class named by
                // bean.className through reflection. If that name can't be resolved, the exception
                // is only printed and the tap opens nothing.
                switch (bean.index) {
                    case 3:
                        ActivityUtils.startActivity(HomeSearchActivity.this, SeparatedActivity.class, false);
                        break;
                    case 4:
                        ActivityUtils.startActivity(HomeSearchActivity.this, AnalysisOptActivity.class, false);
                        break;
                    default:
                        ActivityUtils.startActivity(
                                HomeSearchActivity.this,
                                Class.forName(bean.className),
                                false);
                        break;

                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });
        // Loaded once and reused for every search typed on this screen.
        List<SearchInfoBean> searchInfoBeans = DataUtils.getSearchList(this);
        binding.searchView.setEditorActionListener(text -> {
            // Empty text hides the chips and clears the results without making a request.
            if (TextUtils.isEmpty(text)) {
                binding.llFunction.setVisibility(View.GONE);
                mAdapter.setNewData(null);
            } else {
                mFlexAdapter.setKeyword(text);
                List<SearchInfoBean> keywordList = new ArrayList<>();
                for (SearchInfoBean bean : searchInfoBeans) {
                    // Case-sensitive substring match: "Colour" matches "colo" but not "colour".
                    if (bean.name.contains(text)) {
                        keywordList.add(bean);
                    }
                }
                mFlexAdapter.setNewData(keywordList);
                // The chip area shows only when at least one local entry matched.
                binding.llFunction.setVisibility(keywordList.size() > 0 ? View.VISIBLE : View.GONE);

                // A new search starts again from page 1 and replaces the old results.
                resetRefreshState();
                getFashionableColour(true);
            }
        });
        binding.tvCancel.setOnClickListener(view -> finish());
        initRecyclerView();
    }

    /**
     * initView calls this as its last step, so mAdapter exists before the search listener can use
     * it.
     */
    private void initRecyclerView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getFashionableColour(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page index is kept, so if page 2 was loaded, this call requests page 3 and
            // appends it.
            isRefreshing = false;
            getFashionableColour(false);
        });
        setRecycleView(binding.recyclerView);

        mAdapter = new HomeSearchAdapter();
        // The keyword is read once here from the search view's current value.
        mAdapter.setKeyword(binding.searchView.getSearchValue());
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentModel model = (DocumentModel) adapter.getItem(position);
            DocumentDetailActivity.startActivity(HomeSearchActivity.this, model.Id, model.Title, 1);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Fetches the next page of documents for the current search text, 10 per page, and fills the
     * list according to isRefreshing. Callers must set the paging state first: resetRefreshState
     * for a fresh list, or isRefreshing false for load-more.
     */
    public void getFashionableColour(boolean isShowDialog) {
        LoadingDialog.show(this, isShowDialog);
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("SearchKey", binding.searchView.getSearchValue());
        map.put("DocumentType", AppConstants.ID_176);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        RetrofitManager.getRestApi().getFashionableColour(map).enqueue(new BaseCallBack<List<DocumentModel>>() {
            @Override
            protected void onSuccess(List<DocumentModel> data, String message, int total) {
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data);
                    // Load-more stays enabled while fewer items are shown than the server total.
                    // For example, with total 25, a count of 20 after page 2 allows more, and a
                    // count of 25 after page 3 ends loading.
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty layout is set only when neither documents nor keyword chips are
                // showing.
                if (mAdapter.getItemCount() == 0 && binding.llFunction.getVisibility() == View.GONE) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                // Both are finished because the callback does not record whether a refresh or a
                // load-more failed.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // Undoes the increment so the next load-more or reload asks for the same page
                // again.
                mPageIndex--;
                // For code 411 the error layout's reload button restarts the search from page 1.
                if (code == 411) {
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(view -> {
                        resetRefreshState();
                        getFashionableColour(false);
                    });
                } else if (mAdapter.getItemCount() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                ToastUtil.showShortToast(message);
            }
        });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    @Override
    protected void initData() {

    }
}
