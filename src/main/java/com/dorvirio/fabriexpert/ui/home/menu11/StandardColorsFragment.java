/*
 * Lets the user pick up to five colour swatches from one page of a colour grid and labels each
 * pick either with the mStandard marker (at most one swatch) or with the lowest free number from
 * "1" to "4". Picks live in the shared checked list held by ColorsCache, and each click that
 * passes the limit check posts a ColorsCallbackEvent on EventBus. initLoad builds the grid and the
 * choice dialog on the first onResume, or on a search if the grid has no cached views, and the
 * click handler from initListener relies on that dialog. Searches outline a matching swatch, and
 * removals made elsewhere clear its label here.
 */
package com.dorvirio.fabriexpert.ui.home.menu11;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.FragmentStandardColorsBinding;
import com.dorvirio.fabriexpert.event.ColorsCallbackEvent;
import com.dorvirio.fabriexpert.listener.ColorsSearchListener;
import com.dorvirio.fabriexpert.listener.OnItemRemoveListener;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.home.menu9.SingletonColors;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StandardColorsFragment extends Fragment implements ColorsSearchListener, OnItemRemoveListener {

    /**
     * Grid page to show, read from the "param1" argument and passed to getColorByPage in initLoad;
     * it stays 0 when no arguments were set.
     */
    private int mPage;
    private FragmentStandardColorsBinding binding;
    private String mStandard;
    private SingleSelectDialog mSingleSelectDialog;
    /**
     * Last clicked swatch, kept because the dialog callback runs later and must know which view
     * postEvent should mark.
     */
    private Object mItemView;
    /**
     * Makes onResume run initLoad only once per fragment instance.
     */
    private boolean isFirstLoad = true;

    public StandardColorsFragment() {
    }

    public static StandardColorsFragment newInstance(int page) {
        StandardColorsFragment fragment = new StandardColorsFragment();
        Bundle args = new Bundle();
        args.putInt("param1", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPage = getArguments().getInt("param1");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStandardColorsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setText, exists and getMark all compare against this label, so they need
        // onActivityCreated to have run first.
        mStandard = "标";
        initListener();
    }

    /**
     * Marks swatch v once the dialog has been answered. The bean comes from the view's tag, and
     * the view must be a LinearLayout that holds tv_num. With mark true the bean goes to the front
     * of the checked list, otherwise to the end.
     */
    private void postEvent(View v, boolean mark) {
        List<ColorsBean> datas = ColorsCache.getInstance().getCheckedColorList();
        ColorsBean bean = (ColorsBean) v.getTag();
        if (bean == null) return;
        LinearLayout view = (LinearLayout) v;
        TextView tvNum = view.findViewById(R.id.tv_num);
        bean.isChecked = true;
        // With checked labels {"1"}, mark true gives mStandard and mark false gives "2".
        bean.index = getMark(datas, mark);
        if (mark) {
            datas.add(0, bean);
        } else {
            datas.add(bean);
        }
        // Clearing the drawable first drops any white outline left by onSearchListener before the
        // swatch is filled with its own colour.
        view.setBackground(null);
        view.setBackgroundColor(Color.rgb(bean.red, bean.green, bean.blue));
        setText(tvNum, bean.index);
        EventBus.getDefault().post(new ColorsCallbackEvent(bean));
    }

    private void initListener() {
        List<ColorsBean> datas = ColorsCache.getInstance().getCheckedColorList();
        binding.colorsView.setOnItemListener(v -> {
            mItemView = v;
            LinearLayout view = (LinearLayout) v;
            ColorsBean bean = (ColorsBean) view.getTag();
            if (bean == null) return;
            TextView tvNum = binding.colorsView.getItemByColorNo(bean.colors_no);
            // Clicking a checked swatch unchecks it, removes it from the cache by colors_no and
            // hides its label.
            if (bean.isChecked) {
                bean.isChecked = false;
                ColorsCache.getInstance().removeColorByNo(bean.colors_no);
                tvNum.setText("");
                tvNum.setVisibility(View.GONE);
            } else {
                // Five is the size of the label set: the standard marker plus "1" to "4".
                if (datas != null && datas.size() >= 5) {
                    ToastUtil.showShortToast("色块最多可选5个");
                    return;
                }
                // No dialog is needed when the label is already decided. An empty list gets
                // mStandard, an existing standard leaves only numbers, and four picks without a
                // standard leave only mStandard. Example: with labels {mStandard, "1"}, exists is
                // true and getMark returns "2".
                if (exists(datas) || datas.size() <= 0 || datas.size() == 4) {
                    bean.isChecked = true;
                    bean.index = getMark(datas, true);
                    // The standard swatch always heads the list, and numbered swatches are
                    // appended.
                    if (bean.index.equals(mStandard)) {
                        datas.add(0, bean);
                    } else {
                        datas.add(bean);
                    }
                    view.setBackground(null);
                    view.setBackgroundColor(Color.rgb(bean.red, bean.green, bean.blue));
                    setText(tvNum, bean.index);
                } else {
                    mSingleSelectDialog.showDialog();
                }
            }
            // Posted on every branch past the limit check. In the dialog branch, postEvent posts
            // again after the swatch is marked.
            EventBus.getDefault().post(new ColorsCallbackEvent(bean));
        });
    }

    private void setText(TextView tvNum, String index) {
        // The standard label is drawn at 11sp and numbers at 14sp.
        if (mStandard.equals(index)) tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        else tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvNum.setText(index);
        tvNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) initLoad();
    }

    /**
     * Builds the choice dialog before filling the grid for mPage from the SingletonColors list, so
     * the dialog exists before any click can need it.
     */
    private void initLoad() {
        mSingleSelectDialog = new SingleSelectDialog(getActivity(), "请选择标准样或对比样");
        mSingleSelectDialog.setOnItemCheckedListener((ListItemBean listItemBean) -> {
            // Position 1 calls postEvent with mark true and position 2 with mark false. A null or
            // unchecked result also takes the mark-false path, and the dialog is dismissed in
            // every case.
            if (listItemBean != null && listItemBean.isChecked) {
                switch (listItemBean.position) {
                    case 1:
                        postEvent((View) mItemView, true);
                        break;
                    case 2:
                        postEvent((View) mItemView, false);
                        break;
                }
            } else {
                postEvent((View) mItemView, false);
            }
            mSingleSelectDialog.dismiss();
        });
        mSingleSelectDialog.setNewData("标样色块", "对比色块");
        binding.colorsView.setAdapter(binding.colorsView.getColorByPage(mPage), SingletonColors.getInstance().mColorsList);
        isFirstLoad = false;
    }

    /**
     * 颜色搜索
     */
    @Override
    public void onSearchListener(String key) {
        if (binding == null) return;
        // A search can arrive before onResume has loaded the grid, so an empty cache of item views
        // triggers initLoad before the lookup.
        if (binding.colorsView.getCacheViews().size() == 0) initLoad();
        View view = binding.colorsView.getItemParentByColorNo(key);
        if (view != null) {
            ColorsBean bean = (ColorsBean) view.getTag();
            if (bean == null) return;
            // Outlines the found swatch in white over its own colour. The outline is replaced when
            // the swatch is checked.
            view.setBackground(ArgusUtils.getDrawable4Stroke(getActivity(), bean.red, bean.green, bean.blue, Color.WHITE));
        }
    }

    @Override
    public void onItemRemoveListener(String colorNo) {
        // An empty colour number is ignored. The cache entry is removed even when the swatch is
        // not on this page (tvNum null).
        if (!TextUtils.isEmpty(colorNo)) {
            TextView tvNum = binding.colorsView.getItemByColorNo(colorNo);
            ColorsCache.getInstance().removeColorByNo(colorNo);
            if (tvNum != null) {
                tvNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true when any checked entry carries the standard label; an empty list gives false.
     */
    public boolean exists(List<ColorsBean> datas) {
        for (ColorsBean bean : datas) {
            if (bean.index.equals(mStandard))
                return true;
        }
        return false;
    }

    /**
     * Collects the labels in use and returns the first free one. mStandard is returned only when
     * mark is true, otherwise the lowest free number from "1" to "4", and "" once all are taken.
     * Example: labels {mStandard, "1", "3"} with mark true give "2".
     */
    private String getMark(List<ColorsBean> datas, boolean mark) {
        List<String> indexList = new ArrayList<>();
        for (ColorsBean bean : datas) {
            indexList.add(bean.index);
        }
        if (!indexList.contains(mStandard) && mark)
            return mStandard;
        else if (!indexList.contains("1"))
            return "1";
        else if (!indexList.contains("2"))
            return "2";
        else if (!indexList.contains("3"))
            return "3";
        else if (!indexList.contains("4"))
            return "4";
        else
            return "";
    }
}
