/*
 * Second step of the flow: lists the subtypes for a set of document types and shows the functions
 * of the subtype the user picks. initData reads the type list, type id and menu id from the intent
 * and requests subtypes for those type ids. Each returned subtype becomes a chip in flowLayout,
 * and the first chip is clicked in code so its functions load at once. A chip click highlights
 * that chip alone, marks its model checked, posts the subtype id with all the type ids and
 * refreshes the adapter. tvNext opens step 3 with the type list and the last chosen subtype.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FabricFunctionAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityFabricTypeStep2Binding;
import com.dorvirio.fabriexpert.model.FabricFunctionModel;
import com.dorvirio.fabriexpert.model.FabricFunctionRequest;
import com.dorvirio.fabriexpert.model.ItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class FabricTypeStep2Activity extends BaseActivity {

    public static final String DOCUMENT_TYPE_LIST_EXTRA = "document_type_list_extra";

    /**
     * The types travel as a parcelable list under DOCUMENT_TYPE_LIST_EXTRA. The type id and menu
     * id use literal keys, which initData reads back with -1 defaults.
     */
    public static void startActivity(Activity activity, ArrayList<ItemModel> typeList, int documentTypeId, int menuId) {
        Intent intent = new Intent(activity, FabricTypeStep2Activity.class);
        intent.putParcelableArrayListExtra(DOCUMENT_TYPE_LIST_EXTRA, typeList);
        intent.putExtra("document_type_id_extra", documentTypeId);
        intent.putExtra("home_menu_id_extra", menuId);
        activity.startActivity(intent);
    }

    private ActivityFabricTypeStep2Binding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityFabricTypeStep2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    private FabricFunctionAdapter mAdapter;
    /**
     * The same ids as mDocumentType, held as Integers for FabricFunctionRequest.DocumentTypeIds.
     */
    private List<Integer> documentTypeIds = new ArrayList<>();
    private int mDocumentTypeId;
    /**
     * Subtypes from getDocumentTypeByIds, in the same order as the chips in flowLayout.
     */
    private List<ItemModel> mFabricTypeList = new ArrayList<>();
    private ArrayList<ItemModel> mDocumentType;
    /**
     * 底部入口标记id
     */
    private int menuId;

    @Override
    protected void initView() {
        mAdapter = new FabricFunctionAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // lastItemModel is still null until a chip has been selected, for example before the
        // subtype request returns.
        binding.tvNext.setOnClickListener(v -> { FabricTypeStep3Activity.startActivity(this, mDocumentType, lastItemModel, mDocumentTypeId, menuId); });
        binding.titleView.setRightListener(v -> {
            DemandHistoryActivity.startActivity(this, menuId);
        });
    }

    @Override
    protected void initData() {
        mDocumentTypeId = getIntent().getIntExtra("document_type_id_extra", -1);
        menuId = getIntent().getIntExtra("home_menu_id_extra", -1);
        mDocumentType = getIntent().getParcelableArrayListExtra(DOCUMENT_TYPE_LIST_EXTRA);
        if (mDocumentType != null) {
            // Each id goes to getDocumentTypeByIds as a string and to documentTypeIds as an int.
            // For example, types with Id 3 and 7 give {"3","7"} and [3, 7].
            String[] idsArray = new String[mDocumentType.size()];

            for (int i = 0; i < mDocumentType.size(); i++) {
                idsArray[i] = String.valueOf(mDocumentType.get(i).Id);
                documentTypeIds.add(mDocumentType.get(i).Id);
            }
            getDocumentTypeByIds(idsArray);
        }
    }

    /**
     * 底部Flow选中的Item
     */
    private ItemModel lastItemModel;
    /**
     * Each chip carries its ItemModel as its tag, which this handler reads back.
     */
    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemModel model = (ItemModel) v.getTag();
            if (model != null) {
                // Clicking the chip that is already selected returns early, so no repeat request
                // is sent.
                if (lastItemModel != null && (lastItemModel.Id == model.Id)) {
                    return;
                }

                // Every chip in flowLayout and every model is reset before the clicked one is
                // marked, so only the clicked chip ends up highlighted.
                for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
                    View childAt = binding.flowLayout.getChildAt(i);
                    childAt.setBackgroundResource(R.drawable.shape_color_474a53_r15);
                }

                for (int i = 0; i < mFabricTypeList.size(); i++) {
                    mFabricTypeList.get(i).isChecked = false;
                }

                model.setChecked(true);
                v.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);

                // Pairs the chosen subtype with every type id from the intent.
                FabricFunctionRequest request = new FabricFunctionRequest();
                request.DocumentSubTypeId = model.Id;
                request.DocumentTypeIds = documentTypeIds;
                postFabricFunction(request);

                v.setTag(model);
                lastItemModel = model;
            }
        }
    };

    /**
     * The adapter is replaced by the returned data, so an empty result clears the previous list.
     */
    public void postFabricFunction(FabricFunctionRequest request) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postFabricFunction(request).enqueue(new BaseCallBack<List<FabricFunctionModel>>() {
            @Override
            protected void onSuccess(List<FabricFunctionModel> data, String msg, int code) {
                mAdapter.refresh(data != null ? data : new ArrayList<FabricFunctionModel>());
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });

    }

    public void getDocumentTypeByIds(String[] array) {
        // With no ids nothing is requested and flowLayout stays empty.
        if (array == null || array.length == 0) {
            return;
        }

        RetrofitManager.getRestApi().getDocumentTypeByIds(array).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> data, String msg, int code) {
                if (data != null && data.size() > 0) {
                    mFabricTypeList.addAll(data);

                    for (int i = 0; i < mFabricTypeList.size(); i++) {
                        ItemModel subItem = mFabricTypeList.get(i);
                        // Each chip is inflated from layout_fabric_type_view, with its model as
                        // the tag that the click handler uses.
                        TextView itemView = (TextView) mInflater.inflate(R.layout.layout_fabric_type_view, binding.flowLayout, false);
                        itemView.setText("" + subItem.Name);
                        itemView.setTag(subItem);
                        itemView.setOnClickListener(mItemClickListener);

                        // The first chip is clicked before it is added to flowLayout. Its handler
                        // marks it selected and loads that subtype's functions right away.
                        if (i == 0) {
                            itemView.performClick();
                        }

                        binding.flowLayout.addView(itemView);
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
}
