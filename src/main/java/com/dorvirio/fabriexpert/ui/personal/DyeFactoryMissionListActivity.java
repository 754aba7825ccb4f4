/*
 * Lists the missions (reports) of one dyeing factory, whose name and id arrive as the param1 and
 * param2 extras. The list is filtered by the search text and a date-range spinner and is loaded
 * ten rows at a time with refresh and load-more. Tapping a row's child view first stores that row
 * in mListItemModel. The same field is later read by the visibility dialog, by the activity
 * results and by getMissionById, so a child click must come before those. Every reload goes
 * through getMission, which follows the same page rule as the customer list: resetRefreshState
 * starts over at page 1 and replaces the rows, while load-more appends the next page.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.MissionAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityDyeFactoryMissionListBinding;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.enums.FunctionType;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.QcReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.SeparatedOptReportSelectActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.StdMethodActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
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

public class DyeFactoryMissionListActivity extends BaseActivity {

    private ActivityDyeFactoryMissionListBinding binding;
    private MissionAdapter mAdapter;

    private SingleSelectDialog mAuthDialog;
    private ConfirmCancelDialog mDeleteDialog;

    /**
     * Last page number requested by getMission; reset to 0 so the next call fetches page 1.
     */
    private int mPageIndex;
    /**
     * Spinner text for the chosen date range, turned into BeginDate by DateUtil.getDateStr on each
     * request.
     */
    private String mDateStr = "";
    private String mDyeFactoryName;
    private int mDyeFactoryId;
    /**
     * The row whose child view was tapped last; it stays null until the first child click.
     */
    private MissionModel mListItemModel;
    private boolean isRefreshing = true;

    @Override
    protected void setLayoutView() {
        binding = ActivityDyeFactoryMissionListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    /**
     * The extra keys must match the ones initView reads; a missing id reads back as 0.
     */
    public static void startActivity(Activity activity, String name, int factoryId) {
        Intent intent = new Intent(activity, DyeFactoryMissionListActivity.class);
        intent.putExtra("param1", name);
        intent.putExtra("param2", factoryId);
        activity.startActivity(intent);
    }


    @Override
    protected void initView() {
        mDyeFactoryName = getIntent().getStringExtra("param1");
        mDyeFactoryId = getIntent().getIntExtra("param2", 0);
        // The description line is filled only when a factory name was passed; otherwise it keeps
        // its layout text.
        if (!TextUtils.isEmpty(mDyeFactoryName)) {
            binding.tvJobDesc.setText(String.format("以下是包含%s的相关作业: ", mDyeFactoryName));
        }
        // The callback's text is ignored because getMission reads the current value from
        // searchView itself.
        binding.searchView.setEditorActionListener(s -> {
            resetRefreshState();
            getMission(true);
        });
        initAdapter();
        initSpinner();
        initDialog();
    }

    private void initDialog() {
        mDeleteDialog = new ConfirmCancelDialog(this);
        mDeleteDialog.setContent("是否确认删除该报告?");
        mDeleteDialog.setOkClickListener(position -> {
            MissionModel model = mAdapter.getItem(position);
            if (model != null)
                deleteMissionById(model.Id);
            mDeleteDialog.dismiss();
        });
        mAuthDialog = new SingleSelectDialog(this, "请设置报告可见状态");
        mAuthDialog.setOnItemCheckedListener(bean -> {
            // Only a checked item changes visibility, and its position is sent as the new
            // Authorized value for the stored row.
            if (bean != null && bean.isChecked && mListItemModel != null) {
                putMission(mListItemModel.Id, bean.position);
            }
            mAuthDialog.dismiss();
        });
    }

    private void initSpinner() {
        String[] arr = getResources().getStringArray(R.array.sample_qc_date);
        ArrayAdapter<String> adapter = new ArrayAdapter(this, R.layout.item_date_select, arr);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spDropdown.setAdapter(adapter);
        binding.spDropdown.setSelection(0, true);
        binding.spDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the range scrolls to the top and reloads from page 1 with a loading
                // dialog.
                mDateStr = arr[position];
                binding.recyclerView.smoothScrollToPosition(0);
                resetRefreshState();
                getMission(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initData() {
        getMission(true);
    }


    private void initAdapter() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getMission(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getMission(false);
        });
        setRecycleView(binding.recyclerView);
        mAdapter = new MissionAdapter();
        UserModel userModel = getUserModel();
        if (userModel != null) {
            mAdapter.setFlag(userModel.IsAdmin);
            mAdapter.setUserId(userModel.Id);
        }
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored before the switch so the dialogs and onActivityResult act on the tapped row.
            mListItemModel = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_report:
                    QcReportActivity.startActivity4Result(DyeFactoryMissionListActivity.this, mListItemModel, 0);
                    break;
                case R.id.tv_qc:
                    ActivityUtils.startActivityForResult(DyeFactoryMissionListActivity.this, StdMethodActivity.class, false, mListItemModel);
                    break;
                case R.id.iv_auth:
                    // The dialog's choices are built from the row's current Authorized value. Its
                    // stored position tells putMission which row to update on success.
                    mAuthDialog.setNewData(ListItemBean.getAuthList(mListItemModel.Authorized));
                    mAuthDialog.setPosition(position);
                    mAuthDialog.showDialog();
                    break;
                case R.id.iv_del:
                    mDeleteDialog.show(position);
                    break;
                case R.id.tv_separated:
                    // The separated and analysis buttons open the same screen; only the
                    // FunctionType passed in index_extra differs.
                    Intent intent = new Intent(this, SeparatedOptReportSelectActivity.class);
                    intent.putExtra("model_extra", mListItemModel);
                    intent.putExtra("index_extra", FunctionType.SEPARATED);
                    startActivity(intent);
                    break;
                case R.id.tv_analysis:
                    Intent intent2 = new Intent(this, SeparatedOptReportSelectActivity.class);
                    intent2.putExtra("model_extra", mListItemModel);
                    intent2.putExtra("index_extra", FunctionType.OPT);
                    startActivity(intent2);
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code only; the request code is not checked.
        switch (resultCode) {
            // reload the list, then open the report of the selected mission
            case AppConstants.RES_CODE_811:
                resetRefreshState();
                binding.recyclerView.scrollToPosition(0);
                getMission(true);
                if (mListItemModel != null) {
                    // The list reload above is asynchronous, so the report opens with the locally
                    // stored row rather than refreshed data.
                    QcReportActivity.startActivity(DyeFactoryMissionListActivity.this, mListItemModel,0);
                }
                break;
            // Reloads from page 1 and scrolls to the top without opening anything.
            case AppConstants.RES_CODE_812:
                resetRefreshState();
                binding.recyclerView.scrollToPosition(0);
                getMission(true);
                break;
            // refresh the read state of the selected mission
            case AppConstants.RES_CODE_815:
                if (mListItemModel != null) {
                    getMissionById(mListItemModel.Id);
                }
                break;
        }
    }


    /**
     * Copies only IsRead from the fetched mission onto mListItemModel, then redraws the whole
     * list. This assumes mListItemModel is still set, as the 815 branch checks.
     */
    public void getMissionById(int id) {
        RetrofitManager.getRestApi().getMissionById(id, 0).enqueue(new BaseCallBack<MissionModel>() {
            @Override
            protected void onSuccess(MissionModel data, String msg, int count) {
                if (data != null) {
                    mListItemModel.IsRead = data.IsRead;
                    mAdapter.notifyDataSetChanged();
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * On success the row at the dialog's stored position is removed locally, with no reload.
     */
    public void deleteMissionById(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().deleteMissionById(id).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int count) {
                ToastUtil.showShortToast("删除成功");
                mAdapter.remove(mDeleteDialog.getPosition());
                mAdapter.notifyItemChanged(mDeleteDialog.getPosition());
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Increments mPageIndex before building the request, so a reset state yields page 1. The date
     * window runs from the spinner's start date to today, formatted by DateUtil.
     */
    public void getMission(boolean showDialog) {
        LoadingDialog.show(this, showDialog);
        mPageIndex++;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("Name", binding.searchView.getSearchValue());
        paramMap.put("DyeingFactoryId", mDyeFactoryId);
        paramMap.put("Type", 2);
        paramMap.put("BeginDate", DateUtil.getDateStr(mDateStr));
        paramMap.put("EndDate", DateUtil.formatDate(new Date()));
        paramMap.put("PageIndex", mPageIndex);
        paramMap.put("PageSize", 10);
        paramMap.put("Isall", true);
        paramMap.put("Isfilter", false);
        paramMap.put("MissIdType", 0);
        RetrofitManager.getRestApi().getMission(paramMap).enqueue(new BaseCallBack<List<MissionModel>>() {
            @Override
            protected void onSuccess(List<MissionModel> data, String msg, int count) {
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data);
                    if (mAdapter.getItemCount() < count) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty layout is set when no rows remain, and also when the adapter reports
                // one empty view already present.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errCode, String msg) {
                // The failed page was not loaded, so the next request asks for the same number
                // again.
                mPageIndex--;
                // Both finish calls run because either a refresh or a load-more may have started
                // the request.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // With errCode 411 the error layout appears, and its reload button restarts from
                // page 1 without a loading dialog.
                if (errCode == 411) {
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                        resetRefreshState();
                        getMission(false);
                    });
                } else {
                    if (mAdapter.getItemCount() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                    }
                }
                ToastUtil.showShortToast(msg);
            }
        });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    /**
     * The loading dialog is closed before the local update. An exception while reading or
     * redrawing the row is only printed, so the success toast still shows.
     */
    public void putMission(int missionId, int authorized) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().putMissionAuth(missionId, authorized).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int count) {
                LoadingDialog.close();
                try {
                    MissionModel bean = mAdapter.getItem(mAuthDialog.getPosition());
                    if (bean != null) {
                        bean.Authorized = authorized;
                        mAdapter.notifyItemChanged(mAuthDialog.getPosition());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showShortToast("状态更新成功");
            }

            @Override
            protected void onError(int errCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
