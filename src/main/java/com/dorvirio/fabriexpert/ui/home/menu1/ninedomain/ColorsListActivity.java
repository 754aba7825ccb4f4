/*
 * Lists the colours passed in by the caller, lets the user delete entries, and returns what
 * remains. The title back arrow, the Continue button and the hardware back key all end in
 * finishActivity. That method puts the adapter's current items under "colors_list_extra" and uses
 * the result code the caller supplied. The Result button opens the analysis screen with mList, the
 * list received in the intent.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.SelectColorsAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityColorsListBinding;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.ui.BaseActivity;

import java.util.ArrayList;

public class ColorsListActivity extends BaseActivity {

    /**
     * Carries the result code the caller wants back. finishActivity falls back to 1 when it is
     * absent.
     */
    public static final String RESULT_CODE_EXTRA = "result_code_extra";

    private ActivityColorsListBinding binding;

    private ArrayList<ColorsBean> mList;

    private SelectColorsAdapter mAdapter;

    /**
     * resultCode is not the request code, which is always 0. It travels in the intent and becomes
     * the setResult code, so the caller tells replies apart by result code, for example 1015 or
     * 1017.
     */
    public static void startActivityForResult(Activity activity, ArrayList<ColorsBean> list, int resultCode) {
        Intent intent = new Intent(activity, ColorsListActivity.class);
        intent.putParcelableArrayListExtra("colors_list_extra", list);
        intent.putExtra(RESULT_CODE_EXTRA, resultCode);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityColorsListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleView.setLeftListener(i -> finishActivity());
        binding.tvContinue.setOnClickListener(view ->
                finishActivity());
        binding.tvResult.setOnClickListener(view ->
                NineDomainAnalysisResultActivity.startActivity(this, false, mList));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectColorsAdapter(true, R.drawable.shape_color_3e414a_radius10);
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(0);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.iv_del) {
                // The bean is unchecked before removal. setViewState then switches to the empty
                // layout once the last item is gone.
                ColorsBean bean = mAdapter.getItem(position);
                bean.isChecked = false;
                mAdapter.remove(position);
                setViewState();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mList = getIntent().getParcelableArrayListExtra("colors_list_extra");
        // An absent or empty list shows the empty layout straight away instead of adding nothing.
        if (mList != null && mList.size() > 0) {
            mAdapter.addData(mList);
        } else {
            setViewState();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted so the edited list is set as the result before the screen
        // closes.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishActivity() {
        Intent intent = new Intent();
        // The cast to ArrayList is needed because putParcelableArrayListExtra takes only an
        // ArrayList.
        intent.putParcelableArrayListExtra("colors_list_extra", (ArrayList<? extends Parcelable>) mAdapter.getData());
        setResult(getIntent().getIntExtra(RESULT_CODE_EXTRA, 1), intent);
        finish();
    }

    private void setViewState() {
        // Acts only when the list is empty; it never makes the bottom bar visible again.
        if (mAdapter.getItemCount() == 0) {
            binding.bottomLayout.setVisibility(View.GONE);
            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
        }
    }
}
