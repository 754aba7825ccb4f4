/*
 * Shows one page of color cards on which each tap toggles a card between checked and unchecked. A
 * tap flips ColorsBean.isChecked, shows or hides the card's check mark, adds or removes the card
 * in ColorsCache and posts a ColorsCallbackEvent for the host to update its chosen list. Items are
 * built once on first resume, or sooner when a search reaches a page with none. The host calls
 * onSearchListener to outline a searched card and onItemRemoveListener when a card is deleted from
 * its list.
 */
package com.dorvirio.fabriexpert.ui.home.menu11;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.FragmentMultiSelectColorsBinding;
import com.dorvirio.fabriexpert.event.ColorsCallbackEvent;
import com.dorvirio.fabriexpert.listener.ColorsSearchListener;
import com.dorvirio.fabriexpert.listener.OnItemRemoveListener;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.home.menu9.SingletonColors;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 多选色卡
 */
public class MultiSelectColorsFragment extends Fragment implements ColorsSearchListener, OnItemRemoveListener {

    private FragmentMultiSelectColorsBinding binding;
    /**
     * Page number taken from the "param1" argument; it selects which colors getColorByPage
     * returns.
     */
    private int mPage;
    /**
     * Cleared once the items are built, by onResume or onSearchListener, so later resumes keep the
     * existing items and their check marks.
     */
    private boolean isFirstLoad = true;

    public MultiSelectColorsFragment() {
    }

    public static MultiSelectColorsFragment newInstance(int page) {
        MultiSelectColorsFragment fragment = new MultiSelectColorsFragment();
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
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMultiSelectColorsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener gets the item's outer LinearLayout, whose tag holds the ColorsBean it
        // shows.
        binding.colorsView.setOnItemListener(v -> {
            LinearLayout outer = (LinearLayout) v;
            ColorsBean bean = (ColorsBean) outer.getTag();
            if (null != bean) {
                TextView tvHideText = binding.colorsView.getItemByColorNo(bean.colors_no);
                // The bean's own flag sets the direction, so a second tap on the same card undoes
                // the first.
                if (bean.isChecked) {
                    bean.isChecked = false;
                    tvHideText.setVisibility(View.GONE);
                    ColorsCache.getInstance().removeColorByNo(bean.colors_no);
                } else {
                    bean.isChecked = true;
                    tvHideText.setBackgroundResource(R.drawable.ic_baseline_check_circle_22);
                    tvHideText.setVisibility(View.VISIBLE);
                    // Clearing the background first also drops any outline drawn by
                    // onSearchListener, leaving a plain fill of the card's color.
                    outer.setBackground(null);
                    outer.setBackgroundColor(Color.rgb(bean.red, bean.green, bean.blue));
                    ColorsCache.getInstance().addCheckedColorList(bean);
                }
                // Posted in both directions; the subscriber reads isChecked to decide whether to
                // add or remove the card.
                EventBus.getDefault().post(new ColorsCallbackEvent(bean));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {  //避免重复加载，显示不正确
            binding.colorsView.setAdapter(binding.colorsView.getColorByPage(mPage),
                    SingletonColors.getInstance().mColorsList);
            isFirstLoad = false;
        }
    }

    @Override
    public void onSearchListener(String colorNo) {
        // An empty view cache means this page has no items yet, so they are built here before the
        // searched card is looked up.
        if (binding.colorsView.getCacheViews().size() == 0) {
            binding.colorsView.setAdapter(binding.colorsView.getColorByPage(mPage),
                    SingletonColors.getInstance().mColorsList);
            isFirstLoad = false;
        }

        View outerView = binding.colorsView.getItemParentByColorNo(colorNo);
        if (null != outerView) {
            ColorsBean colorsBean = (ColorsBean) outerView.getTag();
            if (null != colorsBean) {
                // A search outlines the card with a stroke in its own color but does not check it.
                outerView.setBackground(ArgusUtils.getDrawable4Stroke(getActivity(),
                        colorsBean.red, colorsBean.green, colorsBean.blue, -1));
            }
        }
    }

    @Override
    public void onItemRemoveListener(String colorNo) {
        if (!TextUtils.isEmpty(colorNo)) {
            // Looked up before the cache update so the check mark can be hidden. When no view is
            // found, only the cache entry is removed.
            TextView tvHideText = binding.colorsView.getItemByColorNo(colorNo);
            ColorsCache.getInstance().removeColorByNo(colorNo);
            if (null != tvHideText) {
                tvHideText.setVisibility(View.GONE);
            }
        }
    }

}
