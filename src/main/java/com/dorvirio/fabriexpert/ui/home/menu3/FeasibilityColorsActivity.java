/*
 * Lets the user pick one color from a 63-page color book and then opens ColorCardSelectActivity
 * for it. The pages are SingleSelectColorsFragment instances in a ViewPager2, kept in step with a
 * color seek bar in both directions. A color arrives either as a ColorsCallbackEvent or from a
 * search by color number in the local database; a search also jumps to that color's page and
 * forwards the text to that page's fragment. Both routes go through showCardLayout, which builds
 * mColorCard under D65 and enables the OK button. EventBus registration in initView is paired with
 * unregistering in onDestroy, and RES_CODE_814 from the next screen is passed back up.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.util.ColorsFragmentPagerAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityFeasibilityColoroBinding;
import com.dorvirio.fabriexpert.event.ColorsCallbackEvent;
import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.listener.ColorsSearchListener;
import com.dorvirio.fabriexpert.model.ColorCardBean;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu11.ColorsCache;
import com.dorvirio.fabriexpert.ui.home.menu11.SingleSelectColorsFragment;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可实现性评估色彩选择页面
 */
public class FeasibilityColorsActivity extends BaseActivity {

    private ActivityFeasibilityColoroBinding binding;
    private ColorsFragmentPagerAdapter mPagerAdapter;
    private ColorsSearchListener mSearchListener;
    /**
     * Null until a color is shown; the OK button stays disabled until then.
     */
    private ColorCardBean mColorCard;

    @Override
    protected void setLayoutView() {
        binding = ActivityFeasibilityColoroBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        binding.tvOk.setOnClickListener(v -> {
            ColorCardSelectActivity.startActivity4Result(this, mColorCard);
        });
        setViewState(binding.tvOk, false);

        binding.searchView.setEditorActionListener(text -> {
            if (!TextUtils.isEmpty(text)) {
                ColorsBean colorsBean = ColorsBeanDaoHelper.findByName(text);
                if (colorsBean == null) {
                    ToastUtil.showShortToast(text + getString(R.string.coloro_no_not_exist));
                } else {
                    // Stored page numbers start at 1 and pager indices at 0, so page 5 maps to
                    // index 4 of both the seek bar and the fragment list.
                    int page = colorsBean.page - 1;
                    binding.colors.seekBar.setColorBarPosition(page);
                    // Each page is a SingleSelectColorsFragment cast to ColorsSearchListener;
                    // fragment index equals page number minus one.
                    mSearchListener = (ColorsSearchListener) mPagerAdapter.getFragments().get(page);
                    mSearchListener.onSearchListener(text);
                    showCardLayout(colorsBean);
                }
            }
        });

        List<ColorsBean> colorBarList = ArgusUtils.getColorBarList();
        binding.colors.seekBar.setThumbnailColor(ArgusUtils.getChromaColors(colorBarList));
        binding.colors.seekBar.setColorSeeds(ArgusUtils.getSeekBarColors(colorBarList));
        binding.colors.seekBar.setOnColorChangeListener((colorBarPosition, color, bitmap) -> {
            binding.colors.viewPager.setCurrentItem(colorBarPosition);
            // Shows a page number starting at 1, capped at 63: position 0 gives "第1页", 62 gives
            // "第63页", and anything from 63 up also gives 63.
            int page = colorBarPosition >= 63 ? 63 : colorBarPosition + 1;
            binding.colors.tvPage.setText(String.format("第%d页", page));
        });

        List<Fragment> fragments = new ArrayList<>();
        for (int page = 1; page <= 63; page++) {
            fragments.add(SingleSelectColorsFragment.newInstance(page));
        }

        // The offscreen limit equals the page count, so all 63 fragments are kept rather than
        // recreated while swiping.
        binding.colors.viewPager.setOffscreenPageLimit(fragments.size());
        mPagerAdapter = new ColorsFragmentPagerAdapter(this, fragments);
        binding.colors.viewPager.setAdapter(mPagerAdapter);
        binding.colors.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Moves the seek bar to match the pager; the seek bar's listener moves the pager,
                // so the two stay in step.
                binding.colors.seekBar.setColorBarPosition(position);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAdapterEvent(ColorsCallbackEvent event) {
        ColorsBean data = event.getMessage();
        showCardLayout(data);
    }

    private void showCardLayout(ColorsBean data) {
        // A null color is ignored and the previous card stays shown.
        if (data == null)
            return;

        // The card is built for the D65 light source; its L, a and b values and its light source
        // fill the labels below.
        mColorCard = ColorCardBean.bean2bean(data, "D65");
        binding.bottom.setVisibility(View.VISIBLE);
        setViewState(binding.tvOk, true);
        binding.tvColorNo.setText(data.colors_no.trim());
        binding.tvLab.setText("L:" + mColorCard.l + "\t\t\ta:" + mColorCard.a + "\t\t\tb:" + mColorCard.b);
        binding.tvRemark.setText("基于" + mColorCard.lightSource + "展示颜色");
        Drawable drawable = ArgusUtils.getDrawable(this, data.red, data.green, data.blue, 5);
        binding.llBackground.setBackground(drawable);
        // Uses dark text on light colors and white text on dark colors.
        int color = ArgusUtils.isLightColor(Color.rgb(data.red, data.green, data.blue)) ? AppConstants.COLOR3 : AppConstants.WHITE;
        binding.tvLab.setTextColor(color);
        binding.tvRemark.setTextColor(color);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case AppConstants.RES_CODE_814:
                setResult(AppConstants.RES_CODE_814);
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the colors cache's checked views after unsubscribing, when the screen goes away.
        ColorsCache.getInstance().clearCheckedViewList();
    }
}
