/*
 * Lets the user pick large standard samples from a paged, searchable mission list, filtered by a
 * dye-factory panel and a date panel, and then hands the picks on. Each filter change, search,
 * pull-to-refresh or reload resets paging and calls getMission. Its callback replaces or appends
 * rows depending on isRefreshing. Checked rows go with the incoming history list to
 * LargeStandardSampleManageActivity, and a 1017 result coming back is passed up to this screen's
 * own caller before it finishes. The top mask is a shared overlay shown with whichever panel is
 * open and hidden when both collapse.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.LargeStdAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.ListRadioButtonAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityLargeStandardSampleBinding;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.date.DateUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LargeStandardSampleActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLargeStandardSampleBinding binding;
    private LargeStdAdapter mAdapter;//颜色数据
    private ListRadioButtonAdapter mDateAdapter;//日期数据
    /**
     * Colours chosen earlier. initData replaces this list with the launching intent's extra, which
     * may be null when the caller put none. It is only forwarded to the manage screen.
     */
    private ArrayList<ColorsBean> mHistoryList = new ArrayList<>();
    private String mEndDate;
    /**
     * Last page requested. getMission increments it before each call, so resetting it to 0 makes
     * the next request ask for page 1.
     */
    private int mPageIndex;//列表页数
    /**
     * True when the next response must replace the rows (refresh or new filter), false when it
     * must be appended (load more).
     */
    private boolean isRefreshing = true;

    /**
     * Opens the picker with request code 0 and the caller's current selection, under the same
     * extra key that NewAnalysisActivity reads back from a 1017 result.
     */
    public static void startActivityForResult(Activity activity, ArrayList<ColorsBean> list) {
        Intent intent = new Intent(activity, LargeStandardSampleActivity.class);
        intent.putParcelableArrayListExtra("colors_list_extra", list);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityLargeStandardSampleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // Sends the adapter's checked colour data together with the history list; the manage
        // screen's 1017 result is relayed in onActivityResult.
        binding.tvOk.setOnClickListener(view -> {
            LargeStandardSampleManageActivity.startActivityForResult(this, mAdapter.getColorsData(), mHistoryList);
        });
        // Confirm starts disabled and is enabled only once some row is checked.
        setViewState(binding.tvOk, false);
        binding.topMask.setOnClickListener(this);
        binding.dyeMask.setOnClickListener(this);
        binding.dateMask.setOnClickListener(this);
        // A submitted search starts again from page 1 with the loading dialog shown.
        binding.searchView.setEditorActionListener(value -> {
            resetRefreshState();
            getMission(true);
        });
        initRadioGroupView();
        initRecyclerView();
        // Picking a dye factory shows the choice on tab 1, reloads from page 1 with the dialog and
        // collapses the panels.
        binding.dyeMask.setCheckedListener((checkedPosition, checkedValue) -> {
            binding.radioGroup.setTab1Value(checkedValue);
            resetRefreshState();
            getMission(true);
            onMaskClickListener();
        });
        setHasFixedSizeRecycleView(binding.dateRecyclerView);
        mDateAdapter = new ListRadioButtonAdapter();
        // Picking a date marks that row, shows its Name on tab 2 and reloads from page 1 without
        // the dialog; the tab 2 value becomes the BeginDate of the next request.
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            mDateAdapter.setItemChecked(position);
            String value = ((RadioButtonModel) mDateAdapter.getItem(position)).Name;
            binding.radioGroup.setTab2Value(value);
            resetRefreshState();
            getMission(false);
            onMaskClickListener();
        });
        binding.dateRecyclerView.setAdapter(mDateAdapter);
        // Fills the date panel from the list the adapter's getDate builds.
        mDateAdapter.setNewData(mDateAdapter.getDate(this, 1));
    }

    @Override
    public void onClick(View view) {
        // Clicks on any of the three listed views collapse every panel.
        switch (view.getId()) {
            case R.id.ll_current_top_mask:
            case R.id.ll_tab2_mask:
            case R.id.ll_tab3_mask:
                onMaskClickListener();
                break;
        }
    }

    @Override
    protected void initData() {
        // getParcelableArrayListExtra returns null when the extra is absent; the manage screen
        // checks for that before using it.
        mHistoryList = getIntent().getParcelableArrayListExtra("colors_list_extra");
        getMission(true);
        binding.dyeMask.getDyeingFactory(false);
    }

    /********************************* TabView ***********************************************/
    private void initRadioGroupView() {
        // Tab 1 toggles the dye panel. If the date panel is open, it is swapped for the dye panel
        // (the top mask stays) and tab 2's arrow is reset. If the dye panel is already open, it
        // and the mask close; otherwise the dye panel opens. Tab 2 mirrors this for the date
        // panel.
        binding.radioGroup.setTab1Listener(view -> {
            if (binding.dateMask.getVisibility() == View.VISIBLE) {
                binding.dateMask.setVisibility(View.GONE);
                binding.radioGroup.resetArrow(2);
                showDyeMask();
            } else if (binding.dyeMask.getVisibility() == View.VISIBLE) {
                binding.topMask.setVisibility(View.GONE);
                binding.dyeMask.setVisibility(View.GONE);
            } else {
                showDyeMask();
            }
        });
        binding.radioGroup.setTab2Listener(view -> {
            if (binding.dyeMask.getVisibility() == View.VISIBLE) {
                binding.dyeMask.setVisibility(View.GONE);
                binding.radioGroup.resetArrow(1);
                showDateMask();
            } else if (binding.dateMask.getVisibility() == View.VISIBLE) {
                binding.topMask.setVisibility(View.GONE);
                binding.dateMask.setVisibility(View.GONE);
            } else {
                showDateMask();
            }
        });
    }

    /********************************* RecyclerView ***********************************************/
    private void initRecyclerView() {
        // Allows load more even when fewer rows than the screen holds are loaded.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // Pull-to-refresh reloads page 1 without the dialog.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getMission(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(v -> {
            // Load more keeps the current page index, so getMission asks for the next page and the
            // rows are appended.
            isRefreshing = false;
            getMission(false);
        });
        setRecycleView(binding.recyclerView);
        mAdapter = new LargeStdAdapter();
        // Tapping a row's radio button flips its checked flag and redraws the whole list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.radiobutton) {
                boolean isChecked = mAdapter.getData().get(position).isChecked;
                mAdapter.getData().get(position).isChecked = !isChecked;
                mAdapter.notifyDataSetChanged();
                // The scan stops at the first checked row, so visibleItem ends as 0 or 1 and only
                // tells whether anything is checked. For example, rows (off, on, on) give 1 and
                // enable Confirm, while all off give 0 and disable it.
                int visibleItem = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isChecked) {
                        visibleItem++;
                        break;
                    }
                }
                setViewState(binding.tvOk, visibleItem > 0);
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 1017 is acted on. The result of the manage screen's chain is passed unchanged to
        // this screen's caller and this screen closes, so the pickers unwind back to the launcher
        // together.
        if (resultCode == 1015) {
        } else if (resultCode == 1017) {
            setResult(1017, data);
            finish();
        }
    }

    /**
     * Called before every request that should restart paging from the first page.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    /**
     * Carries selections across a refresh: an incoming item is marked checked when a currently
     * loaded row with the same Id is checked. It runs only on the refresh path, before setNewData
     * drops the old rows. With 10 new items and 20 loaded rows it makes 200 comparisons; null or
     * empty input is left alone.
     */
    public void setCheckedItem(List<MissionModel> list) {
        if (mAdapter != null && list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MissionModel item = list.get(i);
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    MissionModel mission = mAdapter.getItem(j);
                    if (mission.isChecked && mission.Id == item.Id) {
                        item.isChecked = true;
                    }
                }
            }
        }
    }

    /********************************* Mask ***********************************************/
    public void onMaskClickListener() {
        // Hides the overlay and both panels together and lets the tab view reset its arrows, so no
        // panel stays half-open.
        binding.topMask.setVisibility(View.GONE);
        binding.dyeMask.setVisibility(View.GONE);
        binding.dateMask.setVisibility(View.GONE);
        binding.radioGroup.setTagArrow();
    }

    private void showDyeMask() {
        binding.topMask.setVisibility(View.VISIBLE);
        binding.dyeMask.setVisibility(View.VISIBLE);
    }

    private void showDateMask() {
        binding.topMask.setVisibility(View.VISIBLE);
        binding.dateMask.setVisibility(View.VISIBLE);
    }

    /********************************* Api ***********************************************/
    public void getMission(boolean isDialog) {
        // isDialog only decides whether the loading dialog is shown. The page index is incremented
        // before the request is built, so after a reset the call asks for page 1 and each load
        // more asks for the next page.
        LoadingDialog.show(this, isDialog);
        mPageIndex++;
        Map<String, Object> params = new HashMap<>();
        params.put("Name", binding.searchView.getSearchValue());
        params.put("DyeingFactory", binding.radioGroup.getTab1Value());
        params.put("Type", 2);
        // BeginDate is derived from the label chosen on tab 2. EndDate is today's date at the
        // moment of the call, so the range always ends at the current day.
        params.put("BeginDate", DateUtil.getDateStr(binding.radioGroup.getTab2Value()));
        mEndDate = DateUtil.formatDate(new Date());
        params.put("EndDate", mEndDate);
        params.put("PageIndex", mPageIndex);
        params.put("PageSize", 10);
        Rest.getRestApi().getMission(params).enqueue(new BaseCallBack<List<MissionModel>>() {
            @Override
            protected void onSuccess(List<MissionModel> list, String message, int total) {
                // A refresh replaces the rows, while a load more appends to them. Further loading
                // stays enabled while the loaded count is below total.
                if (isRefreshing) {
                    setCheckedItem(list);
                    mAdapter.setNewData(list);
                    // Example with total 25: a refresh gives 10 rows and finishes normally. Two
                    // loads more then give 20 and 25 rows, and the second reaches total and marks
                    // no more data.
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    mAdapter.addData(list);
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Installs the empty layout when no rows came back or the adapter already counts
                // an empty view.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                // Both refresh and load more are finished as failed, whichever action started the
                // call. The rows are cleared and the error layout replaces them; its reload button
                // restarts from page 1 without the dialog.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(view -> {
                    resetRefreshState();
                    getMission(false);
                });
                ToastUtil.showShortToast(message);
            }
        });
    }

}
