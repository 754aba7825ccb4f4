/*
 * Loads a list of fabric types from the server, shows each one as a tappable tag in a flow layout,
 * and shows the document for the selected type in a recycler list. initData sets the document type
 * and menu id, then calls getDocumentTypeById to fetch the types. While it builds the tags, it
 * clicks the first one, which runs mItemClickListener and so getDocument. The selected type is
 * kept in lastItemModel, and the Next button passes it, with menuId, to
 * NewFabricTechnologyActivity.
 */
package com.dorvirio.fabriexpert.ui.home.menu6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FabricTypeAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityMenuItem4Binding;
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

public class MenuItem4Activity extends BaseActivity {

    private ActivityMenuItem4Binding binding;
    /**
     * Holds every fabric type returned by getDocumentTypeById. Entries are only added, and their
     * isChecked flags are cleared on each new selection.
     */
    private List<ItemModel>          mFabricTypeList = new ArrayList<>();
    private FabricTypeAdapter        mAdapter;
    /**
     * The currently selected type. It is null until the first tag is clicked, so it stays null if
     * the server returned no types.
     */
    private ItemModel                lastItemModel;
    /**
     * Sent as DocumentType by getDocument, so it must be set before that call.
     */
    private int                      mFabricTypeId;
    private int                      mDocumentTypeID;
    private int                      menuId;


    @Override
    protected void setLayoutView() {
        binding = ActivityMenuItem4Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        mAdapter = new FabricTypeAdapter();
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Passes on whatever type is selected, which may be null if no types were loaded.
        binding.tvNext.setOnClickListener(v -> {
            NewFabricTechnologyActivity.startActivity(this, lastItemModel, menuId);
        });

        binding.titleView.setRightListener(v -> {
            DemandHistoryActivity.startActivity(this, menuId, 3);
        });

    }

    @Override
    protected void initData() {
        LoadingDialog.show(this);
        // These fields must be set before the fetch, because getDocumentTypeById and getDocument
        // read them.
        mDocumentTypeID = 159;
        menuId = 4;
        getDocumentTypeById();
    }


    /**
     * Fetches the fabric types for mDocumentTypeID and builds one TextView tag per type. Each tag
     * carries its ItemModel, so the one shared click listener can tell which type was tapped.
     */
    private void getDocumentTypeById() {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getDocumentTypeById(mDocumentTypeID).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> data, String errMsg, int total) {

                if (data != null && data.size() > 0) {
                    mFabricTypeList.addAll(data);
                    for (int i = 0; i < mFabricTypeList.size(); i++) {
                        ItemModel entity = mFabricTypeList.get(i);
                        TextView view = (TextView) mInflater.inflate(R.layout.layout_fabric_type_view, binding.flowLayout, false);
                        view.setText("" + entity.Name);
                        view.setTag(entity);
                        view.setOnClickListener(mItemClickListener);
                        // The first tag is clicked before it is added to flowLayout. The reset
                        // loop therefore skips it, its highlight is set directly, and getDocument
                        // loads its document.
                        if (i == 0) {
                            view.performClick();
                        }
                        binding.flowLayout.addView(view);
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

    /**
     * One handler shared by all tags. A tap on the already selected Id is ignored, so tapping type
     * 7 twice fetches only once. Otherwise it resets every tag background and every isChecked
     * flag, highlights the tapped tag, records its Id and requests its document.
     */
    private View.OnClickListener mItemClickListener = v -> {
        ItemModel tagItem = (ItemModel) v.getTag();
        if (tagItem != null) {
            if (lastItemModel != null && lastItemModel.Id == tagItem.Id) {
                return;
            }
            for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
                binding.flowLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_color_474a53_r15);
            }
            for (int i = 0; i < mFabricTypeList.size(); i++) {
                mFabricTypeList.get(i).isChecked = false;
            }

            tagItem.setChecked(true);
            v.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);

            // getDocument reads mFabricTypeId, so it must be assigned first.
            mFabricTypeId = tagItem.Id;
            getDocument();
            v.setTag(tagItem);
            lastItemModel = tagItem;
        }
    };


    /**
     * Fetches the single document for the selected type and menu. The adapter is cleared first, so
     * the list only shows the latest type's document, or the empty layout when there is none.
     */
    public void getDocument() {
        LoadingDialog.show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("DocumentType", mFabricTypeId);
        params.put("MenuId", menuId);
        RetrofitManager.getRestApi().getDocument(params).enqueue(new BaseCallBack<DocumentInfoModel>() {
            @Override
            protected void onSuccess(DocumentInfoModel data, String errMsg, int total) {
                mAdapter.getData().clear();
                if (data != null) {
                    mAdapter.addData(data);
                }
                if (mAdapter.getItemCount() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                // Only code 411 replaces the list with the error layout, whose reload button
                // repeats getDocument for the current mFabricTypeId. Any other error only shows
                // the toast.
                if (code == 411) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> getDocument());
                }
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
