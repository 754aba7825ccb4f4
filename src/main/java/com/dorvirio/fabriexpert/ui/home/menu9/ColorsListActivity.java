/*
 * Shows the colors held in SingletonColors and lets the user delete them, removing each one from
 * both the list and the singleton. Callers start the screen through startActivityForResult and
 * pass a code. Every way out (title back arrow, continue button, hardware back key) calls
 * finishActivity, which hands that same code back as the result code. The caller can then decide
 * whether to close too: JYUMeasureColorActivity closes itself when it gets 1017 back.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.SelectColorsAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityColorsListBinding;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

public class ColorsListActivity extends BaseActivity {
    public static final String RESULT_CODE_EXTRA = "result_code_extra";
    private ActivityColorsListBinding binding;
    private SelectColorsAdapter mAdapter;
    /**
     * The caller's requestCode travels as an extra and comes back as the result code, while the
     * real request code is always 0. Callers must therefore branch on resultCode: starting with
     * 1017 returns 1017.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ColorsListActivity.class);
        intent.putExtra(RESULT_CODE_EXTRA, requestCode);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityColorsListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleView.setLeftListener(v -> finishActivity());
        binding.tvContinue.setOnClickListener(v -> finishActivity());
        binding.tvResult.setOnClickListener(v -> startActivity(this, NineDomainAnalysisResultActivity.class, false));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectColorsAdapter(true, R.drawable.shape_color_3e414a_radius10);
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();

        // isChecked is cleared on the shared bean before it leaves the list, so other screens
        // holding the same object no longer see it selected. The singleton entry is then removed
        // by its colors_no.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.iv_del) {
                ColorsBean item = mAdapter.getItem(position);
                item.isChecked = false;
                mAdapter.remove(position);
                setViewState();
                SingletonColors.getInstance().remove(item.colors_no);
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        // The shared list fills the adapter only when it is non-empty; otherwise the empty view is
        // set up right away.
        if(SingletonColors.getInstance().size() > 0)
            mAdapter.addData(SingletonColors.getInstance().mColorsList);
        else
            setViewState();

    }


    /**
     * The back key goes through finishActivity so the result code is set before closing, the same
     * as the on-screen buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            finishActivity();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void finishActivity() {
        // Falls back to result code 1 when the screen was started without the extra.
        setResult(getIntent().getIntExtra(RESULT_CODE_EXTRA, 1));
        finish();
    }

    /**
     * Acts only once the list reaches zero items, hiding the bottom buttons and showing the empty
     * layout; it never restores them.
     */
    private void setViewState() {
        if(mAdapter.getItemCount() == 0) {
            binding.bottomLayout.setVisibility(View.GONE);
            mAdapter.setEmptyView(R.layout.layout_list_empty,(ViewGroup) binding.recyclerView.getParent());
        }
    }

}
