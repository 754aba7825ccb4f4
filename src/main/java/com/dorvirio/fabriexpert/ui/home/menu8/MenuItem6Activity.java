/*
 * Lists fabric types of document type 1 as selectable chips and shows the document for the chosen
 * type in a list. getDocumentTypeById builds the chips and auto-clicks the first. mClickListener
 * then records the chosen id in mFabricTypeId and calls getDocument, which replaces the list
 * contents with the single DocumentInfoModel returned. Next opens FabricStyleFeelActivity with the
 * selected chip and menu id 6. If no chip has been selected yet it passes null, and that screen
 * then loads nothing.
 */
package com.dorvirio.fabriexpert.ui.home.menu8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FabricTypeAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityMenuItem6Binding;
import com.dorvirio.fabriexpert.model.DocumentInfoModel;
import com.dorvirio.fabriexpert.model.ItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu7.DemandHistoryActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuItem6Activity extends BaseActivity {

    private ActivityMenuItem6Binding binding;
    private FabricTypeAdapter mAdapter;
    private int mDocumentTypeId;
    private List<ItemModel> mFabricTypeList = new ArrayList<>();
    private ItemModel lastItemModel;
    private int mFabricTypeId;
    private int menuId;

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

        // Both lambdas read lastItemModel and menuId when tapped, so they use whatever selection
        // exists at that moment.
        binding.tvNext.setOnClickListener(v -> FabricStyleFeelActivity.startActivity(this, lastItemModel, menuId));
        binding.titleView.setRightListener(v -> DemandHistoryActivity.startActivity(this, menuId, 2));
    }

    @Override
    protected void initData() {
        // Fixed ids: type 1 is requested for the chips, and menu 6 is sent with document requests
        // and passed to the next screen and the history screen.
        mDocumentTypeId = 1;
        menuId = 6;
        getDocumentTypeById();
    }

    public void getDocumentTypeById() {
        RetrofitManager.getRestApi().getDocumentTypeById(mDocumentTypeId).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> resData, String msg, int totalRecord) {
                if (resData != null && resData.size() > 0) {
                    // The list is appended to, not cleared, and one chip is built for every entry
                    // in it.
                    mFabricTypeList.addAll(resData);
                    for (int i = 0; i < mFabricTypeList.size(); i++) {
                        ItemModel item = mFabricTypeList.get(i);
                        TextView textView = (TextView) mInflater.inflate(R.layout.layout_fabric_type_view, binding.flowLayout, false);
                        textView.setText(item.Name + "");
                        textView.setTag(item);
                        textView.setOnClickListener(mClickListener);
                        if (i == 0) {
                            // The click runs before the chip is added, so the first document
                            // request starts while the chips are still being built.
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

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemModel item = (ItemModel) v.getTag();
            if (item != null) {
                // A repeat tap on the chip already selected does nothing, so the document is not
                // fetched twice.
                if (lastItemModel != null && lastItemModel.Id == item.Id) {
                    return;
                }

                // Every chip is reset to the unselected background before the tapped one is
                // highlighted.
                for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
                    binding.flowLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_color_474a53_r15);
                }

                for (int i = 0; i < mFabricTypeList.size(); i++) {
                    mFabricTypeList.get(i).isChecked = false;
                }

                item.setChecked(true);
                v.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);
                // Kept for getDocument and stamped onto the returned model.
                mFabricTypeId = item.Id;
                getDocument();
                v.setTag(item);
                lastItemModel = item;
            }
        }
    };

    public void getDocument() {
        LoadingDialog.show(this);
        Map<String, Object> params = new HashMap<>();
        // DocumentType carries the chip's id, and MenuId carries the fixed menu 6.
        params.put("DocumentType", mFabricTypeId);
        params.put("MenuId", menuId);
        RetrofitManager.getRestApi().getDocument(params).enqueue(new BaseCallBack<DocumentInfoModel>() {
            @Override
            protected void onSuccess(DocumentInfoModel resData, String msg, int totalRecord) {
                // The backing list is cleared in place before adding, so the list holds at most
                // the one model from this response.
                mAdapter.getData().clear();
                if (resData != null) {
                    // Records on the model which chip it was fetched for.
                    resData.fabricTypeId = mFabricTypeId;
                    mAdapter.addData(resData);
                }
                if (mAdapter.getItemCount() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                // For error code 411, the list is emptied and an error layout is shown whose
                // tv_reload button repeats getDocument with the current mFabricTypeId. Other codes
                // only show the toast.
                if (errorCode == 411) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> getDocument());
                }
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

}
