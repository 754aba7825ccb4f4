/*
 * Shows a paged, searchable list of fabric QC reports from the server, filtered by a date range, a
 * search term and the Isall flag that the two cards switch. The start and end dates come from the
 * launching Intent and later from the spinner. Each filter change calls resetRefreshState before
 * getMission, so the list reloads from page 1, while load-more keeps the page counter and appends.
 * Tapping a row opens QcReportActivity and refetches that row's read flag when it returns. Two
 * dialogs handle deletion and visibility changes, each holding the adapter position from when it
 * was opened until the server replies.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.MissionAdapter2;
import com.dorvirio.fabriexpert.databinding.ActivityFabricHistoryReportBinding;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 面料历史报告界面
 */
public class FabricHistoryReportActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFabricHistoryReportBinding binding;
    private MissionAdapter2 mAdapter;
    /**
     * Last row tapped, or whose icon was tapped. The visibility dialog callback and
     * onActivityResult read it.
     */
    private MissionModel mListItemModel;
    /**
     * Number of the last requested page. resetRefreshState sets it to 0 and getMission increments
     * it before each request, so the first request asks for page 1.
     */
    private int mPageIndex;

    /**
     * Sent as BeginDate; initData turns a missing value into an empty string.
     */
    private String mStartDate = "";
    /**
     * Sent as EndDate; initData falls back to today's date when empty.
     */
    private String mEndDate = "";

    /**
     * Sent as Isall; true while the first card is selected.
     */
    private boolean isAll = true;
    /**
     * True means the next response replaces the list, false means it is appended. Only the
     * load-more listener sets it false.
     */
    private boolean isRefreshing = true;

    /**
     * @param activity 启动相关功能页面
     */
    public static void startActivity(Activity activity, String startDate, String endDate) {
        // The keys param1 and param2 must match the ones initData reads.
        Intent intent = new Intent(activity, FabricHistoryReportActivity.class);
        intent.putExtra("param1", startDate);
        intent.putExtra("param2", endDate);
        activity.startActivity(intent);
    }

    /**
     * @description 布局设置
     */
    @Override
    protected void setLayoutView() {
        binding = ActivityFabricHistoryReportBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    /**
     * @description 界面事件设置
     */
    @Override
    protected void initView() {
        binding.cardView1.setOnClickListener(this);
        binding.cardView2.setOnClickListener(this);

        // Confirming the search field restarts from page 1 with the loading dialog visible.
        binding.searchView.setEditorActionListener(value -> {
            resetRefreshState();
            getMission(true);
        });

        // The adapter listeners use the dialogs, which initDialog creates right after. No row can
        // be clicked before initView returns.
        initAdapter();
        initSpinner();
        initDialog();
    }

    @Override
    public void onClick(View v) {
        // Both branches give the selected card the theme color and white text and dim the other.
        // They then reload from page 1 without the loading dialog.
        switch (v.getId()) {
            case R.id.cardView1:
                isAll = true;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.white));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.ccc));
                resetRefreshState();
                getMission(false);
                break;

            case R.id.cardView2:
                isAll = false;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.ccc));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.white));
                resetRefreshState();
                getMission(false);
                break;
        }
    }

    /**
     * Each dialog keeps the adapter position it was shown with. The success callbacks read that
     * position back to find the row.
     */
    private ConfirmCancelDialog mDeleteDialog;
    private SingleSelectDialog mAuthDialog;

    private void initDialog() {
        // 确认删除对话框
        mDeleteDialog = new ConfirmCancelDialog(this);
        mDeleteDialog.setContent("是否确认删除该报告?");
        // The position is the one passed to mDeleteDialog.show. The row is removed only after the
        // server confirms, in deleteMissionById.
        mDeleteDialog.setOkClickListener(position -> {
            MissionModel bean = mAdapter.getItem(position);
            if (bean != null) {
                deleteMissionById(bean.Id);
            }
            mDeleteDialog.dismiss();
        });

        // 权限选择对话框
        mAuthDialog = new SingleSelectDialog(this, "请设置报告可见状态");
        // Only a checked entry triggers an update. Its position is sent as the authType for
        // mListItemModel, the row whose icon opened the dialog.
        mAuthDialog.setOnItemCheckedListener(bean -> {
            if (bean != null && bean.isChecked) {
                if (mListItemModel != null) {
                    putMission(mListItemModel.Id, bean.position);
                }
            }
            mAuthDialog.dismiss();
        });
    }

    /**
     * @description 日期筛选
     */
    private void initSpinner() {
        String[] data = getResources().getStringArray(R.array.sample_qc_date);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.item_date_select, data);
        arrayAdapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spDropdown.setAdapter(arrayAdapter);
        binding.spDropdown.setSelection(0, true);
        binding.spDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // DateUtil.getDateStr turns the chosen entry text into the start date, and the end
                // date is always reset to now.
                mStartDate = DateUtil.getDateStr(data[position]);
                mEndDate = DateUtil.formatDate(new Date());
                // Scrolls back to the top, since the list is about to be replaced from page 1.
                binding.recyclerView.smoothScrollToPosition(0);
                resetRefreshState();
                getMission(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * @work 获取上个页面带来的参数   筛选起止日期
     */
    @Override
    protected void initData() {
        // A missing extra gives null, which TextUtils.isEmpty treats as empty.
        mStartDate = getIntent().getStringExtra("param1");
        mEndDate = getIntent().getStringExtra("param2");

        if (TextUtils.isEmpty(mStartDate)) {
            mStartDate = "";
        }
        if (TextUtils.isEmpty(mEndDate)) {
            mEndDate = DateUtil.formatDate(new Date());
        }
        // First load: page 1 with the loading dialog shown.
        getMission(true);
    }

    /**
     * @description 适配器初始化
     */
    private void initAdapter() {
        // Pull-to-refresh resets to page 1. Load-more only clears isRefreshing, so mPageIndex
        // moves on to the next page.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getMission(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getMission(false);
        });
        setRecycleView(binding.recyclerView);
        mAdapter = new MissionAdapter2();
        UserModel userModel = getUserModel();
        // Without a user model the adapter keeps its default flag and user id.
        if (userModel != null) {
            mAdapter.setFlag(userModel.IsAdmin);
            mAdapter.setUserId(userModel.Id);
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Keeps the tapped model so onActivityResult can refresh it. The request code is 1.
            mListItemModel = (MissionModel) adapter.getItem(position);
            QcReportActivity.startActivity4Result(this, mListItemModel, 1);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListItemModel = (MissionModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_auth:
                    // 设置分享权限
                    mAuthDialog.setNewData(ListItemBean.getAuthList(mListItemModel.Authorized));
                    mAuthDialog.setPosition(position);
                    mAuthDialog.showDialog();
                    break;

                case R.id.iv_del:
                    // 删除数据
                    mDeleteDialog.show(position);
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. mListItemModel is the last row
        // touched.
        if (resultCode == AppConstants.RES_CODE_815 && mListItemModel != null) {
            getMissionById(mListItemModel.Id);
        }
    }

    /**
     * @work 根据报告ID获取报告详情
     * @param mId 报告ID
     */
    public void getMissionById(int mId) {
        RetrofitManager.getRestApi().getMissionById(mId, 1).enqueue(new BaseCallBack<MissionModel>() {
            @Override
            protected void onSuccess(MissionModel data, String msg, int total) {
                // mListItemModel was taken from the adapter, so copying IsRead into it changes the
                // row, and the list is redrawn. Only IsRead is copied.
                if (data != null) {
                    mListItemModel.IsRead = data.IsRead;
                    mAdapter.notifyDataSetChanged();
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * @work 获取QC浏览数据列表
     */
    public void getMission(boolean isShow) {
        // isShow only controls whether the loading dialog is visible; card, pull and load-more
        // calls pass false.
        LoadingDialog.show(this, isShow);
        // Incremented before the request is built. After a reset the request asks for page 1, and
        // a load-more after that asks for page 2.
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("Name", binding.searchView.getSearchValue());
        map.put("DyeingFactory", "");
        map.put("Type", 2);
        map.put("BeginDate", mStartDate);
        map.put("EndDate", mEndDate);
        map.put("PageIndex", mPageIndex);
        // With 10 per page and a total of 25, three successful pages leave 25 items, which is not
        // below 25, so the footer shows no more data.
        map.put("PageSize", 10);
        map.put("Isall", isAll);
        map.put("Isfilter", true);
        map.put("MissIdType", 1);
        RetrofitManager.getRestApi().getMission(map).enqueue(new BaseCallBack<List<MissionModel>>() {
            @Override
            protected void onSuccess(List<MissionModel> data, String msg, int total) {
                // On a refresh only the refresh animation is finished. The total is compared only
                // on the load-more path.
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data);
                    // While the adapter's item count has not reached the server's total, load-more
                    // stays enabled; otherwise the footer switches to the no-more-data state.
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty layout is also set when the adapter already reports one empty view,
                // which replaces an error layout left by an earlier failure.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                // Both are finished as failed, so whichever animation is running stops.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // Code 411 shows the error layout. Its reload button restarts from page 1.
                if (code == 411) {
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(view -> {
                        resetRefreshState();
                        getMission(false);
                    });
                } else {
                    if (mAdapter.getItemCount() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                    }
                }
                // A failed load-more moves the counter back: if page 3 fails, 3 becomes 2 and the
                // next load-more asks for page 3 again. After a failed refresh the next reset sets
                // it to 0 anyway.
                if (!isRefreshing) {
                    mPageIndex--;
                }
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * @work 重置列表刷新状态
     */
    private void resetRefreshState() {
        // The only place the page counter returns to 0.
        mPageIndex = 0;
        isRefreshing = true;
    }

    /**
     * @work 删除QC报告
     * @param mId 报告ID
     */
    public void deleteMissionById(int mId) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().deleteMissionById(mId).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean boolean1, String msg, int total) {
                ToastUtil.showShortToast("删除成功");
                // Uses the position saved when the delete dialog was shown.
                mAdapter.remove(mDeleteDialog.getPosition());
                mAdapter.notifyItemChanged(mDeleteDialog.getPosition());
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * @work 设置QC报告可见性
     * @param mId 报告ID
     * @param authType 可见性类型
     */
    public void putMission(int mId, int authType) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().putMissionAuth(mId, authType).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean boolean1, String msg, int total) {
                LoadingDialog.close();
                try {
                    // Uses the position saved when the visibility dialog was opened. The row's
                    // Authorized value is set locally to the new type and only that row is
                    // redrawn, with no list reload.
                    MissionModel item = mAdapter.getItem(mAuthDialog.getPosition());
                    if (item != null) {
                        item.Authorized = authType;
                        mAdapter.notifyItemChanged(mAuthDialog.getPosition());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showShortToast("状态更新成功");
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }


}
