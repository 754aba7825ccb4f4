/*
 * Shows the document types of one menu entry as tappable chips and lists the document for the
 * chosen type. initData reads the menu item from the intent and fetches its types. Each type
 * becomes a TextView in the flow layout, and the first is clicked automatically. A click marks
 * that type checked, highlights its chip and requests the document for that type and menu id.
 * lastItemModel holds the current selection; the Next button uses it, and it lets repeated taps on
 * the same chip be ignored.
 */
package com.dorvirio.fabriexpert.ui.home.menu4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FabricTypeAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityMenuItem4Binding;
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

public class MenuItem4Activity extends BaseActivity {
    private ActivityMenuItem4Binding binding;
    private List<ItemModel> mFabricTypeList = new ArrayList<>();
    private int mDocumentTypeID;
    private int menuId;
    private int mFabricTypeId;
    private FabricTypeAdapter mAdapter;
    private ItemModel lastItemModel;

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
        // lastItemModel is still null if no types have loaded when Next is tapped.
        binding.tvNext.setOnClickListener(v -> NewFabricTechnologyActivity.startActivity(MenuItem4Activity.this, lastItemModel, menuId));
        binding.titleView.setRightListener(which -> {
            DemandHistoryActivity.startActivity(this, menuId, 3);
        });
    }

    @Override
    protected void initData() {
        LoadingDialog.show(this);
        MenItemModel menItem = getIntent().getParcelableExtra("men_item_model_extra");
        // Without the extra no request is made.
        if (menItem == null) return;
        mDocumentTypeID = menItem.DocumenTypeID;
        menuId = menItem.Id;
        getDocumentTypeById();
    }

    private void getDocumentTypeById() {
        LoadingDialog.show(this);
        Rest.getRestApi().getDocumentTypeById(mDocumentTypeID).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> body, String msg, int code) {
                if (body != null && body.size() > 0) {
                    // Types are appended to the existing list, which is never cleared first.
                    mFabricTypeList.addAll(body);
                    for (int i = 0; i < mFabricTypeList.size(); i++) {
                        ItemModel item = mFabricTypeList.get(i);
                        TextView textView = (TextView) mInflater.inflate(R.layout.layout_fabric_type_view, binding.flowLayout, false);
                        textView.setText(item.Name + "");
                        textView.setTag(item);
                        textView.setOnClickListener(mItemClickListener);
                        // The first chip is clicked before it is added. The listener's reset loop
                        // therefore does not yet see it, and its highlight is set directly on the
                        // view.
                        if (i == 0) {
                            textView.performClick();
                        }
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
            ItemModel item = (ItemModel) v.getTag();
            if (item == null) return;
            // Tapping the chip already selected does nothing and does not refetch.
            if (lastItemModel != null && lastItemModel.Id == item.Id) {
                return;
            }
            // Every chip goes back to the unselected background and every type is unchecked before
            // the tapped one is highlighted.
            for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
                View fabricType = binding.flowLayout.getChildAt(i);
                fabricType.setBackgroundResource(R.drawable.shape_color_474a53_r15);
            }
            for (int i = 0; i < mFabricTypeList.size(); i++) {
                mFabricTypeList.get(i).isChecked = false;
            }

            item.setChecked(true);
            v.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);
            mFabricTypeId = item.Id;
            // getDocument reads mFabricTypeId, which must already hold the new id; lastItemModel
            // is updated only afterwards.
            getDocument();
            v.setTag(item);
            lastItemModel = item;
        }
    };

    /**
     * Requests the single document for the selected type and menu id. On success the adapter's
     * list is replaced by that document, or left empty with the empty layout. On failure the
     * adapter shows an error layout whose reload button repeats this request.
     */
    public void getDocument() {
        LoadingDialog.show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("DocumentType", mFabricTypeId);
        params.put("MenuId", menuId);
        Rest.getRestApi().getDocument(params).enqueue(new BaseCallBack<DocumentInfoModel>() {
            @Override
            protected void onSuccess(DocumentInfoModel body, String msg, int code) {
                // Clearing first means switching types never shows the previous type's document.
                mAdapter.getData().clear();
                if (body != null) {
                    mAdapter.addData(body);
                }
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                // Reload retries with the type that is selected at the time of the tap.
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> getDocument());
                ToastUtil.showShortToast(msg);
            }
        });

    }
}
