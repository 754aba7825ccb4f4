/*
 * Lets the user pick one fabric type under the document type of the menu item that opened this
 * screen, and shows that type's document info in a list. initData reads the menu item, and the
 * types are fetched and laid out as chips. The first chip is clicked in code, so a document
 * request follows at once. Each later chip click repeats that request for its type. The Next
 * button passes the selected type to FabricStyleFeelActivity.
 */
package com.dorvirio.fabriexpert.ui.home.menu6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FabricTypeAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityMenuItem6Binding;
import com.dorvirio.fabriexpert.model.home.menu3.MenItemModel;
import com.dorvirio.fabriexpert.model.menu5.DocumentInfoModel;
import com.dorvirio.fabriexpert.model.menu5.ItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu5.DemandHistoryActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuItem6Activity extends BaseActivity {
    private ActivityMenuItem6Binding binding;
    /**
     * mDocumentTypeId and menuId come from the intent's menu item; mFabricTypeId is the selected
     * chip's Id and is sent as DocumentType in getDocument.
     */
    private int mDocumentTypeId, mFabricTypeId, menuId;
    private List<ItemModel> mFabricTypeList = new ArrayList<>();
    /**
     * The selected chip's model; a click on the same Id is ignored, and Next hands this model on.
     */
    private ItemModel lastItemModel;
    private FabricTypeAdapter mAdapter;

    @Override
    protected void setLayoutView() {
        binding = ActivityMenuItem6Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        mAdapter = new FabricTypeAdapter();
        mAdapter.openLoadAnimation();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        binding.tvNext.setOnClickListener(v -> {
            // If no chip has been selected, lastItemModel is null, and FabricStyleFeelActivity
            // then loads nothing, because its initData only loads when the model is non-null.
            FabricStyleFeelActivity.startActivity(MenuItem6Activity.this, lastItemModel, menuId);
        });

        binding.titleView.setRightListener(index -> {
            DemandHistoryActivity.startActivity(MenuItem6Activity.this, menuId,2);
        });
    }

    @Override
    protected void initData() {
        // The item supplies both the document type to list and the menu id forwarded to the other
        // screens.
        MenItemModel model = getIntent().getParcelableExtra("men_item_model_extra");
        if (model != null) {
            mDocumentTypeId = model.DocumenTypeID;
            menuId = model.Id;
            getDocumentTypeById();
        }
    }

    public void getDocumentTypeById() {
        Rest.getRestApi().getDocumentTypeById(mDocumentTypeId).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> data, String msg, int totalCount) {
                if (data != null && data.size() > 0) {
                    mFabricTypeList.addAll(data);

                    for (int i = 0; i < mFabricTypeList.size(); i++) {
                        ItemModel itemModel = mFabricTypeList.get(i);
                        TextView textView = (TextView) mInflater.inflate(R.layout.layout_fabric_type_view, binding.flowLayout, false);
                        textView.setText("" + itemModel.Name);
                        textView.setTag(itemModel);
                        textView.setOnClickListener(mClickListener);
                        // performClick runs before addView, so the listener's reset loop misses
                        // this chip but colours it directly, and getDocument starts for the first
                        // type.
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

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemModel model = (ItemModel) v.getTag();
            if (model != null) {
                // A repeated click on the current type sends no new request.
                if (lastItemModel == null || lastItemModel.Id != model.Id) {

                    for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
                        binding.flowLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_color_474a53_r15);
                    }

                    for (int i = 0; i < mFabricTypeList.size(); i++) {
                        mFabricTypeList.get(i).isChecked = false;
                    }
                    model.setChecked(true);
                    v.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);

                    // The Id is stored before getDocument, which reads it when building its query
                    // map.
                    mFabricTypeId = model.Id;

                    getDocument();

                    v.setTag(model);
                    lastItemModel = model;
                }
            }
        }
    };

    /**
     * Sends the selected type and menu id as query values, and shows the single DocumentInfoModel
     * returned as the only list item.
     */
    public void getDocument() {
        LoadingDialog.show(MenuItem6Activity.this);

        Map<String, Object> map = new HashMap<>();
        map.put("DocumentType", mFabricTypeId);
        map.put("MenuId", menuId);

        Rest.getRestApi().getDocument(map).enqueue(new BaseCallBack<DocumentInfoModel>() {
            @Override
            protected void onSuccess(DocumentInfoModel data, String msg, int totalCount) {

                // The backing list is cleared directly so the old item is dropped before the new
                // one is added; a null reply leaves the list empty.
                mAdapter.getData().clear();
                if (data != null){
                    // The reply is tagged with the type it was requested for, so the adapter row
                    // can read which fabric type it belongs to.
                    data.fabricTypeId = mFabricTypeId;
                    mAdapter.addData(data);
                }

                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }

                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                // Only these two codes swap in the error layout, whose reload button calls
                // getDocument again with the current mFabricTypeId. Other errors only show the
                // toast.
                if (code == 411 || code == 402) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                        getDocument();
                    });
                }
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
