/*
 * Shows the fabric function types for document type 2 as tappable chips, and lists one document
 * per chip that is switched on. mFabricTypeList holds the chip models, and their isChecked flags
 * drive both the Next button and the list passed to FabricTypeStep2Activity. Switching a chip on
 * fetches that type's document and appends it to the recycler. Switching it off removes that
 * document by the type's Id. The first chip is clicked in code while the chips are built, so one
 * document loads without user input.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FabricTypeAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityMenuItem5Binding;
import com.dorvirio.fabriexpert.model.DocumentInfoModel;
import com.dorvirio.fabriexpert.model.ItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能介绍列表界面 样布的
 */

public class MenuItem5Activity extends BaseActivity {

    private ActivityMenuItem5Binding binding;

    /**
     * The same ItemModel objects are set as the chips' tags, so flipping isChecked in the click
     * listener is seen by getSelectedList.
     */
    private List<ItemModel> mFabricTypeList = new ArrayList<>();

    private FabricTypeAdapter mAdapter;

    /**
     * 文档类型 id
     */
    private int mDocumentTypeId;

    /**
     * 当前选中的面料功能类型 id
     */
    private int mFabricTypeId;

    /**
     * 菜单 id
     */
    private int menuId;

    @Override
    protected void setLayoutView() {
        binding = ActivityMenuItem5Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }


    @Override
    protected void initView() {
        mAdapter = new FabricTypeAdapter();
        mAdapter.openLoadAnimation();
        mAdapter.isFirstOnly(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        // Next goes ahead only when at least one chip is checked, and passes the checked models
        // together with the document type and menu id.
        binding.tvNext.setOnClickListener(v -> {
            ArrayList<ItemModel> list = getSelectedList();
            if (list == null || list.size() == 0) {
                ToastUtil.showShortToast("请选择面料功能类型");
                return;
            }
            FabricTypeStep2Activity.startActivity(this, list, mDocumentTypeId, menuId);
        });
        // 右上角
        binding.titleView.setRightListener(v -> DemandHistoryActivity.startActivity(this, menuId));
    }

    @Override
    protected void initData() {
        // These fixed ids identify this screen's request, the history screen and the step-2
        // screen.
        mDocumentTypeId = 2;
        menuId = 5;
        getDocumentTypeById();
    }


    /**
     * Keeps list order and returns an empty list rather than null when nothing is loaded or
     * selected.
     */
    private ArrayList<ItemModel> getSelectedList() {
        ArrayList<ItemModel> list = new ArrayList<>();
        if (mFabricTypeList != null && mFabricTypeList.size() > 0) {
            for (int i = 0; i < mFabricTypeList.size(); i++) {
                if (mFabricTypeList.get(i).isChecked) {
                    list.add(mFabricTypeList.get(i));
                }
            }
        }
        return list;
    }

    /**
     * 获取文档类型列表
     */
    public void getDocumentTypeById() {
        RetrofitManager.getRestApi().getDocumentTypeById(mDocumentTypeId).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> list, String result, int id) {
                // A null or empty result adds no chips, so no document is ever requested.
                if (list != null && list.size() > 0) {
                    mFabricTypeList.addAll(list);
                    for (int i = 0; i < mFabricTypeList.size(); i++) {
                        ItemModel model = mFabricTypeList.get(i);
                        TextView textView = (TextView) mInflater.inflate(R.layout.layout_fabric_type_view,
                                binding.flowLayout, false);
                        textView.setText(model.Name + "");
                        textView.setTag(model);
                        textView.setOnClickListener(mItemClickListener);
                        // performClick runs mItemClickListener at once, even before the chip is
                        // added to the layout. It checks the first type and calls getDocument for
                        // it, so the screen opens with one document listed.
                        if (i == 0) {
                            textView.performClick();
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
     * 获取所选面料功能类型的文档
     */
    public void getDocument() {
        LoadingDialog.show(this);
        // Captured here because tapping another chip before the response arrives changes
        // mFabricTypeId; the document stays tied to the type that requested it.
        final int requestedFabricTypeId = mFabricTypeId;
        Map<String, Object> map = new HashMap<>();
        map.put("DocumentType", mFabricTypeId);
        map.put("MenuId", menuId);
        RetrofitManager.getRestApi().getDocument(map).enqueue(new BaseCallBack<DocumentInfoModel>() {
            @Override
            protected void onSuccess(DocumentInfoModel info, String result, int id) {
                if (info != null) {
                    info.fabricTypeId = requestedFabricTypeId;
                    mAdapter.addData(info);
                }
                // The empty layout appears only when neither this response nor earlier ones added
                // any item.
                if (mAdapter.getItemCount() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty,
                            (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                // Only code 411 clears the list and shows the error layout. Its reload button
                // re-runs getDocument with whatever mFabricTypeId is then. Other codes only show
                // the toast.
                if (errorCode == 411) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_list_error,
                            (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload)
                            .setOnClickListener(v1 -> getDocument());
                }
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemModel model = (ItemModel) v.getTag();
            // A checked chip is unchecked, turned grey, and its document is removed. An unchecked
            // chip becomes the current type, is highlighted and has its document fetched.
            if (model.isChecked) {
                model.setChecked(false);
                v.setBackgroundResource(R.drawable.shape_color_474a53_r15);
                mAdapter.removeItem(model.Id);
            } else {
                mFabricTypeId = model.Id;
                model.setChecked(true);
                v.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);
                getDocument();
            }
            v.setTag(model);
            // Next's enabled state follows whether any chip is still checked after this toggle.
            setViewState(binding.tvNext, getSelectedList().size() > 0 ? true : false);
        }
    };


}
