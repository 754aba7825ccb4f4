/*
 * Edits, for each fabric type, the ordered list of fastness items chosen under one fastness
 * standard. A horizontal list of fabric types from the intent sets mFabricTypeId. Each selection
 * fetches the fastness tree for that fabric type and standard and intersects it with the user's
 * saved list in mSparseArray, which is keyed by fabric type id. Rows can be dragged to reorder,
 * deleted, or clicked to choose sub-items in a multi-select dialog, and the changes are written
 * back into the saved list for the current type. The title's right button posts the whole map with
 * the current fabric type on EventBus and closes. initData uses the adapters that initView
 * creates.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu2.EditFastnessAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.FabricItemAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityEditFastnessBinding;
import com.dorvirio.fabriexpert.event.AddFastnessEvent;
import com.dorvirio.fabriexpert.net.core.CoreCallBack;
import com.dorvirio.fabriexpert.net.core.CoreRetrofit;
import com.dorvirio.fabriexpert.net.core.model.FabricTypeModel;
import com.dorvirio.fabriexpert.net.core.model.Fastness;
import com.dorvirio.fabriexpert.net.core.model.FastnessTypeResult;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.MultipleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 牢度编辑页面
 */
public class EditFastnessActivity extends BaseActivity {

    private ActivityEditFastnessBinding binding;
    /**
     * Standard id from "id_extra", -1 when absent; it is sent with every fastness query.
     */
    private int mFastnessStdId;
    /**
     * Fabric type currently selected; it is the key into mSparseArray for all edits on this
     * screen.
     */
    private int mFabricTypeId;
    private EditFastnessAdapter mAdapter;
    private FabricItemAdapter mFabricItemAdapter;
    /**
     * Fabric type id to the user's ordered fastness list; the empty map here is replaced in
     * initData by the one from SingletonFastness.
     */
    private SparseArray<ArrayList<Fastness>> mSparseArray = new SparseArray<>();
    /**
     * Multi-select dialog for one row's sub-items; it remembers the row position it was opened
     * for.
     */
    private MultipleSelectDialog mDialog;

    public static void startActivity(Activity context, ArrayList<FabricTypeModel> fabricTypeModelList, int standardsId) {
        Intent intent = new Intent(context, EditFastnessActivity.class);
        intent.putParcelableArrayListExtra("param1", fabricTypeModelList);
        intent.putExtra("id_extra", standardsId);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityEditFastnessBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleView.setRightListener(v -> {
            // Sends every fabric type's list plus the current type id to subscribers of
            // AddFastnessEvent before closing.
            EventBus.getDefault().post(new AddFastnessEvent(mSparseArray, mFabricTypeId));
            finish();
        });

        initFabrics();
        initFastness();
        initDialog();
    }

    @Override
    public void initData() {
        mSparseArray = SingletonFastness.getInstance().getNewSparseArray();
        mFastnessStdId = getIntent().getIntExtra("id_extra", -1);
        ArrayList<FabricTypeModel> fabricTypeModelList = getIntent().getParcelableArrayListExtra("param1");
        mFabricItemAdapter.setNewData(fabricTypeModelList);

        // The first load uses whichever item FabricItemAdapter reports as selected and passes true
        // to the loading dialog; an empty list loads nothing.
        if (fabricTypeModelList.size() > 0) {
            mFabricTypeId = mFabricItemAdapter.getItemSelectedId();
            getFastnessTypeByTree(true);
        }
    }

    private void initFabrics() {
        LinearLayoutManager manager = new LinearLayoutManager(EditFastnessActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.hRecyclerView.setLayoutManager(manager);
        mFabricItemAdapter = new FabricItemAdapter();

        // Marks the clicked type, switches mFabricTypeId and reloads; the saved list of the
        // previous type stays in mSparseArray as it was.
        mFabricItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            mFabricItemAdapter.setItemChecked(position);
            FabricTypeModel model = mFabricItemAdapter.getItem(position);
            mFabricTypeId = Objects.requireNonNull(model).id;
            getFastnessTypeByTree(false);
        });
        binding.hRecyclerView.setAdapter(mFabricItemAdapter);
    }

    private void initFastness() {
        setRecycleView(binding.recyclerView);
        // The adapter starts with no data; the empty layout set below shows until a load fills it.
        mAdapter = new EditFastnessAdapter(null);

        // 拖拉排序
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recyclerView);
        // Drag starts only from the iv_drag handle inside a row; mDragListener saves the new order
        // when it ends.
        mAdapter.enableDragItem(helper, R.id.iv_drag, true);
        mAdapter.setOnItemDragListener(mDragListener);
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Fastness fastness = (Fastness) adapter.getItem(position);
            // Only rows that have children open the dialog, which is given that row's position and
            // its children.
            if (fastness.childrens != null && fastness.childrens.size() > 0) {
                mDialog.setPosition(position);
                mDialog.setNewData(fastness.childrens);
                mDialog.showDialog();

            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_del:
                    Fastness typeModel = (Fastness) adapter.getItem(position);
                    // Removes the row, then the first entry with the same id from the current
                    // type's saved list; the break means at most one saved entry is dropped per
                    // delete.
                    mAdapter.remove(position);
                    ArrayList<Fastness> list = mSparseArray.get(mFabricTypeId);
                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            if (typeModel.id == list.get(i).id) {
                                list.remove(i);
                                break;
                            }
                        }
                    }
                    break;
            }
        });

        // With the adapter just built from null, this shows the empty layout before any data
        // arrives.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
        }
    }

    private void initDialog() {
        mDialog = new MultipleSelectDialog(this, "请选择牢度类型");
        mDialog.setOnItemCheckedListener(model -> {
            // Refreshes the row the dialog was opened for, then replaces every saved entry with
            // that id by the adapter's object, so the saved list carries the new sub-item checks;
            // unlike delete, there is no break here.
            mAdapter.notifyItemChanged(mDialog.getPosition());
            Fastness fastness = mAdapter.getItem(mDialog.getPosition());

            int id = Objects.requireNonNull(fastness).id;
            ArrayList<Fastness> list = mSparseArray.get(mFabricTypeId);
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (id == list.get(i).id) {
                        list.set(i, fastness);
                    }
                }
            }

            mDialog.dismiss();
        });
    }

    /**
     * Linear search returning the first item with the id, or null.
     */
    private Fastness getFastnessTypeById(List<Fastness> list, int id) {
        for (Fastness typeModel : list) {
            if (id == typeModel.id) {
                return typeModel;
            }
        }
        return null;
    }

    /**
     * Requests page 1 with page size 10000, so the whole tree arrives in one call; isFirst is only
     * passed to the loading dialog.
     */
    public void getFastnessTypeByTree(boolean isFirst) {
        LoadingDialog.show(this, isFirst);
        CoreRetrofit.getCoreAPI().getFastnessType(mFabricTypeId, mFastnessStdId, 1, 10000).enqueue(new CoreCallBack<FastnessTypeResult>() {
            @Override
            protected void onSuccess(FastnessTypeResult result) {
                List<Fastness> fastnessList = new ArrayList<>();
                if (result != null && result.fastnesses.size() > 0) {
                    fastnessList.addAll(result.fastnesses);
                }
                // Keeps the saved list's order and only ids present on both sides. For example,
                // saved [A 5, B 7] and server [B 7, C 9] show just [B]. Server items are what get
                // shown.
                ArrayList<Fastness> list = mSparseArray.get(mFabricTypeId);
                ArrayList<Fastness> finalFastnessList = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (Fastness fastnessByBean : list) {
                        Fastness fastnessByUser = getFastnessTypeById(fastnessList, fastnessByBean.id);
                        if (fastnessByUser != null) {
                            fastnessByBean.isChecked = true;

                            if (fastnessByUser.childrens != null && fastnessByBean.childrens != null) {
                                for (Fastness subByUser : fastnessByUser.childrens) {
                                    for (Fastness subByBean : fastnessByBean.childrens) {
                                        // Checks only carry over: a child checked in the saved
                                        // copy becomes checked on the server copy, and other
                                        // children keep the flag received from the server.
                                        if (subByUser.id == subByBean.id && subByBean.isChecked) {
                                            subByUser.isChecked = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            finalFastnessList.add(fastnessByUser);
                        }
                    }
                }

                // The adapter now holds a new list while mSparseArray still holds the saved one,
                // until a drag end replaces it.
                mAdapter.setNewData(finalFastnessList);
                if (mAdapter.getData().size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                // Code 411 shows the error layout with a reload button that retries without the
                // first-load flag; other errors show the empty layout only when no rows exist.
                if (code == 411) {
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(l -> {
                        getFastnessTypeByTree(false);
                    });
                } else if (mAdapter.getItemCount() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                ToastUtil.showShortToast(msg);
            }
        });
    }

    private OnItemDragListener mDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            // Tints the dragged row; onItemDragEnd sets it back to transparent.
            holder.setBackgroundRes(R.id.root, R.color.colorTheme40);
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            holder.setBackgroundRes(R.id.root, R.color.transparent);

            mAdapter.notifyDataSetChanged();
            // Stores the adapter's own list as the saved list, so later deletes and dialog edits
            // act on the same object; the cast holds because the adapter's data was set from an
            // ArrayList built in getFastnessTypeByTree.
            mSparseArray.put(mFabricTypeId, (ArrayList<Fastness>) mAdapter.getData());
        }
    };
}
