/*
 * Shows a two-level picker of fabric categories under one style type, then a paged list of
 * documents for the chosen category, and lets the user post a demand. initData takes the style
 * type from the launch intent and fetches the first row of chips. Clicking a first-row chip
 * fetches the second row, and clicking a second-row chip loads page one of documents into the
 * RecyclerView. The first chip of each row is clicked in code as soon as it is built, so one load
 * cascades down to the document list. The two current selections, lastItemModel and
 * lastItemModel2, also prefill the demand dialog.
 */
package com.dorvirio.fabriexpert.ui.home.menu6;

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
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.model.menu5.DemandRequest;
import com.dorvirio.fabriexpert.model.menu5.FabricFunctionRequest;
import com.dorvirio.fabriexpert.model.menu5.FabricHandleRequest;
import com.dorvirio.fabriexpert.model.menu5.ItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu5.ContactActivity;
import com.dorvirio.fabriexpert.ui.home.menu5.DemandHistoryActivity;
import com.dorvirio.fabriexpert.ui.home.menu5.DocumentDetailActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.DemandDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class FabricStyleFeelActivity extends BaseActivity {
    private ActivityFabricStyleFeelBinding binding;
    private int mStyleTypeId, menuId;
    /**
     * Holds only mStyleTypeId, added once in initData, and is sent as DocumentTypeIds in both the
     * handle request and every document page request.
     */
    private List<Integer> mStyleTypeIds = new ArrayList<>();
    private List<ItemModel> mFabricTypeList = new ArrayList<>();
    /**
     * Current selection in the first and second chip rows; a click on a chip whose Id matches the
     * stored one is ignored, and their Names prefill the demand dialog.
     */
    private ItemModel lastItemModel, lastItemModel2;
    private FabricStyleFeelAdapter mAdapter;
    private DemandDialog mDemandDialog;
    /**
     * Number of the last page requested; postDocument increments it before building the request,
     * so 0 means the next request asks for page 1.
     */
    private int mPageIndex;
    /**
     * Id of the selected second-row chip, sent as DocumentSubTypeId when paging documents.
     */
    private int mDocumentSubTypeId;

    /**
     * The two extras written here are the keys initData reads back, so the caller's menuId and
     * model reach the new screen unchanged.
     */
    public static void startActivity(Activity context, ItemModel model, int menuId) {
        Intent intent = new Intent(context, FabricStyleFeelActivity.class);
        intent.putExtra("model_extra", model);
        intent.putExtra("home_menu_id_extra", menuId);

        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityFabricStyleFeelBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // The contact, history and demand screens all receive menuId, which is only filled in
        // later by initData from the same intent.
        binding.tvContactUs.setOnClickListener(v -> {
            ContactActivity.startActivity(FabricStyleFeelActivity.this, menuId);
        });

        binding.tvSubmit.setOnClickListener(v -> {
            // A demand cannot be posted without an enterprise, so the dialog is never opened in
            // that case and a long toast is shown instead.
            if (getEnterpriseId() <= 0) {
                ToastUtil.showLongToast("未加入企业，请先到个人中心申请加入");
                return;
            }
            // Empty strings stand in for a row with no selection yet, so the dialog always
            // receives three non-null texts.
            String temp1 = "", temp2 = "";
            if (lastItemModel != null)
                temp1 = lastItemModel.Name;
            if (lastItemModel2 != null)
                temp2 = lastItemModel2.Name;

            mDemandDialog.setData(binding.tvStyleFeelType.getText().toString().trim(), temp1, temp2);
            mDemandDialog.showDialog();
        });

        binding.titleView.setRightListener(index -> {
            DemandHistoryActivity.startActivity(FabricStyleFeelActivity.this, menuId, 2);
        });

        // The dialog is created once here and reused on every submit click; setData only refills
        // its texts before showing.
        mDemandDialog = new DemandDialog(this, 2);
        // The request from the dialog gets the enterprise and menu ids here, so the dialog itself
        // does not need to know them.
        mDemandDialog.setOnConfirmListener(demandRequest -> {
            demandRequest.EnterpriseId = getEnterpriseId();
            demandRequest.MenuId = menuId;
            postDemand(demandRequest);
        });

        initRecyclerView();
    }

    @Override
    protected void initData() {
        // -1 is the fallback when the extra is missing; it is passed on unchanged to the contact,
        // history and demand calls.
        menuId = getIntent().getIntExtra("home_menu_id_extra", -1);

        ItemModel model = getIntent().getParcelableExtra("model_extra");
        // Without a model nothing is loaded, and both chip rows and the document list stay empty.
        if (model != null) {
            mStyleTypeId = model.Id;
            mStyleTypeIds.add(mStyleTypeId);
            binding.tvStyleFeelType.setText(model.Name);

            getDocumentTypeByIds();
        }
    }

    public void getDocumentTypeByIds() {
        // The single style type id is sent as a one-element string array.
        Rest.getRestApi().getDocumentTypeByIds(new String[]{String.valueOf(mStyleTypeId)}).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> data, String msg, int totalCount) {
                if (data != null && data.size() > 0) {
                    mFabricTypeList.addAll(data);

                    for (int i = 0; i < mFabricTypeList.size(); i++) {
                        ItemModel itemModel = mFabricTypeList.get(i);
                        TextView textView = (TextView) mInflater.inflate(R.layout.layout_fabric_type_view, binding.flowLayout, false);
                        textView.setText("" + itemModel.Name);
                        textView.setTag(itemModel);
                        textView.setOnClickListener(mItemClickListener);
                        // performClick runs before addView, so the listener's reset loop does not
                        // yet see this chip, but the listener colours the clicked view directly.
                        // The click starts postFabricHandle for the first item.
                        if (i == 0)
                            textView.performClick();
                        binding.flowLayout.addView(textView);
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemModel model = (ItemModel) v.getTag();
            if (model != null) {
                // Reselecting the current chip does nothing, so no duplicate request is sent for
                // it.
                if (lastItemModel == null || lastItemModel.Id != model.Id) {

                    for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
                        binding.flowLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_color_474a53_r15);
                    }

                    // Clears the checked flag on every item so that only the clicked model stays
                    // checked.
                    for (int i = 0; i < mFabricTypeList.size(); i++) {
                        mFabricTypeList.get(i).isChecked = false;
                    }
                    model.setChecked(true);
                    v.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);

                    FabricFunctionRequest functionRequest = new FabricFunctionRequest();
                    functionRequest.DocumentSubTypeId = model.Id;
                    functionRequest.DocumentTypeIds = mStyleTypeIds;
                    // Sends the chosen first-row id as DocumentSubTypeId together with the style
                    // type list. The reply rebuilds the second row.
                    postFabricHandle(functionRequest);

                    v.setTag(model);
                    lastItemModel = model;
                }
            }
        }
    };


    /**
     * Each successful reply replaces the second row completely: old chips and items are removed
     * before the new ones are added.
     */
    public void postFabricHandle(FabricFunctionRequest functionRequest) {
        LoadingDialog.show(this);
        Rest.getRestApi().postFabricHandle(functionRequest).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> data, String msg, int totalCount) {
                binding.flowLayout2.removeAllViews();
                mFabricTypeList2.clear();

                if (data != null && data.size() > 0) {
                    mFabricTypeList2.addAll(data);

                    for (int i = 0; i < mFabricTypeList2.size(); i++) {
                        ItemModel itemModel = mFabricTypeList2.get(i);
                        TextView textView = (TextView) mInflater.inflate(R.layout.layout_fabric_type_view, binding.flowLayout2, false);
                        textView.setText("" + itemModel.Name);
                        textView.setTag(itemModel);
                        textView.setOnClickListener(mItemClickListener2);
                        // As in the first row, auto-clicking the first chip runs
                        // mItemClickListener2 and loads page one of documents. This is skipped if
                        // its Id equals lastItemModel2's, because that field is not reset when the
                        // row is rebuilt.
                        if (i == 0)
                            textView.performClick();
                        binding.flowLayout2.addView(textView);
                    }
                } else
                    mAdapter.setNewData(null);
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    private List<ItemModel> mFabricTypeList2 = new ArrayList<>();
    private View.OnClickListener mItemClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemModel model = (ItemModel) v.getTag();
            if (model != null) {
                if (lastItemModel2 == null || lastItemModel2.Id != model.Id) {

                    for (int i = 0; i < binding.flowLayout2.getChildCount(); i++) {
                        binding.flowLayout2.getChildAt(i).setBackgroundResource(R.drawable.shape_color_474a53_r15);
                    }

                    for (int i = 0; i < mFabricTypeList2.size(); i++) {
                        mFabricTypeList2.get(i).isChecked = false;
                    }
                    model.setChecked(true);
                    v.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);

                    // The chosen id is stored before paging starts, because every later refresh or
                    // load-more reads mDocumentSubTypeId.
                    mDocumentSubTypeId = model.Id;
                    resetRefreshState();
                    // true makes postDocument show the loading dialog, unlike pull-to-refresh,
                    // where the refresh layout shows its own indicator.
                    postDocument(true);

                    v.setTag(model);
                    lastItemModel2 = model;
                }
            }
        }
    };

    /**
     * After this the next postDocument requests page 1, and its result replaces the list instead
     * of being appended to it.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    /**
     * true means the next successful page replaces the adapter data and ends a refresh; false
     * means it is appended and ends a load-more.
     */
    private boolean isRefreshing = true;

    private void initRecyclerView() {
        //是否在列表不满一页时可以上拉
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            postDocument(false);
        });
        // Load-more keeps mPageIndex, so postDocument asks for the next page, for example page 2
        // after page 1.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            postDocument(false);
        });
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FabricStyleFeelAdapter();
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentModel model = (DocumentModel) adapter.getItem(position);
            // Each list row opens its document's detail screen by id and title.
            DocumentDetailActivity.startActivity(FabricStyleFeelActivity.this, model.Id, model.Title);
        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    public void postDocument(boolean isLoading) {
        LoadingDialog.show(this, isLoading);
        // Example: after resetRefreshState the value goes from 0 to 1, and each load-more adds
        // one; onError takes it back, so a retry asks for the same page.
        ++mPageIndex;
        FabricHandleRequest handleRequest = new FabricHandleRequest();
        handleRequest.DocumentSubTypeId = mDocumentSubTypeId;
        handleRequest.DocumentTypeIds = mStyleTypeIds;
        handleRequest.PageIndex = mPageIndex;
        handleRequest.PageSize = 10;

        Rest.getRestApi().postDocument(handleRequest).enqueue(new BaseCallBack<List<DocumentModel>>() {
            @Override
            protected void onSuccess(List<DocumentModel> data, String msg, int totalCount) {
                if (isRefreshing) {
                    mAdapter.setNewData(data);

                    // Example with totalCount 23 and page size 10: after page 1 the adapter holds
                    // 10 < 23, so more can be loaded. After page 3 it holds 23, so the layout is
                    // marked as having no more data.
                    if (mAdapter.getItemCount() < totalCount)
                        binding.refreshLayout.finishRefresh();
                    else
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mAdapter.addData(data);

                    if (mAdapter.getItemCount() < totalCount)
                        binding.refreshLayout.finishLoadMore();
                    else
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // The empty layout is attached when the list has no items, or again when an empty
                // view is already counted.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }

                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
                // Undoes the increment above, so the page that failed is requested again next
                // time.
                --mPageIndex;
                if (isRefreshing)
                    binding.refreshLayout.finishRefresh(false);
                else
                    binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * On success the demand dialog is closed and a short toast confirms the post.
     */
    public void postDemand(DemandRequest demandRequest) {
        LoadingDialog.show(this);
        Rest.getRestApi().postDemand(demandRequest).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int totalCount) {
                mDemandDialog.dismiss();
                ToastUtil.showShortToast("发布成功");
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
