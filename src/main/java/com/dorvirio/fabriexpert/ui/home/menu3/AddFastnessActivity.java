/*
 * Lets the user pick fastness entries for each fabric type and hands the picks back through
 * EventBus. Picks live in mSparseArray keyed by fabric type id, seeded from SingletonFastness in
 * initData; choosing a fabric in the horizontal list switches mFabricTypeId and reloads that
 * type's fastness tree, and each load re-marks entries found checked in the stored list. Tapping
 * an entry's left part toggles it in the stored list, while its right part opens a dialog for its
 * children, after which the stored copy is replaced by the adapter's item. Confirm posts all picks
 * with the current fabric type and closes; cancel clears every pick.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu2.FabricItemAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.FastnessAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityAddFastnessBinding;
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

public class AddFastnessActivity extends BaseActivity {
    public ActivityAddFastnessBinding binding;
    private FabricItemAdapter mFabricItemAdapter;
    private FastnessAdapter mAdapter;
    private MultipleSelectDialog mChildSelectDialog;

    /**
     * Read from "id_extra" (-1 when absent) and sent with every fastness request.
     */
    private int mFastnessStdId;
    /**
     * Both the key into mSparseArray and the fabric filter of the request; it follows the fabric
     * the user last selected.
     */
    private int mFabricTypeId;
    /**
     * Fabric type id to the list of checked Fastness entries for that type; replaced wholesale in
     * initData and by cancel.
     */
    private SparseArray<ArrayList<Fastness>> mSparseArray = new SparseArray<>();

    /**
     * Started without a result request; the selection returns to listeners through the
     * AddFastnessEvent posted on confirm.
     */
    public static void startActivity(Activity context, ArrayList<FabricTypeModel> lists, int fastnessId) {
        Intent intent = new Intent(context, AddFastnessActivity.class);
        intent.putParcelableArrayListExtra("param1", lists);
        intent.putExtra("id_extra", fastnessId);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityAddFastnessBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        initFabrics();
        initFastness();
        // A search reruns the request; the keyword is applied client-side in onSuccess by filter.
        binding.searchView.setEditorActionListener(keyword -> {
            getFastnessTypeByTree(true);
        });
        // Cancel unchecks the visible rows and drops the picks of every fabric type, not only the
        // current one, but keeps the screen open.
        binding.tvCancel.setOnClickListener(v -> {
            mAdapter.resetItemState();
            mSparseArray = new SparseArray<>();
        });
        // The whole map is posted, so picks made under several fabric types travel together.
        binding.tvConfirm.setOnClickListener(v -> {
            EventBus.getDefault().post(new AddFastnessEvent(mSparseArray, mFabricTypeId));
            finish();
        });

        mChildSelectDialog = new MultipleSelectDialog(this, "请选择牢度类型");
        // Once children are chosen, the row at the dialog's position is redrawn and any stored
        // entry with the same id is swapped for the adapter's item so the stored copy carries the
        // child check marks; a parent not yet checked is not stored. requireNonNull throws if no
        // item is at that position.
        mChildSelectDialog.setOnItemCheckedListener(list -> {
            mAdapter.notifyItemChanged(mChildSelectDialog.getPosition());
            Fastness parentFastness = mAdapter.getItem(mChildSelectDialog.getPosition());
            int parentId = Objects.requireNonNull(parentFastness).id;

            // 保留选中效果
            ArrayList<Fastness> lists = mSparseArray.get(mFabricTypeId);
            if (lists != null) {
                int size = lists.size();
                for (int i = 0; i < size; i++) {
                    if (parentId == lists.get(i).id) {
                        lists.set(i, parentFastness);
                    }
                }
            }
            mChildSelectDialog.dismiss();
        });

    }

    @Override
    protected void initData() {
        mSparseArray = SingletonFastness.getInstance().getNewSparseArray();
        ArrayList<FabricTypeModel> fabricModels = getIntent().getParcelableArrayListExtra("param1");
        mFastnessStdId = getIntent().getIntExtra("id_extra", -1);
        mFabricItemAdapter.setNewData(fabricModels);
        // The fastness list is loaded only when at least one fabric arrived, taking the adapter's
        // selected fabric as the key.
        if (fabricModels != null && fabricModels.size() > 0) {
            mFabricTypeId = mFabricItemAdapter.getItemSelectedId();
            getFastnessTypeByTree(true);
        }
    }

    private void initFabrics() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.hRecyclerView.setLayoutManager(linearLayoutManager);
        mFabricItemAdapter = new FabricItemAdapter();
        mFabricItemAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Switching fabric marks the tapped item, moves the key to its id and reloads without
            // the loading dialog.
            mFabricItemAdapter.setItemChecked(position);
            FabricTypeModel item = mFabricItemAdapter.getItem(position);
            mFabricTypeId = Objects.requireNonNull(item).id;
            getFastnessTypeByTree(false);
        });
        binding.hRecyclerView.setAdapter(mFabricItemAdapter);
    }

    private void initFastness() {
        setRecycleView(binding.recyclerView);
        mAdapter = new FastnessAdapter();
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            Fastness fastness = (Fastness) baseQuickAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.leftView:
                    // A type with no picks yet gets a fresh list, which the put below stores in
                    // the map.
                    ArrayList<Fastness> lists = mSparseArray.get(mFabricTypeId);
                    if (lists == null) {
                        lists = new ArrayList<>();
                    }
                    // A checked entry is removed by its first id match, an unchecked one is added;
                    // the flag is flipped only afterwards, so the test sees the state before the
                    // tap.
                    if (fastness.isChecked) {
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).id == fastness.id) {
                                lists.remove(i);
                                break;
                            }
                        }
                    } else {
                        lists.add(fastness);
                    }
                    mSparseArray.put(mFabricTypeId, lists);
                    fastness.isChecked = !fastness.isChecked;
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.rightView:
                    // The dialog remembers the row position so its callback can find the parent
                    // entry again.
                    mChildSelectDialog.setPosition(position);
                    mChildSelectDialog.setNewData(fastness.childrens);
                    mChildSelectDialog.showDialog();
                    break;
                default:
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    public void getFastnessTypeByTree(boolean isShow) {
        LoadingDialog.show(this, isShow);
        // Page 1 with page size 10000 asks for the whole tree in one response.
        CoreRetrofit.getCoreAPI().getFastnessType(mFabricTypeId, mFastnessStdId, 1, 10000).enqueue(new CoreCallBack<FastnessTypeResult>() {
            @Override
            protected void onSuccess(FastnessTypeResult data) {
                ArrayList<Fastness> totalList = new ArrayList<>();
                if (data != null && data.fastnesses.size() > 0) {
                    totalList.addAll(data.fastnesses);
                }

                // Re-marks fetched entries from the stored picks by id, then their children; e.g.
                // stored id 3 checked with child 31 checked, fetched id 3 with children 31 and 32,
                // gives 3 and 31 checked and 32 untouched.
                ArrayList<Fastness> checkedList = mSparseArray.get(mFabricTypeId);
                if (checkedList != null && checkedList.size() > 0 && totalList.size() > 0) {
                    for (Fastness total : totalList) {
                        for (Fastness checked : checkedList) {
                            if (checked.isChecked && total.id == checked.id) {
                                total.isChecked = true;
                                if (total.childrens != null && checked.childrens != null) {
                                    for (Fastness childTotal : total.childrens) {
                                        for (Fastness childChecked : checked.childrens) {
                                            if (childChecked.isChecked && childTotal.id == childChecked.id) {
                                                childTotal.isChecked = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The keyword filter runs after the re-marking so filtered rows keep their check
                // state.
                String keyword = binding.searchView.getSearchValue();
                if (!TextUtils.isEmpty(keyword)) {
                    mAdapter.setKeyword(keyword);
                    mAdapter.setNewData(filter(keyword, totalList));
                } else {
                    mAdapter.setKeyword("");
                    mAdapter.setNewData(totalList);
                }
                // The empty layout shows when nothing is left, including when the keyword matches
                // no entry.
                if (mAdapter.getData().size() == 0) {
                    ViewGroup parent = (ViewGroup) binding.recyclerView.getParent();
                    mAdapter.setEmptyView(R.layout.layout_list_empty, parent);
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                // Code 411 shows the error layout with a reload button; any other code shows the
                // empty layout only if the adapter holds no rows.
                if (code == 411) {
                    ViewGroup parent = (ViewGroup) binding.recyclerView.getParent();
                    mAdapter.setEmptyView(R.layout.layout_list_error, parent);
                    View tvReload = mAdapter.getEmptyView().findViewById(R.id.tv_reload);
                    tvReload.setOnClickListener(v -> {
                        getFastnessTypeByTree(false);
                    });
                } else if (mAdapter.getItemCount() == 0) {
                    ViewGroup parent = (ViewGroup) binding.recyclerView.getParent();
                    mAdapter.setEmptyView(R.layout.layout_list_empty, parent);
                }
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * Keeps entries whose fastnessType name contains the keyword or whose non-empty version
     * contains it, using case-sensitive String.contains; e.g. "wash" matches the name "washing"
     * but not "Wash". Entries without fastnessType are skipped, and an empty keyword or list
     * yields an empty result.
     */
    private List<Fastness> filter(String keyword, ArrayList<Fastness> list) {
        List<Fastness> searchList = new ArrayList<>();
        if (!TextUtils.isEmpty(keyword) && list != null && list.size() > 0) {
            for (Fastness fastness : list) {
                if (fastness.fastnessType == null) continue;
                if (fastness.fastnessType.name.contains(keyword) ||
                        (!TextUtils.isEmpty(fastness.version) && fastness.version.contains(keyword))) {
                    searchList.add(fastness);
                }
            }
        }
        return searchList;
    }
}
