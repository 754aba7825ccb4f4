/*
 * A scrolling panel for an enterprise member, made of a tappable company name, start and end month
 * pickers, and a two-column pull-to-refresh grid of report entries. Picking a month or pulling
 * down calls getReading, which sends the two month texts to the server and puts the result into
 * the grid adapter. Tapping a grid item turns the months into a first-day and a last-day date and
 * opens the report screen chosen by position. The constructor context is cast to Activity, and the
 * host sets the company name, ApplyModel or enterprise id through the setters.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.EnterpriseReportAdapter;
import com.dorvirio.fabriexpert.model.ReadingModel;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.QcToolReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.FabricHistoryReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.FeasibilityReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu4.SeparatedReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu9.NineDomainReportActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseDetailActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EnterpriseStatus1View extends NestedScrollView {
    private Activity mContext;
    private TextView tv_company_name;
    private TextView tv_date1;
    private TextView tv_date2;
    private EnterpriseReportAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * 查询数据用的开始时间和结束时间
     */
    private Date mStartDate;
    private Date mEndDate;
    private TimePickerView pvTimePicker1;
    private TimePickerView pvTimePicker2;
    /**
     * Every caller sets this to true before getReading, and onSuccess only replaces the data while
     * it is true.
     */
    private boolean isRefreshing = true;
    /**
     * The company name click opens details with this model when it is set, and otherwise falls
     * back to enterpriseId.
     */
    private ApplyModel mApplyModel;
    private int enterpriseId;

    public EnterpriseStatus1View(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public EnterpriseStatus1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView(context);
    }

    public EnterpriseStatus1View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
    }

    /**
     * Inflation must come first so findViewById can find the children; initCustomTimePicker
     * assigns tv_date1 and tv_date2, which the item clicks and getReading read.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_join_enterprise, this, true);
        mContext = (Activity) context;
        tv_company_name = findViewById(R.id.tv_company_name);
        tv_company_name.setOnClickListener(v -> {
            if (null != mApplyModel) EnterpriseDetailActivity.startActivity(mContext, mApplyModel);
            else EnterpriseDetailActivity.startActivity(mContext, enterpriseId);
        });
        initCustomTimePicker();
        initAdapter();
    }

    private void initAdapter() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefreshing = true;
            // Passing false avoids putting a loading dialog on top of the refresh header.
            getReading(false);
        });
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new EnterpriseReportAdapter();
        // The start text "yyyy-MM" gets "-01" appended. The end day comes from getActualMaximum on
        // mEndDate, so a 30-day month gives "-30"; the picker callback updates tv_date2 and
        // mEndDate together, which keeps the text and the day count in step.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String startDate = tv_date1.getText().toString().trim();
            String endDate = tv_date2.getText().toString().trim();
            if (!TextUtils.isEmpty(startDate)) {
                startDate = startDate + "-01";
            }
            if (null != mEndDate) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                int dayOfMonth = calendar.getActualMaximum(Calendar.DATE);
                endDate = endDate + (dayOfMonth < 10 ? "-0" + dayOfMonth : "-" + dayOfMonth);
            }
            // Each position maps to one report screen, and other positions do nothing. Position 1
            // also needs a positive enterprise id; otherwise it shows a toast and opens nothing.
            switch (position) {
                case 0: {
                    FabricHistoryReportActivity.startActivity(mContext, startDate, endDate);
                    break;
                }
                case 1: {
                    if (BaseActivity.getEnterpriseId() <= 0) {
                        ToastUtil.showLongToast(mContext.getString(R.string.mine_un_joined_enterprise));
                        return;
                    }
                    QcToolReportActivity.startActivity(mContext, startDate, endDate);
                    break;
                }
                case 2: {
                    FeasibilityReportActivity.startActivity(mContext, startDate, endDate);
                    break;
                }
                case 3: {
                    SeparatedReportActivity.startActivity(mContext, startDate, endDate);
                    break;
                }
                case 4: {
                    NineDomainReportActivity.startActivity(mContext, startDate, endDate);
                    break;
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 选择时间
     */
    private void initCustomTimePicker() {
        tv_date1 = findViewById(R.id.tv_date1);
        tv_date2 = findViewById(R.id.tv_date2);
        // Both bounds start at the current month.
        mStartDate = Calendar.getInstance().getTime();
        mEndDate = Calendar.getInstance().getTime();
        tv_date1.setText(getShortDate(mStartDate));
        tv_date2.setText(getShortDate(mEndDate));

        // The pickers are built below these listeners, so each one checks for null before showing.
        findViewById(R.id.ll_date1).setOnClickListener(v -> {
            if (null != pvTimePicker1) pvTimePicker1.show();
        });
        findViewById(R.id.ll_date2).setOnClickListener(v -> {
            if (null != pvTimePicker2) pvTimePicker2.show();
        });

        Calendar instance = Calendar.getInstance();
        // Choosing a date updates the label and the stored Date, then reloads with the loading
        // dialog shown. setType keeps only the year and month wheels.
        pvTimePicker1 = new TimePickerBuilder(mContext, (date, v) -> {
            String format = getShortDate(date);
            tv_date1.setText(format);
            mStartDate = date;
            isRefreshing = true;
            getReading(true);
        }).setDate(instance).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(v1 -> {
                    // returnData triggers the selection callback above before the picker is
                    // dismissed.
                    pvTimePicker1.returnData();
                    pvTimePicker1.dismiss();
                });
                ivCancel.setOnClickListener(v1 -> pvTimePicker1.dismiss());
            }
        }).isAlphaGradient(true).setItemVisibleCount(6).setLineSpacingMultiplier(2.0F).setType(new boolean[]{true, true, false, false, false, false}).setContentTextSize(18).setDividerColor(0xff2c2f36).setBgColor(0xff333640).setTextColorCenter(-1).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).build();

        pvTimePicker2 = new TimePickerBuilder(mContext, (date, v) -> {
            String shortDate = getShortDate(date);
            tv_date2.setText(shortDate);
            mEndDate = date;
            isRefreshing = true;
            getReading(true);
        }).setDate(instance).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(v1 -> {
                    pvTimePicker2.returnData();
                    pvTimePicker2.dismiss();
                });
                ivCancel.setOnClickListener(v1 -> pvTimePicker2.dismiss());
            }
        }).isAlphaGradient(true).setItemVisibleCount(6).setLineSpacingMultiplier(2.0F).setType(new boolean[]{true, true, false, false, false, false}).setContentTextSize(18).setDividerColor(0xff2c2f36).setBgColor(0xff333640).setTextColorCenter(-1).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).build();
    }

    /**
     * The month texts are sent as they are, in yyyy-MM form, unlike the item click, which extends
     * them to full days.
     */
    public void getReading(boolean showloadingDialog) {
        String startDate = tv_date1.getText().toString().trim();
        String endDate = tv_date2.getText().toString().trim();
        LoadingDialog.show(mContext, showloadingDialog);
        RetrofitManager.getRestApi().getReading(startDate, endDate).enqueue(new BaseCallBack<List<ReadingModel>>() {
            @Override
            protected void onSuccess(List<ReadingModel> data, String msg, int code) {
                // The loading dialog is closed whether or not the data was applied.
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    mRefreshLayout.finishRefresh();
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                // Both refresh and load-more are ended as failed, so the header stops spinning.
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
                if (code == 411) {
                    // For this code an error view with a reload button replaces the list, and
                    // reload fetches again with the dialog shown.
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) mRecyclerView.getParent());
                    View emptyView = mAdapter.getEmptyView();
                    emptyView.findViewById(R.id.tv_reload).setOnClickListener(view -> {
                        isRefreshing = true;
                        getReading(true);
                    });
                }
                ToastUtil.showShortToast(message);
            }
        });
    }

    private String getShortDate(Date date) {
        // Produces the yyyy-MM text that the item click and getReading rely on.
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    public void setCompanyName(String companyName) {
        tv_company_name.setText(companyName);
    }

    public void setApplyModel(ApplyModel applyModel) {
        mApplyModel = applyModel;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    private void initGraph() {
    }
}
