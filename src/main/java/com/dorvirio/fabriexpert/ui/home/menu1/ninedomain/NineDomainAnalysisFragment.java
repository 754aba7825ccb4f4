/*
 * Shows a paged list of documents for the document type id passed in the arguments, filtered by
 * the search box text. Refresh, search and the error view's reload button restart from page 1 and
 * replace the list, while load-more asks for the next page and appends to it. The listeners and
 * the network callback share mPageIndex and isRefreshing. lazyLoad needs the binding from
 * onCreateView, and initRecyclerView must build mAdapter before the first fetch so the callback
 * has a list to fill.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.NineDomainAnalysisAdapter;
import com.dorvirio.fabriexpert.databinding.FragmentNineDomainAnalysisBinding;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.fragment.LazyFragment;
import com.dorvirio.fabriexpert.ui.home.menu5.DocumentDetailActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NineDomainAnalysisFragment extends LazyFragment implements View.OnClickListener {
    private static final String ARG_PARAM_ID = "arg_param_id";
    private FragmentNineDomainAnalysisBinding binding;
    private NineDomainAnalysisAdapter mAdapter;
    /**
     * Page number of the most recent request; it is incremented before each request, so resetting
     * it to 0 makes the next request page 1.
     */
    private int mPageIndex;
    private int id;
    /**
     * Set to false by load-more and back to true only by resetRefreshState; it tells the callback
     * whether to replace the list or append to it.
     */
    private boolean isRefreshing = true; //是否是刷新或加载更多

    /**
     * The id goes into the arguments Bundle so it can be read back in onCreate, even when the
     * fragment is re-created.
     */
    public static NineDomainAnalysisFragment newInstance(int id) {
        NineDomainAnalysisFragment fragment = new NineDomainAnalysisFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(ARG_PARAM_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNineDomainAnalysisBinding.inflate(inflater, container, false);
        binding.llNew.setOnClickListener(this);
        binding.myColors.setOnClickListener(this);
        binding.history.setOnClickListener(this);
        // Searching starts again from page 1 and, unlike the refresh listeners, passes true to
        // LoadingDialog.show.
        binding.searchView.setEditorActionListener(string -> {
            resetRefreshState();
            getFashionableColour(true);//获取服饰配色
        });
        // Sets the flag inherited from LazyFragment; it is set only after the binding exists,
        // which lazyLoad depends on.
        isViewCreated = true;
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        initRecyclerView();
        // autoRefresh fires the refresh listener registered just above, and that listener makes
        // the first fetch.
        binding.refreshLayout.autoRefresh();//自动刷新
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_new:
                BaseActivity.startActivity(getActivity(), NewAnalysisActivity.class, false);
                break;
            case R.id.my_colors:
                BaseActivity.startActivity(getActivity(), MyColorActivity.class, false);
                break;
            case R.id.history:
                BaseActivity.startActivity(getActivity(), HistoryAnalysisActivity.class, false);
                break;
        }
    }

    private void initRecyclerView() {
        // Lets load-more trigger even when the first page does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新
            resetRefreshState();
            getFashionableColour(false);//获取服饰配色
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            isRefreshing = false;
            getFashionableColour(false);//获取服饰配色
        });
        BaseActivity.setRecycleView(binding.recyclerView);
        mAdapter = new NineDomainAnalysisAdapter();
        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(0);
        mAdapter.isFirstOnly(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentModel model = (DocumentModel) adapter.getItem(position);
            // Opens the document detail with the tapped item's Id and Title; the last argument is
            // a constant 1.
            DocumentDetailActivity.startActivity(getActivity(), model.Id, model.Title, 1);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    public void getFashionableColour(boolean isAuto) {
        LoadingDialog.show(getActivity(), isAuto);
        // Example: a refresh resets the page to 0 and this makes it 1; two load-mores after that
        // request pages 2 and 3.
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("SearchKey", binding.searchView.getSearchValue());
        map.put("DocumentType", id);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        Rest.getRestApi().getFashionableColour(map).enqueue(new BaseCallBack<List<DocumentModel>>() {
            @Override
            protected void onSuccess(List<DocumentModel> data, String tips, int totalCount) {
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    // Compares the loaded count with the server's total. With totalCount 25, page
                    // 1 gives 10 < 25 and paging stays on; after page 3 the count is 25, so the
                    // no-more-data state is set.
                    if (mAdapter.getItemCount() < totalCount) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    mAdapter.addData(data);
                    if (mAdapter.getItemCount() < totalCount) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Installs the empty layout when nothing is loaded. It does the same when the
                // adapter already shows an empty view, such as the error layout from an earlier
                // failure.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                // Ends both the refresh and load-more states as failed, clears the list and shows
                // the error layout; its reload button starts again from page 1.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                    resetRefreshState();
                    getFashionableColour(false);
                });
                ToastUtil.showShortToast(msg);
            }
        });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true; //是否刷新
    }
}
