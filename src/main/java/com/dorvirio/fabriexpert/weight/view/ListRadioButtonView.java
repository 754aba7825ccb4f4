/*
 * Pull-to-refresh, paged list of dyeing factories where one row at a time can be checked like a
 * radio button. getDyeingFactory moves to the next page and requests 10 rows. Its callback either
 * replaces the adapter data or appends to it, depending on isRefreshing, which the refresh
 * listener sets to true (after setting the page back to 0) and the load-more listener sets to
 * false before calling it. The first load has to be started by the owner; with the initial field
 * values it fetches page 1 as a refresh. The picked Id is kept so that rows loaded later show it
 * checked, and each pick goes to the listener given to setCheckedListener.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.ListRadioButtonAdapter;
import com.dorvirio.fabriexpert.listener.OnRadioButtonListener;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListRadioButtonView extends LinearLayout {

    private Context mContext;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    /**
     * 0 before any load. It is raised before each request, so the first request asks for page 1.
     */
    private int mPageIndex;
    private ListRadioButtonAdapter mAdapter;
    /**
     * True means the next response replaces the list and gets the leading entry; load-more sets it
     * to false.
     */
    private boolean isRefreshing = true;

    public ListRadioButtonView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ListRadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ListRadioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        inflate(mContext, R.layout.layout_list_radiobutton_view, this);
        recyclerView = findViewById(R.id.dye_recyclerView);
        refreshLayout = findViewById(R.id.dye_refreshLayout);

        // Lets load-more fire even when the first page is too short to fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            resetRefreshState();
            getDyeingFactory(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> {
            isRefreshing = false;
            getDyeingFactory(false);
        });

        BaseActivity.setRecycleView(recyclerView);
        mAdapter = new ListRadioButtonAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setItemChecked is called before the callback, so the adapter shows the new pick
            // before the listener runs.
            mAdapter.setItemChecked(position);
            RadioButtonModel model = mAdapter.getItem(position);
            id = model.Id;
            // mListener is called here without a null check, so setCheckedListener must be called
            // before any row can be tapped.
            mListener.onRadioButtonListener(model.Id, model.Name);
        });
        recyclerView.setAdapter(mAdapter);
    }


    private OnRadioButtonListener mListener;
    /**
     * -1 means nothing picked yet; the leading entry has Id 0, so picking it is a real choice too.
     */
    private int id = -1;
    public void setCheckedListener(OnRadioButtonListener listener){
        mListener = listener;
    }

    // 获取数据
    public void getDyeingFactory(boolean showToast){
        LoadingDialog.show(mContext, showToast);
        Map<String, Object> map = new HashMap<>();
        mPageIndex ++;
        map.put("Name", "");
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        RetrofitManager.getRestApi()
                .getDyeingFactoryList(map).enqueue(new BaseCallBack<List<RadioButtonModel>>() {
            @Override
            protected void onSuccess(List<RadioButtonModel> data, String message, int pageCount) {
                // size() is never negative, so this only checks for a refresh and a non-null list.
                if(isRefreshing && data != null && data.size() >= 0){
                    // A "不限" entry with Id 0 is put at the head of the first non-null page only,
                    // not of pages appended by load-more.
                    data.add(0, new RadioButtonModel(false, 0, "不限"));
                }
                // Only the first row whose Id matches is marked; the break stops the search there.
                if(id != -1 && data != null){
                    for (int i = 0; i < data.size(); i++){
                        if(data.get(i).Id == id){
                            data.get(i).isChecked = true;
                            break;
                        }
                    }
                }
                if(isRefreshing){
                    mAdapter.setNewData(data);
                    // The item count includes the leading entry. Example: after a refresh, 10 rows
                    // plus the entry give 11; if pageCount is 25, then 11 <= 25 and load-more
                    // stays enabled. If pageCount is 8, 11 > 8 and the list is marked as having no
                    // more data.
                    if(mAdapter.getItemCount() <= pageCount){
                        refreshLayout.finishRefresh();
                    }else{
                        refreshLayout.finishRefreshWithNoMoreData();
                    }
                }else{
                    mAdapter.addData(data);
                    if(mAdapter.getItemCount() <= pageCount){
                        refreshLayout.finishLoadMore();
                    }else{
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int error, String errorMsg) {
                // Both spinners are finished as failed, because the callback does not know whether
                // a refresh or a load-more started the request.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // The list is cleared on any error, including a failed load-more, and the rows
                // already loaded are lost.
                mAdapter.setNewData(null);
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    // 重置刷新状态
    private void resetRefreshState(){
        mPageIndex = 0;
        isRefreshing = true;
    }

}
