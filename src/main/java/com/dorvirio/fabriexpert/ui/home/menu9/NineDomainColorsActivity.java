/*
 * Lets the user pick colours across 63 paged colour grids, keeps a running list of the picks and
 * passes that list on to ColorsListActivity. Picks arrive as ColorsCallbackEvent posts on the
 * EventBus and are added to or removed from the list adapter. Deleting from the list also tells
 * the owning page, found from the bean's 1-based page number, to uncheck it. The seek bar and the
 * ViewPager2 move each other, and search jumps both to the page that holds the named colour. The
 * EventBus registration made in initView is undone in onDestroy.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.SelectColorsAdapter;
import com.dorvirio.fabriexpert.adapter.util.ColorsFragmentPagerAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityNineDomainColorsBinding;
import com.dorvirio.fabriexpert.event.ColorsCallbackEvent;
import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.listener.ColorsSearchListener;
import com.dorvirio.fabriexpert.listener.OnItemRemoveListener;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu11.ColorsCache;
import com.dorvirio.fabriexpert.ui.home.menu11.MultiSelectColorsFragment;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NineDomainColorsActivity extends BaseActivity {

    private ActivityNineDomainColorsBinding binding;
    /**
     * Hold whichever page fragment was last cast for a search or a removal, and are reassigned on
     * each use.
     */
    private ColorsSearchListener mSearchListener;
    private OnItemRemoveListener onItemRemoveListener;
    private ColorsFragmentPagerAdapter mPagerAdapter;
    private SelectColorsAdapter mAdapter;

    @Override
    protected void setLayoutView() {
        binding = ActivityNineDomainColorsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        binding.titleView.setRightListener(v -> {
            ColorsListActivity.startActivityForResult(this, 1015);
        });
        binding.tvCancel.setOnClickListener(v -> finish());
        // Appends the current picks to the process-wide SingletonColors, so any earlier contents
        // stay, before opening the list screen with request code 1017.
        binding.tvOk.setOnClickListener(v -> {
            List<ColorsBean> dataList = mAdapter.getData();
            SingletonColors.getInstance().addAll(dataList);
            ColorsListActivity.startActivityForResult(this, 1017);
        });
        setViewState(binding.tvOk, false);
        initSearch();
        initAdapter();

        initViewPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code, not the request code, so any returning screen that reports 1017
        // closes this one too.
        if (resultCode == 1017) {
            finish();
        }
    }

    private void initSearch() {
        binding.searchView.setEditorActionListener(searchValue -> {
            if (!TextUtils.isEmpty(searchValue)) {
                ColorsBean coloroBean = ColorsBeanDaoHelper.findByName(searchValue);
                if (coloroBean == null) {
                    ToastUtil.showShortToast(searchValue + getString(R.string.coloro_no_not_exist));
                    return;
                }
                // Pages are numbered from 1 but fragments are indexed from 0, so a colour on page
                // 5 selects fragment 4.
                int page = coloroBean.page - 1;
                binding.colors.seekBar.setColorBarPosition(page);
                List<Fragment> fragments = mPagerAdapter.getFragments();
                // Each page fragment is cast to ColorsSearchListener and receives the raw search
                // text.
                mSearchListener = (ColorsSearchListener) fragments.get(page);
                mSearchListener.onSearchListener(searchValue);
            }
        });
    }

    private void initViewPager() {
        List<ColorsBean> colorBeans = ArgusUtils.getColorBarList();
        List<Integer> colors = ArgusUtils.getChromaColors(colorBeans);
        binding.colors.seekBar.setThumbnailColor(colors);
        binding.colors.seekBar.setColorSeeds(ArgusUtils.getSeekBarColors(colorBeans));
        binding.colors.seekBar.setOnColorChangeListener((position, color, progress) -> {
            binding.colors.viewPager.setCurrentItem(position);
            // The seek bar position is 0-based while the label is 1-based and capped: position 0
            // shows 第1页, 62 shows 第63页, and 63 or more also shows 第63页.
            if (position >= 63) {
                position = 63;
            } else {
                position += 1;
            }
            binding.colors.tvPage.setText(String.format("第%d页", position));
        });

        List<Fragment> fragments = new ArrayList<>();
        // Page numbers 1 to 63 land at list indices 0 to 62, the same page - 1 offset that search
        // and removal rely on.
        for (int i = 1; i <= 63; i++) {
            fragments.add(MultiSelectColorsFragment.newInstance(i));
        }

        binding.colors.viewPager.setOffscreenPageLimit(fragments.size());
        mPagerAdapter = new ColorsFragmentPagerAdapter(this, fragments);
        binding.colors.viewPager.setAdapter(mPagerAdapter);

        // Swiping the pager moves the seek bar back, so the two stay in step whichever one the
        // user touches.
        binding.colors.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.colors.seekBar.setColorBarPosition(position);
            }
        });
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectColorsAdapter(false, R.drawable.shape_color_51545c_radius10);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ColorsBean model = mAdapter.getItem(position);
            // Only the delete icon acts. The owning page at page - 1 is told the colour number
            // through OnItemRemoveListener, then the bean is unchecked, dropped from this list,
            // and the OK state is recomputed.
            if (view.getId() == R.id.iv_del) {
                List<Fragment> value = mPagerAdapter.getFragments();
                onItemRemoveListener = (OnItemRemoveListener) value.get(model.page - 1);
                onItemRemoveListener.onItemRemoveListener(model.colors_no);

                model.isChecked = false;
                mAdapter.remove(position);
                setViewState();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    // 同步已选颜色列表，并更新确定按钮状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAdapterEvent(ColorsCallbackEvent ev) {
        // An unchecked bean is removed by matching colors_no, stopping at the first match and
        // doing nothing if none matches. A checked one is tagged with source flag 1 and appended.
        // A null message still refreshes the OK button.
        ColorsBean model = ev.getMessage();
        if (model != null) {
            if (!model.isChecked){
                int index = -1;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).colors_no.equals(model.colors_no)) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    mAdapter.remove(index);
                }
            }else {
                model.mSourceFlag = 1;
                mAdapter.addData(model);
            }
        }

        setViewState();
    }

    private void setViewState() {
        // OK is enabled only while at least one colour is in the list.
        setViewState(binding.tvOk, (mAdapter.getItemCount() >= 1));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, and then empties the shared ColorsCache.
        EventBus.getDefault().unregister(this);
        ColorsCache.getInstance().clearColors();
    }
}
