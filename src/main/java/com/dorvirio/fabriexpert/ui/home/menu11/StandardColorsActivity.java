/*
 * Lets the user browse 63 pages of standard color cards, search for a card by number and keep a
 * list of chosen cards. From that list the user can open a comparison or a plan analysis of one
 * card. The pages sit in a ViewPager2 kept in step with a color seek bar. The chosen list is a
 * RecyclerView updated from ColorsCallbackEvent posts, while ColorsCache holds the checked cards
 * sent to ColorCompareActivity. The activity registers with EventBus in setLayoutView and
 * unregisters in onDestroy, where it also empties ColorsCache. A feasible plan fetched at start
 * gates the analysis action.
 */
package com.dorvirio.fabriexpert.ui.home.menu11;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.StandardColorCardAdapter;
import com.dorvirio.fabriexpert.adapter.util.ColorsFragmentPagerAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityStandardColorsBinding;
import com.dorvirio.fabriexpert.event.ColorsCallbackEvent;
import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.listener.ColorsSearchListener;
import com.dorvirio.fabriexpert.listener.OnItemRemoveListener;
import com.dorvirio.fabriexpert.model.ColorCardBean;
import com.dorvirio.fabriexpert.model.FeasiblePlanInfoModel;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu10.CustomColorCardActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.ColorCardSelectActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.ParameterSettingActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StandardColorsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityStandardColorsBinding binding;
    private StandardColorCardAdapter mAdapter;
    private ColorsFragmentPagerAdapter mPagerAdapter;
    /**
     * Intent key for an optional color number; when it is present, initData puts it into the
     * search box.
     */
    public static final String COLOR_NO_EXTRA = "color_no_extra";
    private String mColorNo;
    /**
     * The page fragment that last received a search, cast from the pager's fragment list.
     */
    private ColorsSearchListener mSearchListener;
    private OnItemRemoveListener onItemRemoveListener;
    /**
     * Result of getFeasiblePlan; it stays null until a request succeeds and is checked before
     * analysis starts.
     */
    private FeasiblePlanInfoModel mFeasibleModel;

    public static void startActivity(Activity context, String colorNo) {
        Intent intent = new Intent(context, StandardColorsActivity.class);
        intent.putExtra(COLOR_NO_EXTRA, colorNo);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityStandardColorsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initView() {
        // Read in initView because initData, which runs afterwards, uses it to prefill the search
        // box.
        mColorNo = getIntent().getStringExtra(COLOR_NO_EXTRA);
        binding.tvCustomColorCard.setOnClickListener(this);
        binding.tvStartColorCompare.setOnClickListener(this);
        initSearch();
        initAdapter();
        initViewPager();
    }

    @Override
    protected void initData() {
        // true shows the loading dialog while the plan loads; onActivityResult calls this again
        // after parameter settings.
        getFeasiblePlanInfoModel(true);
        if (!TextUtils.isEmpty(mColorNo)) {
            binding.searchView.setSearchValue(mColorNo);
            binding.searchView.showSoftKeyboard();
        }
    }

    private void initSearch() {
        binding.searchView.setEditorActionListener(colorNo -> {
            if (!TextUtils.isEmpty(colorNo)) {
                // The number is looked up in the local database; an unknown number only shows a
                // toast.
                ColorsBean bean = ColorsBeanDaoHelper.findByName(colorNo);
                if (null == bean) {
                    ToastUtil.showShortToast(colorNo + getString(R.string.coloro_no_not_exist));
                    return;
                }
                // bean.page is 1-based and pager positions are 0-based, so a card on page 5 moves
                // the bar to position 4.
                int position = bean.page - 1;
                binding.colors.seekBar.setColorBarPosition(position);
                // The fragment at this position must implement ColorsSearchListener, or the cast
                // throws ClassCastException.
                mSearchListener = (ColorsSearchListener) mPagerAdapter.getFragments().get(position);
                mSearchListener.onSearchListener(colorNo);
            }
        });
    }

    private void initViewPager() {
        List<ColorsBean> list = ArgusUtils.getColorBarList();
        binding.colors.seekBar.setThumbnailColor(ArgusUtils.getChromaColors(list));
        binding.colors.seekBar.setColorSeeds(ArgusUtils.getSeekBarColors(list));
        binding.colors.seekBar.setOnColorChangeListener((position, color, actualPosition) -> {
            binding.colors.viewPager.setCurrentItem(position);
            // Caps the label at 63: position 0 shows page 1, 62 shows 63, and any higher position
            // also shows 63.
            int page = position >= 63 ? 63 : position + 1;
            binding.colors.tvPage.setText(String.format("第%d页", page));
        });
        List<Fragment> fragments = new ArrayList<>();
        // One fragment per page, numbered 1 to 63 to match bean.page.
        for (int i = 1; i <= 63; i++) {
            fragments.add(StandardColorsFragment.newInstance(i));
        }
        // A limit equal to the page count keeps all pages loaded around the current one instead of
        // letting distant ones go.
        binding.colors.viewPager.setOffscreenPageLimit(fragments.size());
        mPagerAdapter = new ColorsFragmentPagerAdapter(this, fragments);
        binding.colors.viewPager.setAdapter(mPagerAdapter);
        binding.colors.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the seek bar in step when the user swipes pages directly.
                binding.colors.seekBar.setColorBarPosition(position);
            }
        });
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StandardColorCardAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ColorsBean bean = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_del:
                    // Finds the card's page fragment the same way the search does, page minus one.
                    onItemRemoveListener = (OnItemRemoveListener)
                            mPagerAdapter.getFragments().get(bean.page - 1);
                    onItemRemoveListener.onItemRemoveListener(bean.colors_no);
                    // Reset here because the fragment's onItemRemoveListener only hides the mark
                    // and updates ColorsCache.
                    bean.isChecked = false;
                    mAdapter.remove(position);
                    // Rechecks whether enough cards remain to show the compare button.
                    setViewState();
                    break;
                case R.id.tv_impl_analysis:
                    if (!ArgusUtils.isNetwork(this)) {
                        ToastUtil.showShortToast(getString(R.string.no_network));
                        return;
                    }
                    UserModel mUserModel = BaseActivity.getUserModel();
                    // A missing user or an empty token sends the user to login instead.
                    if (null == mUserModel || TextUtils.isEmpty(mUserModel.Token)) {
                        ActivityUtils.startActivity(this, LoginActivity.class, false);
                        return;
                    }
                    // The plan must list at least one illuminant. Otherwise the user goes to
                    // parameter settings, and onActivityResult reloads the plan when result code
                    // RES_CODE_804 comes back.
                    if (null == mFeasibleModel || null == mFeasibleModel.IlluminantNames
                            || mFeasibleModel.IlluminantNames.size() == 0) {
                        ToastUtil.showFixedShortToast("请先完成参数设置");
                        ActivityUtils.startActivityForResult(this, ParameterSettingActivity.class, false);
                        return;
                    }
                    // The card is converted with the D65 illuminant, whatever illuminant names the
                    // plan lists.
                    ColorCardBean cardBean = ColorCardBean.bean2bean(bean, "D65");
                    ColorCardSelectActivity.startActivity4Result(this, cardBean);
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parameter settings were saved, reload the feasible plan
        if (resultCode == AppConstants.RES_CODE_804) {
            getFeasiblePlanInfoModel(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_custom_color_card:
                ActivityUtils.startActivity(this, CustomColorCardActivity.class, false);
                break;
            case R.id.tv_start_color_compare:
                // ColorCompareActivity treats the first entry as the standard, so the earliest
                // checked card still in the cache becomes the standard.
                ArrayList<ColorsBean> list = ColorsCache.getInstance().getCheckedColorList();
                ColorCompareActivity.startActivity(this, list);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAdapterEvent(ColorsCallbackEvent event) {
        // Posted by the page fragments; the bean's isChecked when it arrives decides between
        // adding and removing.
        ColorsBean bean = event.getMessage();
        if (null != bean) {
            if (!bean.isChecked) {
                int position = -1;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // Matches on colors_no and removes only the first matching row.
                    if (mAdapter.getData().get(i).colors_no.equals(bean.colors_no)) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    mAdapter.remove(position);
                }
            } else {
                // Cards whose index is "标" go to the top of the list and all others to the end.
                // getData is changed directly, so notifyDataSetChanged is needed to redraw.
                if (bean.index.equals("标")) {
                    mAdapter.getData().add(0, bean);
                } else {
                    mAdapter.getData().add(bean);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
        setViewState();
    }

    private void setViewState() {
        // Comparison needs a standard and at least one batch card: one card hides the button, two
        // show it.
        binding.tvStartColorCompare.setVisibility(mAdapter.getItemCount() >= 2 ? View.VISIBLE : View.GONE);
    }

    private void getFeasiblePlanInfoModel(boolean isLoading) {
        LoadingDialog.show(this, isLoading);
        RetrofitManager.getRestApi().getFeasiblePlan().enqueue(new BaseCallBack<FeasiblePlanInfoModel>() {
            @Override
            protected void onSuccess(FeasiblePlanInfoModel baseModel, String msg, int code) {
                mFeasibleModel = baseModel;
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // ColorsCache is a singleton that outlives this activity, so emptying it here makes the
        // next visit start with no checked cards.
        ColorsCache.getInstance().clearColors();
    }
}
