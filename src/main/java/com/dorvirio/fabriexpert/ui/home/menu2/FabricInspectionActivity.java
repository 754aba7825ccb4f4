/*
 * Shows a paged list of fabric inspection missions (request Type 2) under an image banner, with
 * row buttons that open reports, QC methods, analysis screens, a visibility dialog and a delete
 * dialog. Every list load goes through getMission, and its behavior depends on two shared fields:
 * mPageIndex, which it increments before each request, and isRefreshing, which decides whether
 * results replace or extend the list. Search, spinner changes, pull-to-refresh and returned
 * results call resetRefreshState first, so they restart at page 1. The banner first shows cached
 * category-2 rows from the local DAO, then replaces them from the network when connected. A row
 * click stores its mission in mListItemModel, which later dialog callbacks and onActivityResult
 * read.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.MissionAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityFabricInspectionBinding;
import com.dorvirio.fabriexpert.greendao.BannerModelDao;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.dao.BannerModel;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.enums.FunctionType;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FabricInspectionActivity extends BaseActivity {

    private ActivityFabricInspectionBinding binding;
    private BannerImageAdapter mBannerAdapter;
    private MissionAdapter mAdapter;
    private ConfirmCancelDialog mDeleteDialog;
    private SingleSelectDialog mAuthDialog;
    /**
     * Holds the last page number requested. Because getMission increments it before building the
     * query, 0 means the next request asks for page 1.
     */
    private int mPageIndex;
    /**
     * Holds the spinner's current entry text, which DateUtil.getDateStr turns into the query's
     * BeginDate. It is empty until the spinner listener first fires.
     */
    private String mDateStr = "";
    /**
     * True means the next successful load replaces the adapter data. False means it appends. Only
     * the load-more listener sets it to false.
     */
    private boolean isRefreshing = true;
    /**
     * Holds the mission whose row button was clicked last. The visibility dialog and
     * onActivityResult act on it, so it must be set before those paths run.
     */
    private MissionModel mListItemModel;

    @Override
    protected void setLayoutView() {
        binding = ActivityFabricInspectionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        initBanner();

        // Submitting a search restarts paging at page 1 and shows the loading dialog.
        binding.searchView.setEditorActionListener(v -> {
            resetRefreshState();
            getMission(true);
        });

        binding.llCreate.setOnClickListener(v -> {
            // Creating a mission requires a positive enterprise id. Otherwise a toast tells the
            // user to create or join one first.
            if (getEnterpriseId() <= 0) {
                ToastUtil.showLongToast("暂未加入企业,请先到我的页面创建或加入");
                return;
            }
            Intent intent = new Intent(this, NewSampleMissionActivity.class);
            // The request code is not checked on return. onActivityResult reacts only to the
            // result code the new screen sets.
            startActivityForResult(intent, 1);
        });

        initAdapter();

        initSpinner();

        initDialog();
    }

    private void initDialog() {
        mDeleteDialog = new ConfirmCancelDialog(this);
        mDeleteDialog.setContent("是否确认删除该报告?");
        // The position passed here is the one given to mDeleteDialog.show(position) in the row
        // click handler. deleteMissionById reads it again from the dialog when the server replies.
        mDeleteDialog.setOkClickListener(position -> {
            MissionModel model = mAdapter.getItem(position);
            if (model != null) {
                deleteMissionById(model.Id);
            }
            mDeleteDialog.dismiss();
        });

        mAuthDialog = new SingleSelectDialog(this, "请设置报告可见状态");
        mAuthDialog.setOnItemCheckedListener(bean -> {
            // The checked entry's position is sent to the server as the new visibility status. A
            // null or unchecked selection only closes the dialog.
            if (bean != null && bean.isChecked) {
                if (mListItemModel != null) {
                    putMission(mListItemModel.Id, bean.position);
                }
            }
            mAuthDialog.dismiss();
        });
    }

    private void initSpinner() {
        // Each entry of this array becomes mDateStr when selected, so the list of choices and the
        // date range they map to both come from the resource and DateUtil.
        final String[] arr = getResources().getStringArray(R.array.sample_qc_date);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_date_select, arr);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spDropdown.setAdapter(adapter);
        binding.spDropdown.setSelection(0, true);
        binding.spDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FabricInspectionActivity.this.mDateStr = arr[position];
                // Choosing a range scrolls to the top and reloads from page 1, so the old results
                // are replaced, not extended.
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
        // Shows cached banners before any network call. The filter keeps category 2 because
        // getBanner stamps that value on the rows it saves.
        BannerModelDao bannerModelDao = ArgusApp.getInstance().getSession().getBannerModelDao();
        if (bannerModelDao != null) {
            List<BannerModel> bannerModels = bannerModelDao.loadAll();
            List<BannerModel> list = new ArrayList<>();
            for (BannerModel bannerModel : bannerModels) {
                if (bannerModel.category == 2) {
                    list.add(bannerModel);
                }
            }
            mBannerAdapter.setDatas(list);
            binding.banner.setCurrentItem(1);
            mBannerAdapter.notifyDataSetChanged();
        }

        // Without a network the cached banners stay. getMission still runs and reports its own
        // failure.
        if (ArgusUtils.isNetwork(this)) {
            getBanner(5);
        }

        // Initial load: mPageIndex is 0 and isRefreshing is true, so page 1 replaces the empty
        // list with the loading dialog shown.
        getMission(true);
    }

    private void initBanner() {
        // Each banner image loads from the model's Url, shows a mipmap placeholder as its
        // thumbnail until the image arrives, and is clipped to 8-pixel rounded corners.
        mBannerAdapter = new BannerImageAdapter<BannerModel>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.Url)
                        .thumbnail(Glide.with(holder.itemView).load(R.mipmap.list_image_zwt_330))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(holder.imageView);
            }
        };
        binding.banner.setAdapter(mBannerAdapter);
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setIndicator(new CircleIndicator(this));

        // indicator position
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        // Indicator margin and spacing are multiples of ArgusApp.DP1, while the selected width
        // goes through BannerUtils.dp2px.
        margins.bottomMargin = 12 * ArgusApp.DP1;
        binding.banner.setIndicatorMargins(margins);

        binding.banner.setIndicatorSpace(8 * ArgusApp.DP1);
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.banner.setIndicatorSelectedWidth(BannerUtils.dp2px(4));
    }

    private void initAdapter() {
        // Pull-to-refresh restarts at page 1 without the loading dialog, since the refresh header
        // already shows progress.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getMission(false);
        });
        // Load-more keeps mPageIndex, so getMission asks for the following page. For example,
        // after pages 1 and 2 it requests page 3 and appends the result.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getMission(false);
        });

        setRecycleView(binding.recyclerView);
        mAdapter = new MissionAdapter();

        UserModel userModel = getUserModel();
        // The admin flag and user id go to the adapter only when a user model exists. Otherwise
        // the adapter keeps its defaults.
        if (userModel != null) {
            mAdapter.setFlag(userModel.IsAdmin);
            mAdapter.setUserId(userModel.Id);
        }

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked mission is stored before the switch so the activities, dialogs and
            // results that follow all refer to the same row.
            mListItemModel = (MissionModel) adapter.getItem(position);
            Intent intent;
            switch (view.getId()) {
                case R.id.tv_report:
                    QcReportActivity.startActivity4Result(this, mListItemModel, 0);
                    break;
                case R.id.tv_qc:
                    ActivityUtils.startActivityForResult(this, StdMethodActivity.class, false, mListItemModel);
                    break;
                case R.id.tv_analysis:
                    intent = new Intent(this, SeparatedOptReportSelectActivity.class);
                    intent.putExtra("model_extra", mListItemModel);
                    // Both analysis buttons open the same selection screen. The FunctionType extra
                    // tells it which mode to use.
                    intent.putExtra("index_extra", FunctionType.OPT);
                    startActivity(intent);
                    break;
                case R.id.tv_separated:
                    intent = new Intent(this, SeparatedOptReportSelectActivity.class);
                    intent.putExtra("model_extra", mListItemModel);
                    intent.putExtra("index_extra", FunctionType.SEPARATED);
                    startActivity(intent);
                    break;
                case R.id.iv_auth:
                    // The dialog's options are built from the row's current Authorized value.
                    // Saving the position lets putMission update that row after the server
                    // confirms.
                    mAuthDialog.setNewData(ListItemBean.getAuthList(mListItemModel.Authorized));
                    mAuthDialog.setPosition(position);
                    mAuthDialog.showDialog();
                    break;
                case R.id.iv_del:
                    mDeleteDialog.show(position);
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code decides what happens, so any launched screen returning one of these
        // codes gets the same handling. 815 refreshes just the read flag of mListItemModel. 812
        // reloads the list from page 1. 811 reloads and then opens the report for mListItemModel.
        switch (resultCode) {
            case AppConstants.RES_CODE_815:
                if (mListItemModel != null) {
                    getMissionById(mListItemModel.Id);
                }
                break;
            case AppConstants.RES_CODE_812:
                resetRefreshState();
                binding.recyclerView.scrollToPosition(0);
                getMission(true);
                break;
            case AppConstants.RES_CODE_811:
                resetRefreshState();
                binding.recyclerView.scrollToPosition(0);
                getMission(true);
                if (mListItemModel != null) {
                    QcReportActivity.startActivity(this, mListItemModel, 0);
                }
                break;
        }
    }

    /**
     * Fetches a single mission and copies only its IsRead flag into the in-memory row, then
     * redraws the whole adapter instead of reloading the list.
     */
    public void getMissionById(int id) {
        RetrofitManager.getRestApi().getMissionById(id, 0).enqueue(new BaseCallBack<MissionModel>() {
            @Override
            protected void onSuccess(MissionModel model, String msg, int total) {
                if (model != null) {
                    mListItemModel.IsRead = model.IsRead;
                    mAdapter.notifyDataSetChanged();
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMessage) {
                ToastUtil.showShortToast(errorMessage);
            }
        });
    }

    /**
     * The row is removed locally on success instead of reloading. Its index comes from the delete
     * dialog when the reply arrives.
     */
    public void deleteMissionById(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().deleteMissionById(id).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int total) {
                ToastUtil.showShortToast("删除成功");
                mAdapter.remove(mDeleteDialog.getPosition());
                mAdapter.notifyItemChanged(mDeleteDialog.getPosition());
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMessage) {
                ToastUtil.showShortToast(errorMessage);
            }
        });
    }

    /**
     * The query asks for 10 missions per page, named by the search text, from the BeginDate
     * derived from mDateStr up to today's date. After resetRefreshState the increment below makes
     * PageIndex 1.
     */
    public void getMission(boolean isShowLoading) {
        LoadingDialog.show(this, isShowLoading);
        ++mPageIndex;
        String searchValue = binding.searchView.getSearchValue();
        Map<String, Object> map = new HashMap<>();
        map.put("Name", searchValue);
        map.put("DyeingFactory", "");
        map.put("Type", 2);
        map.put("BeginDate", DateUtil.getDateStr(mDateStr));
        map.put("EndDate", DateUtil.formatDate(new Date()));
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        map.put("Isall", true);
        map.put("Isfilter", false);
        map.put("MissIdType", 0);
        RetrofitManager.getRestApi().getMission(map).enqueue(new BaseCallBack<List<MissionModel>>() {
            @Override
            protected void onSuccess(List<MissionModel> data, String msg, int total) {
                // A refresh replaces the list and closes the refresh header. A load-more appends
                // and then compares the adapter's count with the server's total.
                if (FabricInspectionActivity.this.isRefreshing) {
                    mAdapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data);
                    // Once the adapter's count reaches total, the footer switches to "no more
                    // data" and load-more stops being offered.
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // Sets the empty layout when the list has no items, or again whenever an empty
                // view is already counted.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }

                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMessage) {
                // A failed load-more undoes the increment so the next attempt asks for the same
                // page. A failed refresh leaves it, since the next refresh resets to 0 anyway.
                if (!FabricInspectionActivity.this.isRefreshing) {
                    --mPageIndex;
                }
                // Both header and footer are finished as failed, because either kind of load may
                // have started this request.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // Error code 411 shows the error layout, whose reload button restarts at page 1
                // without the loading dialog. Other errors show the empty layout only if no rows
                // are loaded.
                if (errorCode == 411) {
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
                ToastUtil.showShortToast(errorMessage);
            }
        });
    }

    /**
     * Must run before any load meant to start over. Without it the next getMission would request a
     * later page and append.
     */
    private void resetRefreshState() {
        this.mPageIndex = 0;
        this.isRefreshing = true;
    }

    /**
     * Replaces the shown banners with the server list for the given position, then saves them with
     * category 2 so initData's cache filter finds them next launch.
     */
    public void getBanner(int position) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getBannerByPosition(position).enqueue(new BaseCallBack<List<BannerModel>>() {
            @Override
            protected void onSuccess(List<BannerModel> data, String msg, int total) {
                mBannerAdapter.setDatas(data);
                binding.banner.setCurrentItem(1);
                mBannerAdapter.notifyDataSetChanged();
                for (BannerModel bannerModel : data) {
                    bannerModel.category = 2;
                }
                ArgusApp.getInstance().getSession().getBannerModelDao().insertOrReplaceInTx(data);
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMessage) {
                ToastUtil.showShortToast(errorMessage);
            }
        });
    }

    /**
     * Sends the new visibility status. On success, the row at the auth dialog's saved position
     * gets the same Authorized value locally and is redrawn.
     */
    public void putMission(int id, int status) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().putMissionAuth(id, status).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int total) {
                LoadingDialog.close();
                // An exception from looking up or redrawing the row is only printed, and the
                // success toast still appears.
                try {
                    MissionModel item = mAdapter.getItem(mAuthDialog.getPosition());
                    if (item != null) {
                        item.Authorized = status;
                        mAdapter.notifyItemChanged(mAuthDialog.getPosition());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showShortToast("状态更新成功");
            }

            @Override
            protected void onError(int errorCode, String errorMessage) {
                ToastUtil.showShortToast(errorMessage);
            }
        });
    }
}
