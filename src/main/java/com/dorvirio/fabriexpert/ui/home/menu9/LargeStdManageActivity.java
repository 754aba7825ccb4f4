/*
 * Shows a list of colour samples handed over by the caller, lets the user delete entries, and on
 * confirm hands the remaining list to the colour list page. The list arrives as a Serializable
 * intent extra, is loaded into the adapter in initData, and is pushed into the SingletonColors
 * holder when OK is tapped. ColorsListActivity is then started with request code 1017. When it
 * returns with result code 1017, its data is passed back unchanged as this page's own result and
 * the page closes.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.SelectColorsAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityLargeStdManageBinding;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * <p>
 * 大图标样管理
 */
public class LargeStdManageActivity extends BaseActivity {

    private ActivityLargeStdManageBinding binding;
    private SelectColorsAdapter          mAdapter;
    /**
     * Intent key shared by startActivityForResult, which writes the list, and initData, which
     * reads it back.
     */
    public static final String LARGE_STD_LIST_EXTRA = "large_std_list_extra";

    /**
     * Launches with request code 0; an ArrayList goes through the Serializable putExtra overload,
     * which is why initData reads it with getSerializableExtra.
     */
    public static void startActivityForResult(Activity context, ArrayList<ColorsBean> colorBeans) {
        Intent intent = new Intent(context, LargeStdManageActivity.class);
        intent.putExtra(LARGE_STD_LIST_EXTRA, colorBeans);
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityLargeStdManageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // Cancel closes without setting any result.
        binding.tvCancel.setOnClickListener(v -> finish());
        // The title's right action opens the colour pool picker under request code 1015.
        binding.titleView.setRightListener((position) -> {
            // 获取选择颜色池的色样
            ColorsListActivity.startActivityForResult(this, 1015);
        });
        binding.tvOk.setOnClickListener((v) -> {
            // The adapter's current data already excludes deleted rows, so only the remaining
            // samples reach the singleton before the colour list page opens.
            SingletonColors.getInstance().addAll(mAdapter.getData());
            ColorsListActivity.startActivityForResult(this, 1017);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //色样列表适配器
        mAdapter = new SelectColorsAdapter(false, R.drawable.shape_color_3e414a_radius10);
        // With isFirstOnly(false), the load animation runs every time a row is bound, not only the
        // first time it appears.
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                // The bean's checked flag is cleared before removal, so the object leaves this
                // list unselected; setViewState then updates the OK button and the empty state for
                // the new count.
                ColorsBean bean = mAdapter.getItem(position);
                bean.isChecked = false;
                mAdapter.remove(position);
                setViewState();
            }

        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    //加载数据
    @Override
    protected void initData() {
        //从前一个页面获取数据
        ArrayList<ColorsBean> colors = (ArrayList<ColorsBean>) getIntent().getSerializableExtra(LARGE_STD_LIST_EXTRA);
        // A non-empty list is only added here, so setViewState does not run and OK keeps its
        // layout state; an empty list goes straight to the disabled, empty-view state.
        if (colors.size() > 0) {
            mAdapter.addData(colors);
        }else {
            setViewState();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code that the started page returned; 1017 means the colour list
        // finished with a selection.
        if (resultCode == 1015) {//色样列表

        } else if (resultCode == 1017) {// 带回结果并关闭管理页面
            // The result code 1017 and the same data are forwarded to this page's own caller
            // before closing.
            setResult(1017, data);
            finish();
        }

    }

    private void setViewState() {
        // OK is enabled only while at least one sample remains; at zero the bottom bar is hidden
        // and the empty layout is attached to the RecyclerView's parent.
        setViewState(binding.tvOk,mAdapter.getItemCount()>=1);
        if (mAdapter.getItemCount()==0) {
            binding.bottomLayout.setVisibility(View.GONE);
            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
        }


    }


}
