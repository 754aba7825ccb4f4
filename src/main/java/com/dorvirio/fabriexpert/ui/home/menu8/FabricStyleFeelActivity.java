/*
 * Shows a two-level chip picker for one style-feel type passed in by the caller, then a paged list
 * of documents for the chosen pair. The intent's item seeds mStyleTypeIds, and
 * getDocumentTypeByIds fills flowLayout. Auto-clicking its first chip calls postFabricHandle,
 * which fills flowLayout2 and auto-clicks that layout's first chip, which resets paging and calls
 * postDocument. Pull-to-refresh and load-more reuse postDocument, sharing mPageIndex and
 * isRefreshing as paging state. Submit opens a DemandDialog prefilled with the style name and both
 * chip names, and confirming it posts the demand.
 */
package com.dorvirio.fabriexpert.ui.home.menu8;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FabricStyleFeelAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityFabricStyleFeelBinding;
import com.dorvirio.fabriexpert.model.DemandRequest;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.model.FabricFunctionRequest;
import com.dorvirio.fabriexpert.model.FabricHandleRequest;
import com.dorvirio.fabriexpert.model.ItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu7.ContactActivity;
import com.dorvirio.fabriexpert.ui.home.menu7.DemandHistoryActivity;
import com.dorvirio.fabriexpert.ui.home.menu7.DocumentDetailActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.DemandDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class FabricStyleFeelActivity extends BaseActivity {

    private ActivityFabricStyleFeelBinding binding;
    /**
     * Single-element list holding mStyleTypeId. It is sent as DocumentTypeIds in both the
     * second-level request and every document page request.
     */
    private List<Integer> mStyleTypeIds = new ArrayList<>();
    private int mStyleTypeId;//风格感知Id

    private List<ItemModel> mFabricTypeList = new ArrayList<>();
    /**
     * Chip currently selected in flowLayout. Its Id is compared on each click so a repeat tap on
     * the same chip is ignored.
     */
    private ItemModel lastItemModel;
    private int menuId;
    private DemandDialog mDemandDialog;


    /**
     * The two extra keys must match the ones read in initData. A null itemModel leaves the screen
     * with no chips and no documents loaded.
     */
    public static void startActivity(Activity activity, ItemModel itemModel, int menuId) {
        Intent intent = new Intent(activity, FabricStyleFeelActivity.class);
        intent.putExtra("model_extra", itemModel);
        intent.putExtra("home_menu_id_extra", menuId);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityFabricStyleFeelBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvContactUs.setOnClickListener(v -> ContactActivity.startActivity(this, menuId));

        binding.tvSubmit.setOnClickListener(v -> {
            // Demands carry an enterprise id, so the dialog only opens when the id from
            // BaseActivity is positive.
            if (getEnterpriseId() <= 0) {
                ToastUtil.showLongToast("\u6682\u672a\u52a0\u5165\u4f01\u4e1a,\u8bf7\u5148\u5230\u6211\u7684\u9875\u9762\u521b\u5efa\u6216\u52a0\u5165");
                return;
            }
            // Either level may have no selection yet; in that case an empty name is passed to the
            // dialog instead of null.
            String lastItemModelName = lastItemModel != null ? lastItemModel.Name : "";
            String lastItemModel2Name = lastItemModel2 != null ? lastItemModel2.Name : "";
            mDemandDialog.setData(binding.tvStyleFeelType.getText().toString().trim(), lastItemModelName, lastItemModel2Name);
            mDemandDialog.showDialog();
        });

        binding.titleView.setRightListener(v -> DemandHistoryActivity.startActivity(this, menuId, 2));

        mDemandDialog = new DemandDialog(this, 2);
        // The request built by the dialog is given the enterprise and menu here, just before it is
        // posted.
        mDemandDialog.setOnConfirmListener(demandRequest -> {
            demandRequest.EnterpriseId = getEnterpriseId();
            demandRequest.MenuId = menuId;
            postDemand(demandRequest);
        });

        initRecyclerView();
    }


    /**
     * Chip currently selected in flowLayout2, used like lastItemModel but for the second level.
     */
    private ItemModel lastItemModel2;
    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemModel item = (ItemModel) v.getTag();
            if (item != null) {
                if (lastItemModel != null && lastItemModel.Id == item.Id) {
                    return;
                }

                // All chips return to the unselected background before the tapped one is
                // highlighted. On the automatic first click the tapped view is not yet in the
                // layout, so this loop only touches chips added earlier.
                for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
                    binding.flowLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_color_474a53_r15);
                }

                for (int i = 0; i < mFabricTypeList.size(); i++) {
                    mFabricTypeList.get(i).isChecked = false;
                }

                item.setChecked(true);
                v.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);
                // Choosing a first-level chip reloads the second level for that subtype under the
                // fixed style id.
                FabricFunctionRequest request = new FabricFunctionRequest();
                request.DocumentSubTypeId = item.Id;
                request.DocumentTypeIds = mStyleTypeIds;
                postFabricHandle(request);
                v.setTag(item);
                lastItemModel = item;
            }
        }
    };

    private FabricStyleFeelAdapter mAdapter;

    @Override
    protected void initData() {
        menuId = getIntent().getIntExtra("home_menu_id_extra", -1);
        ItemModel itemModel = getIntent().getParcelableExtra("model_extra");
        if (itemModel != null) {
            mStyleTypeId = itemModel.Id;
            mStyleTypeIds.add(mStyleTypeId);
            binding.tvStyleFeelType.setText(itemModel.Name);
            getDocumentTypeByIds();
        }
    }

    /**
     * Last page requested. postDocument increments it before sending, so the first request after a
     * reset asks for page 1.
     */
    private int mPageIndex;
    private int mDocumentSubTypeId;
    /**
     * True when the next response replaces the list (refresh or new subtype); false when it is
     * appended (load more).
     */
    private boolean isRefreshing = true;


    /**
     * Requests the first-level subtypes of the style id and builds one chip per item, all sharing
     * mItemClickListener.
     */
    public void getDocumentTypeByIds() {
        String[] ids = new String[]{String.valueOf(mStyleTypeId)};
        RetrofitManager.getRestApi().getDocumentTypeByIds(ids).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> resData, String msg, int totalRecord) {
                // mFabricTypeList is appended to, not cleared, and chips are built from the whole
                // list.
                if (resData != null && resData.size() > 0) {
                    mFabricTypeList.addAll(resData);
                    for (int i = 0; i < mFabricTypeList.size(); i++) {
                        ItemModel item = mFabricTypeList.get(i);
                        TextView textView = (TextView) mInflater.inflate(R.layout.layout_fabric_type_view, binding.flowLayout, false);
                        textView.setText(item.Name + "");
                        textView.setTag(item);
                        textView.setOnClickListener(mItemClickListener);
                        if (i == 0) {
                            // The click runs the listener's request at once, before the chip is
                            // placed in the layout.
                            textView.performClick();//默认选中第一个
                        }
                        binding.flowLayout.addView(textView);
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }


    /**
     * Replaces the second-level chips with the response and selects the first one, which in turn
     * loads page 1 of documents.
     */
    public void postFabricHandle(FabricFunctionRequest request) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postFabricHandle(request).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> resData, String msg, int totalRecord) {
                // Old chips and items are dropped first, so the second level reflects only the
                // latest first-level choice.
                binding.flowLayout2.removeAllViews();
                mFabricTypeList2.clear();
                if (resData != null && resData.size() > 0) {
                    mFabricTypeList2.addAll(resData);
                    for (int i = 0; i < mFabricTypeList2.size(); i++) {
                        ItemModel item = mFabricTypeList2.get(i);
                        TextView textView = (TextView) mInflater.inflate(R.layout.layout_fabric_type_view, binding.flowLayout2, false);
                        textView.setText(item.Name + "");
                        textView.setTag(item);
                        textView.setOnClickListener(mItemClickListener2);
                        // Through mItemClickListener2, this first click loads documents only when
                        // its Id differs from lastItemModel2's Id.
                        if (i == 0) {
                            textView.performClick();//默认选中第一个
                        }
                        binding.flowLayout2.addView(textView);
                    }
                } else {
                    // With no second-level items, the document list is emptied.
                    mAdapter.setNewData(null);
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    private List<ItemModel> mFabricTypeList2 = new ArrayList<>();
    private View.OnClickListener mItemClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemModel item = (ItemModel) v.getTag();
            if (item != null) {
                if (lastItemModel2 != null && lastItemModel2.Id == item.Id) {
                    return;
                }

                for (int i = 0; i < binding.flowLayout2.getChildCount(); i++) {
                    binding.flowLayout2.getChildAt(i).setBackgroundResource(R.drawable.shape_color_474a53_r15);
                }

                for (int i = 0; i < mFabricTypeList2.size(); i++) {
                    mFabricTypeList2.get(i).isChecked = false;
                }

                item.setChecked(true);
                v.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);
                // Stored for postDocument, which sends it with every page request, including later
                // refresh and load-more.
                mDocumentSubTypeId = item.Id;

                // A new subtype starts again from page 1 with the list replaced. It passes true as
                // showLoading, unlike the pull gestures, which pass false.
                resetRefreshState();
                postDocument(true);
                v.setTag(item);
                lastItemModel2 = item;
            }
        }
    };

    /**
     * Returns paging to the start, so the next postDocument asks for page 1 and replaces the list.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    private void initRecyclerView() {
        // Pull-to-refresh reloads from page 1 for the current subtype.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            postDocument(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps mPageIndex, so postDocument asks for the next page and appends it.
            isRefreshing = false;
            postDocument(false);
        });
        // 使用RecyclerView
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 创建适配器
        mAdapter = new FabricStyleFeelAdapter();
        mAdapter.openLoadAnimation();
        // Tapping a document opens its detail screen with its Id and Title.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentModel item = (DocumentModel) adapter.getItem(position);
            DocumentDetailActivity.startActivity(this, item.Id, item.Title);
        });
        // 设置适配器
        binding.recyclerView.setAdapter(mAdapter);
    }


    /**
     * Requests one page of ten documents for the current subtype and style. mPageIndex moves
     * forward before the call and back on error, so a failed page is asked for again next time.
     * For example, after a refresh loads page 1, two load-mores request pages 2 and 3; if page 3
     * fails, mPageIndex returns to 2 and the next load-more asks for page 3 again.
     */
    public void postDocument(boolean showLoading) {
        LoadingDialog.show(this, showLoading);
        mPageIndex++;
        FabricHandleRequest request = new FabricHandleRequest();
        request.DocumentSubTypeId = mDocumentSubTypeId;
        request.DocumentTypeIds = mStyleTypeIds;
        request.PageIndex = mPageIndex;
        request.PageSize = 10;
        RetrofitManager.getRestApi().postDocument(request).enqueue(new BaseCallBack<List<DocumentModel>>() {
            @Override
            protected void onSuccess(List<DocumentModel> resData, String msg, int totalRecord) {
                if (isRefreshing) {
                    mAdapter.setNewData(resData);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(resData);
                    // Paging stops once the adapter holds totalRecord items. With 25 records,
                    // pages of 10, 10 and 5 reach 25, and the footer then shows no more data.
                    if (mAdapter.getItemCount() < totalRecord) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Installs the empty layout when the list has no items or an empty view is already
                // counted.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
                // Undoing the increment keeps mPageIndex on the last page that loaded.
                mPageIndex--;
                // Only the gesture that started this request is finished, and it is marked as
                // failed.
                if (isRefreshing) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Sends the demand built by the dialog. On success the dialog closes and a toast confirms it;
     * on error only the server message is shown.
     */
    public void postDemand(DemandRequest request) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postDemand(request)
                .enqueue(new BaseCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean resData, String msg, int totalRecord) {
                        mDemandDialog.dismiss();
                        ToastUtil.showShortToast("\u53d1\u5e03\u6210\u529f");
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        ToastUtil.showShortToast(errorMsg);
                    }
                });
    }

}
