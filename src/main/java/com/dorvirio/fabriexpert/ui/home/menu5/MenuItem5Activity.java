/*
 * Lets the user pick one or more fabric function types for a document type, and previews a
 * document for each picked type. initData takes the document type and menu ids from a MenItemModel
 * extra, then getDocumentTypeById loads the types and turns each one into a clickable chip in a
 * flow layout. A chip click toggles the model's isChecked flag. Checking a chip fetches that
 * type's document into the list adapter, and unchecking it removes that document. getSelectedList
 * gathers the checked models, and the Next button passes them to step 2 only when at least one is
 * checked.
 */
package com.dorvirio.fabriexpert.ui.home.menu5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FabricTypeAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityMenuItem5Binding;
import com.dorvirio.fabriexpert.model.home.menu3.MenItemModel;
import com.dorvirio.fabriexpert.model.menu5.DocumentInfoModel;
import com.dorvirio.fabriexpert.model.menu5.ItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择面料功能类型
 */
public class MenuItem5Activity extends BaseActivity {

    private ActivityMenuItem5Binding binding;
    private FabricTypeAdapter mAdapter;

    /**
     * Both ids come from the launching Intent; menuId is sent with each document request and
     * forwarded to step 2 and to the history screen.
     */
    private int mDocumentTypeId, menuId;

    /**
     * Id of the most recently checked type, read by getDocument when it builds its request.
     */
    private int mFabricTypeId;
    /**
     * The models behind the chips; their isChecked flags are the only record of which types are
     * selected.
     */
    private List<ItemModel> mFabricTypeList = new ArrayList<>();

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
        binding.tvNext.setOnClickListener(view -> {
            ArrayList<ItemModel> list = getSelectedList();
            // getSelectedList always returns a list, so in practice the empty check is what blocks
            // moving on with nothing selected.
            if (list == null || list.size() == 0) {
                ToastUtil.showShortToast("请选择面料功能类型");
                return;
            }
            FabricTypeStep2Activity.startActivity(this, list, mDocumentTypeId, menuId);
        });
        binding.titleView.setRightListener(view -> DemandHistoryActivity.startActivity(this, menuId));
    }

    @Override
    protected void initData() {
        // Without this extra no request is made and both ids stay 0.
        MenItemModel model = getIntent().getParcelableExtra("men_item_model_extra");
        if (model != null) {
            mDocumentTypeId = model.DocumenTypeID;
            menuId = model.Id;
            getDocumentTypeById();
        }
    }

    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemModel model = (ItemModel) v.getTag();
            if (model.isChecked) {
                model.setChecked(false);
                v.setBackgroundResource(R.drawable.shape_color_474a53_r15);
                // The type's Id is the same value getDocument stamps as fabricTypeId on the
                // document fetched for it.
                mAdapter.removeItem(model.Id);
            } else {
                mFabricTypeId = model.Id;
                model.setChecked(true);
                v.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);
                getDocument();
            }
            v.setTag(model);
            // Recomputed after every toggle, so the Next button's state follows whether any chip
            // remains checked.
            setViewState(binding.tvNext, getSelectedList().size() > 0);
        }
    };

    /**
     * 根据文档类型获取面料功能类型
     */
    public void getDocumentTypeById() {
        Rest.getRestApi().getDocumentTypeById(mDocumentTypeId).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> data, String SucMsg, int CodeNum) {
                if (data != null && data.size() > 0) {
                    mFabricTypeList.addAll(data);
                    for (int i = 0; i < mFabricTypeList.size(); i++) {
                        ItemModel model = mFabricTypeList.get(i);
                        // Inflated against the flow layout for its layout params, but not attached
                        // here; addView below attaches it.
                        TextView itemView = (TextView) mInflater.inflate(R.layout.layout_fabric_type_view, binding.flowLayout, false);
                        itemView.setText(model.Name + "");
                        itemView.setTag(model);
                        itemView.setOnClickListener(mItemClickListener);
                        // performClick runs the listener before the chip is attached, so the first
                        // type starts checked and its document is requested at once.
                        if (i == 0) {
                            itemView.performClick();
                        }
                        binding.flowLayout.addView(itemView);
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int NetCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * 根据面料功能类型Id获取文档
     */
    public void getDocument() {
        LoadingDialog.show(this);
        // Captured so that a late response is tagged with the type it was requested for; if chip
        // id 3 is clicked and then chip id 7, the first response still gets fabricTypeId 3.
        final int requestedFabricTypeId = mFabricTypeId;
        Map<String, Object> params = new HashMap<>();
        params.put("DocumentType", mFabricTypeId);
        params.put("MenuId", menuId);
        Rest.getRestApi().getDocument(params).enqueue(new BaseCallBack<DocumentInfoModel>() {
            @Override
            protected void onSuccess(DocumentInfoModel info, String SucMsg, int CodeNum) {
                if (info != null) {
                    info.fabricTypeId = requestedFabricTypeId;
                    mAdapter.addData(info);
                }
                int count = mAdapter.getItemCount();
                if (count == 0 || mAdapter.getEmptyViewCount() == 1) {
                    // The empty layout appears when the adapter holds nothing or already reports
                    // one empty view, for example after a null response.
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int NetCode, String msg) {
                // Only codes 411 and 402 clear the list and show the error layout; every code
                // still shows the message. Reload calls getDocument again with the current
                // mFabricTypeId, which may differ from the type that failed.
                if (NetCode == 411 || NetCode == 402) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(view -> getDocument());
                }
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Keeps the order of mFabricTypeList and returns an empty list, never null, when nothing is
     * checked.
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
}
