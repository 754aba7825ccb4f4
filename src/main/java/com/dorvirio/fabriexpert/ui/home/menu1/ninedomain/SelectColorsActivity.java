/*
 * Lets the user pick colors from a 63-page color pager and collect them in a list of selected
 * rows. Picks arrive as SelectColorEvent posts, which append rows to or remove rows from mAdapter.
 * The delete button posts a ColorCardEvent back so the other side can clear that color. A seek bar
 * and the pager are kept in step: page index = progress − 1. OK merges the picks into mHistoryList
 * and opens ColorsListActivity. A result code of 1017 from that screen is passed straight back to
 * whoever launched this one.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.SelectColorsAdapter;
import com.dorvirio.fabriexpert.adapter.util.FragmentAdapter;
import com.dorvirio.fabriexpert.databinding.ActivitySelectColorsBinding;
import com.dorvirio.fabriexpert.db.ColorsDao;
import com.dorvirio.fabriexpert.event.ColorCardEvent;
import com.dorvirio.fabriexpert.event.SelectColorEvent;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.ColorsFragment;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectColorsActivity extends BaseActivity {

    private ActivitySelectColorsBinding binding;
    private SelectColorsAdapter mAdapter;
    /**
     * The same list object goes to every ColorsFragment. The delete handler also removes from it
     * at the adapter row's index.
     */
    private ArrayList<ColorsBean> mCheckedColorsList = new ArrayList<>();
    /**
     * Seeded from the "colors_list_extra" extra and shared with the fragments. The whole list is
     * handed to ColorsListActivity from both the title button and OK.
     */
    private ArrayList<ColorsBean> mHistoryList = new ArrayList<>();

    /**
     * Uses request code 0; the caller is expected to look for result code 1017, which
     * onActivityResult forwards.
     */
    public static void startActivityForResult(Activity activity, ArrayList<ColorsBean> colorsList) {
        Intent intent = new Intent(activity, SelectColorsActivity.class);
        intent.putParcelableArrayListExtra("colors_list_extra", colorsList);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivitySelectColorsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // Shown here and closed at the end of initData.
        LoadingDialog.show(this);
        // Registering before the pages exist lets SelectColorEvent posts reach setAdapterEvent. It
        // is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding.titleView.setRightListener(value -> ColorsListActivity.startActivityForResult(SelectColorsActivity.this, mHistoryList, 1015));
        binding.tvCancel.setOnClickListener(v -> {
            finish();
        });

        binding.tvOk.setOnClickListener(v -> {
            // The selected rows are appended to the history before the launch, so
            // ColorsListActivity gets the earlier list followed by the new picks.
            mHistoryList.addAll(mAdapter.getData());
            ColorsListActivity.startActivityForResult(this, mHistoryList, 1017);
        });
        // OK starts disabled. setViewState() recomputes its state after each add or delete.
        setViewState(binding.tvOk, false);

        // An empty key does nothing. An unknown name shows a toast and leaves the pager where it
        // is. A match jumps to the entity's page.
        binding.searchView.setEditorActionListener(key -> {
            if (!TextUtils.isEmpty(key)) {
                ColorsBean entity = ColorsDao.findByName(key);
                if (entity == null) {
                    ToastUtil.showShortToast(key + "色值不存在");
                    return;
                }
                binding.colors.viewPager.setCurrentItem(entity.page);
                binding.colors.seekBar.setProgress(entity.page);
            }
        });
        initRecycleView();
        initBubbleSeekBar();
        initColorsView();
    }

    @Override
    protected void initData() {
        ArrayList<ColorsBean> list = getIntent().getParcelableArrayListExtra("colors_list_extra");
        if (list != null) {
            mHistoryList.addAll(list);
        }
        LoadingDialog.close();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setAdapterEvent(SelectColorEvent messageEvent) {
        LogTool.e("颜色选择: ");
        ColorsBean colorsBean = messageEvent.getMessage();
        if (colorsBean != null) {
            if (!colorsBean.isChecked) {
                //移除
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).colors_no.equals(colorsBean.colors_no)) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            } else {
                //添加
                colorsBean.mSourceFlag = 1;
                colorsBean.position = mAdapter.getData().size();
                mAdapter.addData(colorsBean);
            }
        }
        setViewState();
    }

    private void initColorsView() {
        List<Fragment> fragments = new ArrayList<>();
        // Fragments receive page numbers 1 to 63, while the ViewPager indexes them 0 to 62.
        for (int i = 1; i <= 63; i++) {
            fragments.add(ColorsFragment.newInstance(i, mCheckedColorsList, mHistoryList, true, 1));
        }
        // A limit equal to the page count keeps all 63 fragments alive instead of recreating them
        // on swipe.
        binding.colors.viewPager.setOffscreenPageLimit(fragments.size());
        binding.colors.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        binding.colors.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager is 0-based and the seek bar 1-based, so selecting page 4 sets progress
                // 5.
                binding.colors.seekBar.setProgress(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initRecycleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectColorsAdapter(false, R.drawable.shape_color_51545c_radius10);
        mAdapter.isFirstOnly(false);
        mAdapter.setNotDoAnimationCount(1);
        mAdapter.openLoadAnimation();
        // Deleting marks the bean unchecked and removes the row and the same index from
        // mCheckedColorsList. It then refreshes OK and posts the bean's colors_no in a
        // ColorCardEvent.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                ColorsBean m = mAdapter.getItem(position);
                m.isChecked = false;
                mAdapter.remove(position);
                mCheckedColorsList.remove(position);
                setViewState();
                EventBus.getDefault().post(new ColorCardEvent(m.colors_no));
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void initBubbleSeekBar() {
        List<Integer> averageColors = ArgusApp.getInstance().getAverageColorList();
        binding.colors.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Progress p picks averageColors.get(p − 1) and pager item p − 1; progress 1 uses
                // element 0 and page 0. averageColors needs an entry for every progress value the
                // bar can reach.
                int color = averageColors.get(progress - 1);
                bubbleSeekBar.setSecondTrackColor(color);
                bubbleSeekBar.setThumbColor(color);
                bubbleSeekBar.setBubbleColor(color);
                binding.colors.viewPager.setCurrentItem(progress - 1);
            }
        });
        // Setting progress 1 runs the listener once, which tints the bar with the first average
        // color.
        binding.colors.seekBar.setProgress(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1015) {
        } else if (resultCode == 1017) {
            // Passes the chosen data back to this screen's caller with the same code, then closes.
            setResult(1017, data);
            finish();
        }
    }

    private void setViewState() {
        // OK is enabled exactly when the adapter holds at least one row.
        setViewState(binding.tvOk, mAdapter.getItemCount() >= 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
