/*
 * Lists type-2 missions page by page, filtered by the search text, the dyeing factory (tab 1) and
 * a begin date taken from tab 2, with the end date always set to the time of the request. The two
 * radio-group tabs toggle drop-down panels (dyeMask, dateMask) over a shared topMask backdrop;
 * picking a value in a panel resets paging, reloads and closes the panels. Checking rows enables
 * OK, which passes the adapter's getColorsData to LargeStdManageActivity, and a result of 1017
 * closes this screen. Pull-to-refresh and search restart from page one and replace the list, while
 * load-more appends the next page.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.LargeStdAdapter;
import com.dorvirio.fabriexpert.adapter.qc.ListRadioButtonAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityLargeStdBinding;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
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

public class LargeStdActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLargeStdBinding binding;
    private LargeStdAdapter mAdapter;
    private ListRadioButtonAdapter mDateAdapter;
    /**
     * Last page requested; getMission increments it before sending, so 0 means the next request
     * asks for page 1.
     */
    private int mPageIndex;
    /**
     * True when the next response replaces the list, false when it is appended.
     */
    private boolean isRefreshing = true;
    /**
     * Set to the current time at each request and sent as EndDate.
     */
    private String mEndDate; //结束时间

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LargeStdActivity.class));
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityLargeStdBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvOk.setOnClickListener(v -> LargeStdManageActivity.startActivityForResult(LargeStdActivity.this, mAdapter.getColorsData()));
        // OK stays disabled until a row is checked.
        setViewState(binding.tvOk, false);

        binding.topMask.setOnClickListener(this);
        binding.dyeMask.setOnClickListener(this);
        binding.dateMask.setOnClickListener(this);
        // Submitting a search restarts from page 1 with the loading dialog shown.
        binding.searchView.setEditorActionListener(s -> {
            resetRefreshState();
            getMission(true);
        });

        initRadioGroupView();
        initRecyclerView();

        //选择染厂
        binding.dyeMask.setCheckedListener((index, value) -> {
            // Picking a factory puts its name on tab 1, which getMission reads as DyeingFactory,
            // then reloads page 1 and closes the panels.
            binding.radioGroup.setTab1Value(value);
            resetRefreshState();
            getMission(true);
            onMaskClickListener();
        });

        //选择时间
        setHasFixedSizeRecycleView(binding.dateRecyclerView);
        mDateAdapter = new ListRadioButtonAdapter();

        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Marks the picked date option, puts its name on tab 2 for use as BeginDate, then
            // reloads page 1 without the loading dialog and closes the panels.
            mDateAdapter.setItemChecked(position);

            String checkedName = mDateAdapter.getItem(position).Name;
            binding.radioGroup.setTab2Value(checkedName);
            resetRefreshState();
            getMission(false);
            onMaskClickListener();

        });

        binding.dateRecyclerView.setAdapter(mDateAdapter);
        mDateAdapter.setNewData(mDateAdapter.getDate(this, 1)) ;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_mask:
            case R.id.dye_mask:
            case R.id.date_mask:
                onMaskClickListener();
                break;
            default:
                break;
        }

    }

    @Override
    protected void initData() {
        // The first page loads with the loading dialog shown, and the dye panel starts loading its
        // factory list.
        getMission(true);
        binding.dyeMask.getDyeingFactory(false);
    }

    private void initRadioGroupView() {
        // When the date panel is open, tab 1 switches straight to the dye panel and resets tab 2's
        // arrow. Otherwise tab 1 toggles the dye panel together with the backdrop.
        binding.radioGroup.setTab1Listener(view -> {
            if (binding.dateMask.getVisibility() == View.VISIBLE) {
                binding.dateMask.setVisibility(View.GONE);
                binding.radioGroup.resetArrow(2);
                showDyeMask();
                return;
            }

            if (binding.dyeMask.getVisibility() == View.VISIBLE) {
                binding.topMask.setVisibility(View.GONE);
                binding.dyeMask.setVisibility(View.GONE);
            } else
                showDyeMask();

        });

        // Mirrors tab 1: when the dye panel is open it switches to the date panel; otherwise it
        // toggles the date panel.
        binding.radioGroup.setTab2Listener(view -> {
            if (binding.dyeMask.getVisibility() == View.VISIBLE) {
                binding.dyeMask.setVisibility(View.GONE);
                binding.radioGroup.resetArrow(1);
                showDateMask();
                return;
            }

            if (binding.dateMask.getVisibility() == View.VISIBLE) {
                binding.topMask.setVisibility(View.GONE);
                binding.dateMask.setVisibility(View.GONE);
            } else
                showDateMask();
        });
    }

    private void initRecyclerView() {
        // Refresh resets paging so the list is replaced, while load-more keeps mPageIndex and
        // appends the next page.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getMission(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getMission(false);
        });


        setRecycleView(binding.recyclerView);

        mAdapter = new LargeStdAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.radiobutton) {
                // Flips the row's flag and redraws the whole list, then scans all rows so OK is
                // enabled whenever at least one row is checked.
                boolean isChecked = mAdapter.getData().get(position).isChecked;
                mAdapter.getData().get(position).isChecked = !isChecked;
                mAdapter.notifyDataSetChanged();

                boolean flag = false;
                for(int i = 0; i < mAdapter.getData().size(); i++) {
                    if(mAdapter.getData().get(i).isChecked) {
                        flag = true;
                        break;
                    }
                }
                setViewState(binding.tvOk, flag);

            }


        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1017 closes this screen; 1015 and any other code leave it open.
        switch (resultCode) {
            case 1015:

                break;
            case 1017:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 重置标识
     */
    private void resetRefreshState() {
        // Set to 0, not 1, because getMission increments it before each request.
        mPageIndex = 0;
        isRefreshing = true;
    }

    /**
     * Carries checks from the rows still in the adapter onto freshly loaded rows with the same Id,
     * so a refresh keeps the selection. It must run before setNewData replaces the old rows. It
     * only sets flags, never clears them, and compares every new row with every old one.
     */
    public void setCheckedItem(List<MissionModel> mData) {
        if (mAdapter == null || mData == null || mData.size() <= 0)
            return;

        for (int i = 0; i < mData.size(); i++) {
            MissionModel item = mData.get(i);
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                MissionModel dataEntity = mAdapter.getItem(j);
                if (dataEntity.isChecked && dataEntity.Id == item.Id)
                    item.isChecked = true;
            }
        }
    }

    public void getMission(boolean isShowDialog) {
        LoadingDialog.show(this, isShowDialog);
        // Incremented before the request: after a reset this asks for page 1, and each load-more
        // then asks for 2, 3 and so on.
        mPageIndex++;
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("Name", binding.searchView.getSearchValue());
        mapParams.put("DyeingFactory", binding.radioGroup.getTab1Value());
        mapParams.put("Type", 2);
        // BeginDate is derived from the tab 2 label through DateUtil.getDateStr.
        mapParams.put("BeginDate", DateUtil.getDateStr(binding.radioGroup.getTab2Value()));
        mEndDate = DateUtil.formatDate(new Date());
        mapParams.put("EndDate", mEndDate);
        mapParams.put("PageIndex", mPageIndex);
        mapParams.put("PageSize", 10);
        RetrofitManager.getRestApi()
                .getMission(mapParams)
                .enqueue(new BaseCallBack<List<MissionModel>>() {
                    @Override
                    protected void onSuccess(List<MissionModel> data, String message, int dataCount) {
                        // On refresh, checks are restored first, then the list is replaced and the
                        // refresh indicator stops.
                        if (isRefreshing) {
                            setCheckedItem(data);
                            mAdapter.setNewData(data);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(data);
                            // dataCount is compared with the number of rows shown. With dataCount
                            // 25 and pages of 10, 10 and 20 keep load-more on, and the third page
                            // reaching 25 ends it.
                            if (mAdapter.getItemCount() < dataCount)
                                binding.refreshLayout.finishLoadMore();
                            else
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // The empty layout is set when there are no rows, or when the adapter
                        // already reports an empty view.
                        if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1)
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());

                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Both indicators are stopped as failed, since either a refresh or a
                        // load-more may have been running.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);

                        // Code 411 shows the error layout, whose reload button restarts from page
                        // 1; any other error shows the empty layout only when the list is empty.
                        if (code == 411) {
                            mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                            mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                                resetRefreshState();
                                getMission(false);
                            });
                        } else {
                            if (mAdapter.getItemCount() == 0)
                                mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                        }

                        ToastUtil.showShortToast(msg);
                    }
                });

    }



    /**
     * Hides the backdrop and both panels, and resets the tab arrows through setTagArrow.
     */
    public void onMaskClickListener() {
        binding.topMask.setVisibility(View.GONE);
        binding.dyeMask.setVisibility(View.GONE);
        binding.dateMask.setVisibility(View.GONE);
        binding.radioGroup.setTagArrow();
    }

    /**
     * The backdrop is shown with each panel, so tapping outside the panel reaches onClick and
     * closes it.
     */
    private void showDyeMask() {
        binding.topMask.setVisibility(View.VISIBLE);
        binding.dyeMask.setVisibility(View.VISIBLE);
    }

    private void showDateMask() {
        binding.topMask.setVisibility(View.VISIBLE);
        binding.dateMask.setVisibility(View.VISIBLE);
    }
}
