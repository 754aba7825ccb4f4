/*
 * Shows a paged, searchable list of documents of one type, whose id comes in as an argument.
 * Pull-to-refresh, the search box and the error screen's reload button all reset the paging state
 * and fetch page 1. Load-more keeps the state and fetches the next page. getFashionableColour
 * sends the search text, type id, page index and a page size of 10. Its callback replaces or
 * appends adapter data depending on isRefreshing, then ends the refresh or load-more animation.
 * Tapping an item opens the document detail screen.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.FashionColorTrendAdapter;
import com.dorvirio.fabriexpert.databinding.FragmentFashionColorTrendBinding;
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

public class FashionColorTrendFragment extends LazyFragment {

    private FragmentFashionColorTrendBinding binding;
    private static final String ARG_PARAM_ID = "arg_param_id";
    /**
     * Document type id read from the arguments in onCreate; it stays 0 if no arguments were set.
     */
    private int id;
    private FashionColorTrendAdapter mAdapter;
    /**
     * Last requested page number. It is incremented before each request, so after
     * resetRefreshState the next call asks for page 1.
     */
    private int mPageIndex;
    /**
     * True when the next response should replace the list rather than append to it. Load-more sets
     * it false, and every reset sets it back to true.
     */
    private boolean isRefreshing = true;

    public static FashionColorTrendFragment newInstance(int id) {
        FashionColorTrendFragment fragment = new FashionColorTrendFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFashionColorTrendBinding.inflate(inflater, container, false);
        // A search starts over from page 1 and, unlike pull-to-refresh, shows the loading dialog.
        binding.searchView.setEditorActionListener(searchKey -> {
            resetRefreshState();
            getFashionableColour(true);
        });
        initRecyclerView();
        // Posted so the refresh layout is attached before autoRefresh runs. The refresh listener
        // then performs the first load, which is why lazyLoad does nothing.
        binding.getRoot().post(() -> binding.refreshLayout.autoRefresh());
        isViewCreated = true;
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
    }

    private void initRecyclerView() {
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getFashionableColour(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getFashionableColour(false);
        });
        BaseActivity.setRecycleView(binding.recyclerView);
        mAdapter = new FashionColorTrendAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentModel model = (DocumentModel) adapter.getItem(position);
            DocumentDetailActivity.startActivity(getActivity(), model.Id, model.Title, 1);
        });
        binding.recyclerView.setAdapter(mAdapter);

    }

    public void getFashionableColour(boolean isShowProgress) {
        LoadingDialog.show(getActivity(), isShowProgress);
        mPageIndex++;
        Map<String, Object> params = new HashMap<>();
        params.put("SearchKey", binding.searchView.getSearchValue());
        params.put("DocumentType", id);
        params.put("PageIndex", mPageIndex);
        params.put("PageSize", 10);
        Rest.getRestApi().getFashionableColour(params).enqueue(new BaseCallBack<List<DocumentModel>>() {

            @Override
            protected void onSuccess(List<DocumentModel> data, String SuccessInfo, int allCount) {
                // Example with allCount 25 and pages of 10: page 1 shows 10 items, and since 10 <
                // 25 the refresh ends normally. Load-more appends up to 20. Page 3 appends 5,
                // reaching 25, so loading ends with no more data.
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    if (mAdapter.getItemCount() < allCount) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    mAdapter.addData(data);
                    if (mAdapter.getItemCount() < allCount) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Sets the empty layout when the list has no items or an empty view is already
                // present.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String Message) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // On failure the list is cleared and replaced with the error layout, whose reload
                // button restarts from page 1.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                    resetRefreshState();
                    getFashionableColour(false);
                });
                ToastUtil.showShortToast(Message);
            }

        });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

}
