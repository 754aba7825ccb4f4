/*
 * Lets the user pick standard colors from 63 pages and collects the picked ones in a list below.
 * The page pager and the seek bar drive each other: progress p shows page p − 1 and tints the bar
 * with average color p − 1, and selecting a page sets progress to page + 1. Picks arrive as
 * ColorEvent posts handled by setAdapterEvent, and deletions here post a ColorCardEvent. The
 * compare button appears once two colors are listed. The analysis button looks up the D65
 * illuminant before opening the feasibility screen with the color's Lab, RGB and spectrum values.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.StandardColorCardAdapter;
import com.dorvirio.fabriexpert.adapter.util.FragmentAdapter;
import com.dorvirio.fabriexpert.databinding.FragmentStandardColorCardBinding;
import com.dorvirio.fabriexpert.db.ColorsDao;
import com.dorvirio.fabriexpert.event.ColorCardEvent;
import com.dorvirio.fabriexpert.event.ColorEvent;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.home.menu3.IlluminantInfoModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.fragment.LazyFragment;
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

public class StandardColorCardFragment extends LazyFragment implements View.OnClickListener {

    private FragmentStandardColorCardBinding binding;
    private StandardColorCardAdapter mAdapter;
    /**
     * Checked colors, handed to every color page and to the compare screen. The delete handler
     * removes from this list by adapter position.
     */
    private ArrayList<ColorsBean> mCheckedColorsList = new ArrayList<>();
    /**
     * Illuminant name searched for in getIlluminant and passed on to the feasibility screen.
     */
    public static final String D65 = "D65";

    public static StandardColorCardFragment newInstance() {
        return new StandardColorCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStandardColorCardBinding.inflate(inflater, container, false);
        // Registration is guarded because onCreateView can run again for the same fragment, while
        // unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.tvCustomColorCard.setOnClickListener(this);
        binding.tvStartColorCompare.setOnClickListener(this);
        binding.searchView.setEditorActionListener(searchKey -> {
            // An empty search is ignored. A name not found in ColorsDao shows a toast and leaves
            // the page unchanged.
            if (!TextUtils.isEmpty(searchKey)) {
                ColorsBean colorsBean = ColorsDao.findByName(searchKey);
                if (colorsBean == null) {
                    ToastUtil.showShortToast(searchKey + "色值不存在");
                    return;
                }
                binding.colors.viewPager.setCurrentItem(colorsBean.page);
                binding.colors.seekBar.setProgress(colorsBean.page);
            }
        });
        initRecycleView();
        List<Integer> mList = ArgusApp.getInstance().getAverageColorList();
        binding.colors.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Progress is 1-based while the color list and pages are 0-based: progress 1 reads
                // the first color and shows page 0.
                int color = mList.get(progress - 1);
                bubbleSeekBar.setSecondTrackColor(color);
                bubbleSeekBar.setThumbColor(color);
                bubbleSeekBar.setBubbleColor(color);
                binding.colors.viewPager.setCurrentItem(progress - 1);
            }
        });
        // Starting at progress 1 selects the first color's tint through the listener above.
        binding.colors.seekBar.setProgress(1);
        initColorsView();
        isViewCreated = true;
        return binding.getRoot();
    }

    private void initRecycleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new StandardColorCardAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ColorsBean item = mAdapter.getItem(position);
            int id = view.getId();
            if (id == R.id.iv_del) {
                item.isChecked = false;
                mAdapter.remove(position);
                // Removing by the same position assumes the checked list and the adapter data hold
                // the same colors in the same order.
                mCheckedColorsList.remove(position);
                setVisibility();
                // Tells other subscribers, by color number, that this color was removed.
                EventBus.getDefault().post(new ColorCardEvent(item.colors_no));
            } else if (id == R.id.tv_impl_analysis) {
                getIlluminant(item);
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * POSTING runs this handler on the posting thread, so ColorEvent must be posted from the main
     * thread, since the handler changes the adapter. An unchecked color removes the first entry
     * with the same colors_no. A checked color is appended with no check for an existing entry.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setAdapterEvent(ColorEvent colorEvent) {
        LogTool.e("标准色卡: ");
        ColorsBean colorsBean = colorEvent.getMessage();
        if (colorsBean != null) {
            if (!colorsBean.isChecked) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).colors_no.equals(colorsBean.colors_no)) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            } else {
                mAdapter.getData().add(colorsBean);
                mAdapter.notifyDataSetChanged();
            }
        }
        setVisibility();
    }

    private void setVisibility() {
        // Comparison needs at least two colors, so the button stays hidden with zero or one.
        binding.tvStartColorCompare.setVisibility(mAdapter.getItemCount() >= 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void lazyLoad() {
    }

    private void initColorsView() {
        List<Fragment> mFragments = new ArrayList<>();
        // Pages are numbered 1 to 63 and all share mCheckedColorsList. The off-screen limit of 63
        // keeps every page alive.
        for (int i = 1; i <= 63; i++) {
            mFragments.add(ColorsFragment.newInstance(i, mCheckedColorsList, false, 2));
        }
        binding.colors.viewPager.setOffscreenPageLimit(63);
        binding.colors.viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), mFragments));
        binding.colors.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based page back to the 1-based progress, keeping the bar in step
                // when the user swipes.
                binding.colors.seekBar.setProgress((position + 1));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Index 3 is the custom color card tab only when MenuItem1Activity built all four tabs.
        // This branch also requires the host activity to be MenuItem1Activity.
        if (id == R.id.tv_custom_color_card) {
            ((MenuItem1Activity) getActivity()).setCurrentItem(3);
        } else if (id == R.id.tv_start_color_compare) {
            ColorCompareActivity.startActivity(getActivity(), mCheckedColorsList);
        }
    }

    private void getIlluminant(ColorsBean colorsBean) {

        LoadingDialog.show(getActivity());
        Rest.getRestOtherApi().getIlluminant(true).enqueue(new BaseCallBack<List<IlluminantInfoModel>>() {
            @Override
            protected void onSuccess(List<IlluminantInfoModel> data, String SuccessInfo, int allCount) {

                if (data != null && data.size() > 0) {
                    // Stays 0 when no illuminant is named D65.
                    int illuminantId = 0;
                    for (int i = 0; i < data.size(); i++) {
                        IlluminantInfoModel item = data.get(i);
                        if (D65.equals(item.name)) {
                            illuminantId = item.id;
                            break;
                        }
                    }
                    LabRgbModel labRgbModel = new LabRgbModel();
                    labRgbModel.L = colorsBean.colors_l;
                    labRgbModel.a = colorsBean.colors_a;
                    labRgbModel.b = colorsBean.colors_b;
                    labRgbModel.red = colorsBean.rgb_r;
                    labRgbModel.green = colorsBean.rgb_g;
                    labRgbModel.blue = colorsBean.rgb_b;
                    float[] mSpectrum = new float[31];
                    // A blank spectrum leaves all 31 values at 0. Otherwise the string needs at
                    // least 31 comma-separated numbers, and only the first 31 are parsed.
                    if(!TextUtils.isEmpty(colorsBean.spectrum)){
                        String[] mStr = colorsBean.spectrum.split(",");
                        for (int i = 0; i < 31; i++) {
                            mSpectrum[i] = new Float(mStr[i]);
                        }
                    }
                    ColorFeasibilityActivity.startActivity(getActivity(), labRgbModel, D65, mSpectrum, illuminantId);
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String Message) {
                ToastUtil.showShortToast(Message);
            }
        });
    }

}
