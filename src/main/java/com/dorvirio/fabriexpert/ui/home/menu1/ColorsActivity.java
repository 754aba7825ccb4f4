/*
 * Colour-library screen built from three parts: 63 swatch pages in a ViewPager kept in step with a
 * 1-based BubbleSeekBar, a search box that jumps to the page of a colour found by name, and a list
 * of picked standard colour cards. Picked cards arrive through DocumentColorEvent on the main
 * thread, and the delete button removes them and posts ColorCardEvent. Once two or more cards are
 * listed, the start-compare button appears and opens ColorCompareActivity with mCheckedColorsList.
 * A card's analysis button fetches the illuminant list, resolves the D65 id and opens
 * ColorFeasibilityActivity with the card's Lab, RGB and spectrum.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.StandardColorCardAdapter;
import com.dorvirio.fabriexpert.adapter.util.FragmentAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityColorsBinding;
import com.dorvirio.fabriexpert.db.ColorsDao;
import com.dorvirio.fabriexpert.event.ColorCardEvent;
import com.dorvirio.fabriexpert.event.DocumentColorEvent;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.home.menu3.IlluminantInfoModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.ColorFeasibilityActivity;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 色库
 */
public class ColorsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityColorsBinding binding;
    private StandardColorCardAdapter mAdapter;
    /**
     * Matched against illuminant names from the server to choose the id passed on for analysis.
     */
    public static final String D65 = "D65";
    /**
     * Handed to every page fragment and to ColorCompareActivity. The delete handler removes the
     * same position here as in the adapter, so the two lists must keep the same order.
     */
    private ArrayList<ColorsBean> mCheckedColorsList = new ArrayList<>();
    /**
     * Colour named by the intent, if found; passed to each page fragment when the pages are
     * rebuilt.
     */
    private ColorsBean mCheckedModel;
    public static final String COLOR_NO_EXTRA = "color_no_extra";


    public static void startActivity(Activity activity, String colorNo) {
        Intent intent = new Intent(activity, ColorsActivity.class);
        intent.putExtra(COLOR_NO_EXTRA, colorNo);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityColorsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // Shown before the views are built and closed at the end of initData.
        LoadingDialog.show(this);
        binding.tvCustomColorCard.setOnClickListener(this);
        binding.tvStartColorCompare.setOnClickListener(this);

        // Search runs on the editor action: an empty text does nothing, and an unknown name shows
        // a toast and leaves the current page.
        binding.searchView.setEditorActionListener(text -> {
            if (!TextUtils.isEmpty(text)) {
                ColorsBean colorsBean = ColorsDao.findByName(text);
                if (colorsBean == null) {
                    ToastUtil.showShortToast(text + "色值不存在");
                    return;
                }
                binding.colors.viewPager.setCurrentItem(colorsBean.page);
                binding.colors.seekBar.setProgress(colorsBean.page);
            }
        });

        initRecycleView();
        initBubbleSeekBar();
        initColorsView();
    }

    @Override
    protected void initData() {
        // Without a colour number the pages built in initView stay as they are. Otherwise they are
        // rebuilt so each fragment receives the found model, then the pager and seek bar jump to
        // its page.
        String colorNo = getIntent().getStringExtra(COLOR_NO_EXTRA);
        if (!TextUtils.isEmpty(colorNo)) {
            mCheckedModel = ColorsDao.findByNo(colorNo);
            if (mCheckedModel != null) {
                initColorsView();
                binding.colors.viewPager.setCurrentItem(mCheckedModel.page);
                binding.colors.seekBar.setProgress(mCheckedModel.page);
            }
            // Runs after the lookup whether or not the colour was found.
            setVisibility();
        }
        LoadingDialog.close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAdapterEvent(DocumentColorEvent event) {
        LogTool.e("文档选择色库: ");
        ColorsBean message = event.getMessage();
        if (message != null) {
            // An unchecked message removes only the first card with the same colors_no; a checked
            // one is appended without a duplicate check.
            if (!message.isChecked) { //取消选中
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).colors_no.equals(message.colors_no)) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            } else {
                mAdapter.getData().add(message);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Recomputed after every event so the compare button follows the card count.
        setVisibility();
    }

    private void initColorsView() {
        List<Fragment> list = new ArrayList<>();
        // Pages 1 through 63 give 63 fragments; the offscreen limit below equals that count, so
        // every page stays created.
        for (int i = 1; i <= 63; i++) {
            list.add(ColorsFragment.newInstance(i, mCheckedColorsList, mCheckedModel, false, 3));
        }
        binding.colors.viewPager.setOffscreenPageLimit(list.size());
        binding.colors.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), list));
        binding.colors.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are 0-based and seek bar progress is 1-based, so position 0
                // shows as progress 1.
                binding.colors.seekBar.setProgress(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initRecycleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StandardColorCardAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ColorsBean colorsBean = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_del:
                    colorsBean.isChecked = false;
                    mAdapter.remove(position);
                    // Removes by the same position as the adapter, which relies on both lists
                    // holding the same items in the same order.
                    mCheckedColorsList.remove(position);
                    setVisibility();
                    // Posts the removed colour number to other EventBus subscribers.
                    EventBus.getDefault().post(new ColorCardEvent(colorsBean.colors_no));
                    break;
                case R.id.tv_impl_analysis:
                    getIlluminant(colorsBean);
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        // Registered only after mAdapter exists, since setAdapterEvent reads it; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    private void getIlluminant(ColorsBean data) {
        LoadingDialog.show(this);
        Rest.getRestOtherApi().getIlluminant(true)
                .enqueue(new BaseCallBack<List<IlluminantInfoModel>>() {
                    @Override
                    protected void onSuccess(List<IlluminantInfoModel> data1, String msg, int errorCode) {

                        // The id stays 0 when no illuminant is named D65.
                        if (data1 != null && data1.size() > 0) {
                            int id = 0;
                            for (int i = 0; i < data1.size(); i++) {
                                IlluminantInfoModel l = data1.get(i);
                                if (D65.equals(l.name)) {
                                    id = l.id;
                                    break;
                                }
                            }
                            LabRgbModel model = new LabRgbModel();
                            model.L = data.colors_l;
                            model.a = data.colors_a;
                            model.b = data.colors_b;
                            model.red = data.rgb_r;
                            model.green = data.rgb_g;
                            model.blue = data.rgb_b;
                            // The spectrum string is expected to hold at least 31 comma-separated
                            // numbers, and an empty string leaves all 31 values at zero. For
                            // example, spectrum[0] comes from the first number and spectrum[30]
                            // from the 31st.
                            float[] spectrum = new float[31];
                            if (!TextUtils.isEmpty(data.spectrum)) {
                                String[] split = data.spectrum.split(",");
                                for (int i = 0; i < spectrum.length; i++) {
                                    spectrum[i] = new Float(split[i]);
                                }
                            }
                            // The dialog closes after this screen is started, and also when the
                            // illuminant list is empty.
                            ColorFeasibilityActivity.startActivity(ColorsActivity.this, model, "D65", spectrum, id);
                        }
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }


    private void initBubbleSeekBar() {
        // One colour per seek bar step. Progress p uses list index p - 1 and shows pager page p -
        // 1, so progress 1 colours the bar with the first entry and shows page 0.
        List<Integer> list = ArgusApp.getInstance().getAverageColorList();
        binding.colors.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser) {
                int color = list.get(progress - 1);
                bar.setSecondTrackColor(color);
                bar.setThumbColor(color);
                bar.setBubbleColor(color);
                binding.colors.viewPager.setCurrentItem(progress - 1);
            }
        });
        // Starts on the first step, which matches page 0.
        binding.colors.seekBar.setProgress(1);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_custom_color_card: //自定义色卡
                BaseActivity.startActivity(this, CustomColorCardActivity.class, false);
                break;
            case R.id.tv_start_color_compare: //开始比色
                // ColorCompareActivity treats the first element of this list as the standard and
                // the rest as batches.
                ColorCompareActivity.startActivity(this, mCheckedColorsList);
                break;
        }
    }

    private void setVisibility() {
        // A comparison needs a standard plus at least one batch, so the button shows only with two
        // or more cards.
        binding.tvStartColorCompare.setVisibility(mAdapter.getItemCount() >= 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
