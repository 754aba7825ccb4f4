/*
 * Lists a mission's analysis entries page by page and lets the user tick some of them. It then
 * posts the ticked ids with the mission id, either for optimization or for colour segmentation,
 * depending on the tab index passed in. initView picks the title, the button text and which post
 * to make; initData fills the mission header and loads page one; getAnalysis serves the first
 * load, pull-to-refresh, load-more and reload. Paging rests on mPageIndex and isRefreshing: each
 * request first increments the page, and resetRefreshState must run before any call that should
 * restart at page one. Result codes 1010 and 1011 from the result screens are passed back to this
 * screen's opener.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.OptimizationSelectAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityOptimizationSelectBinding;
import com.dorvirio.fabriexpert.model.home.menu3.ColorSegmentationModel;
import com.dorvirio.fabriexpert.model.home.menu3.ColorSegmentationRequest;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.RgbModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.OptimizationModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.ProductControllerModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptimizationSelectActivity extends BaseActivity {

    /**
     * Keys under which the opener supplies the MissionModel and the tab index.
     */
    public final static String MISSION_EXTRA = "mission_extra";
    public final static String TAB_INDEX_EXTRA = "tab_index_extra";

    private ActivityOptimizationSelectBinding binding;
    private OptimizationSelectAdapter mAdapter;
    /**
     * True means the next response replaces the list. It starts true so the first load fills the
     * list.
     */
    private boolean isRefreshing = true;
    /**
     * Last page requested, 0 before any call.
     */
    private int mPageIndex;
    /**
     * Tab index from the intent: 3 selects optimization, and any other value, including the -1
     * default, selects colour segmentation.
     */
    private int mIndex;

    private int missionId = -1;

    @Override
    protected void setLayoutView() {
        binding = ActivityOptimizationSelectBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        mIndex = getIntent().getIntExtra(TAB_INDEX_EXTRA, -1);
        if (mIndex == 3) {
            binding.titleView.setTitle("分析优化");
            binding.tvConfirm.setText("进入智能分析");
        } else {
            binding.titleView.setTitle("分色处理");
            binding.tvConfirm.setText("开始分色");
        }

        // Both branches build the same request; they differ only in which endpoint receives it.
        binding.tvConfirm.setOnClickListener(v -> {
            List<Integer> integers = getCheckedList();
            if (mIndex == 3) {
                ColorSegmentationRequest requestModel = new ColorSegmentationRequest();
                requestModel.MissionId = this.missionId;
                requestModel.ProductControllerId = integers;
                postOptimization(requestModel);
            } else {
                ColorSegmentationRequest requestModel = new ColorSegmentationRequest();
                requestModel.MissionId = this.missionId;
                requestModel.ProductControllerId = integers;
                postColorSegmentation(requestModel);
            }
        });

        // Starts disabled; the item click handler enables it once at least one item is ticked.
        setViewState(binding.tvConfirm, false);
        initRecyclerView();
    }

    /**
     * 获取已选中项的ID列表
     *
     * @return 选中项的ID
     */
    private List<Integer> getCheckedList() {
        // Walks all loaded items, so ticks on every loaded page count, not just rows on screen.
        List<Integer> tempList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).isChecked) {
                tempList.add(mAdapter.getItem(i).Id);
            }
        }
        return tempList;
    }

    private void initRecyclerView() {
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getAnalysis(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getAnalysis(false);
        });

        setHasFixedSizeRecycleView(binding.recyclerView);
        mAdapter = new OptimizationSelectAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        // Flips the tick on the item object itself and redraws only that row, then recounts all
        // ticks to enable or disable confirm.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductControllerModel item = (ProductControllerModel) adapter.getItem(position);
            boolean checked = item.isChecked;
            item.isChecked = !checked;
            mAdapter.notifyItemChanged(position);
            List<Integer> tempList = getCheckedList();
            setViewState(binding.tvConfirm, tempList.size() > 0);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        MissionModel mModel = getIntent().getParcelableExtra(MISSION_EXTRA);
        if (mModel != null) {
            missionId = mModel.Id;
            RgbModel centerRGB = mModel.RGB;

            // The background is tinted only when all three channels are non-zero; RGB 255,0,0, for
            // example, keeps the default background.
            if (centerRGB != null && centerRGB.R != 0 && centerRGB.G != 0 && centerRGB.B != 0) {
                GradientDrawable drawable = ArgusUtils.getDrawable(this, centerRGB.R, centerRGB.G
                        , centerRGB.B);
                if (drawable != null) {
                    binding.ivImg.setBackground(drawable);
                }
            }
            binding.tvColorTitle.setText("颜色：" + mModel.Name);
            binding.tvDyeingFactory.setText(mModel.DyeingFactory);
            binding.tvDate.setText("创建时间：" + mModel.CreateDate);
            binding.tvFabric.setText(mModel.FabricName);
        }
        // Only this first load shows the loading dialog; refresh, load-more and reload pass false.
        getAnalysis(true);
    }

    /**
     * 保留当前列表中已选中项的选中状态
     *
     * @param result 新加载的数据
     */
    public void setCheckedItem(List<ProductControllerModel> result) {
        if (mAdapter == null) {
            return;
        }

        if (result == null || result.size() <= 0) {
            return;
        }

        // For each new item, marks it ticked if an item with the same Id is ticked in the current
        // adapter data. This runs before setNewData replaces that data, so ticks survive a
        // refresh; items not ticked here are never cleared.
        for (int i = 0; i < result.size(); i++) {
            ProductControllerModel model = result.get(i);

            for (int j = 0; j < mAdapter.getData().size(); j++) {
                ProductControllerModel item = mAdapter.getItem(j);
                if (item.isChecked && item.Id == model.Id) {
                    model.isChecked = true;
                }
            }
        }
    }

    /**
     * 分页获取任务的分析列表
     */
    public void getAnalysis(boolean showLoading) {
        LoadingDialog.show(this, showLoading);

        // Incremented before the request, so after resetRefreshState sets it to 0 the next call
        // asks for page 1.
        mPageIndex++;

        Map<String, Object> map = new HashMap<>();
        map.put("MissID", missionId);
        map.put("pageIndex", mPageIndex);
        // With page size 10 and a total of 25, pages 1 and 2 leave 10 and 20 items, below the
        // total, so more can load; page 3 brings the count to 25 and ends with no more data.
        map.put("PageSize", 10);

        Rest.getRestApi().getAnalysis(map).enqueue(new BaseCallBack<List<ProductControllerModel>>() {
            @Override
            protected void onSuccess(List<ProductControllerModel> result,
                                     String message, int total) {
                //成功时设置 选中item
                if (isRefreshing) {
                    // A refresh carries ticks across and then replaces the data; load-more appends
                    // below.
                    setCheckedItem(result);
                    mAdapter.setNewData(result);
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    mAdapter.addData(result);
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup)
                            binding.recyclerView.getParent());
                }

                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                // Both finish calls are made because the failed request may have been a refresh or
                // a load-more. Either way the list is cleared and the error layout takes its
                // place.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup)
                        binding.recyclerView.getParent());
                View emptyView = mAdapter.getEmptyView();
                TextView tvRload = emptyView.findViewById(R.id.tv_reload);
                // Reload restarts at page one, because the failed call had already advanced
                // mPageIndex.
                tvRload.setOnClickListener(v -> {
                    resetRefreshState();
                    getAnalysis(false);
                });
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * 重置分页状态，从第一页重新加载
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    public void postOptimization(ColorSegmentationRequest requestModel) {
        LoadingDialog.show(this);

        Rest.getRestApi().postOptimization(requestModel).enqueue(new BaseCallBack<OptimizationModel>() {
            @Override
            protected void onSuccess(OptimizationModel data, String message, int total) {
                LoadingDialog.close();
                // The result screen's reply comes back through onActivityResult.
                AnalysisOptResultActivity.startActivityForResult(OptimizationSelectActivity.this,
                        data);
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * 分色处理：开始分色
     */
    public void postColorSegmentation(ColorSegmentationRequest requestModel) {
        LoadingDialog.show(this);

        Rest.getRestApi().postColorSegmentation(requestModel).enqueue(new BaseCallBack<ColorSegmentationModel>() {
            @Override
            protected void onSuccess(ColorSegmentationModel data, String message, int total) {
                LoadingDialog.close();
                // Same flow as postOptimization, but it opens AnalyseColorResultActivity with the
                // segmentation data.
                AnalyseColorResultActivity.startActivityForResult(OptimizationSelectActivity
                        .this, data);
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only 1010 and 1011 are forwarded to the opener before closing; any other result keeps
        // this list open with its ticks.
        if (resultCode == 1010
                || resultCode == 1011) {
            setResult(resultCode);
            finish();
        }
    }
}
