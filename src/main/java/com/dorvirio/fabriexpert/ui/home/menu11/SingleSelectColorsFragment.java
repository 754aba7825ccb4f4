/*
 * Shows one page of color cards on which at most one check mark is visible at a time across all
 * pages. A tap or a search calls show, which hides every view recorded in ColorsCache, records the
 * new one and shows its check mark. A tap also posts a ColorsCallbackEvent with the tapped card.
 * Items are built once on first resume, or sooner when a search arrives while the page has none.
 */
package com.dorvirio.fabriexpert.ui.home.menu11;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.FragmentColorsSingleSelectBinding;
import com.dorvirio.fabriexpert.event.ColorsCallbackEvent;
import com.dorvirio.fabriexpert.listener.ColorsSearchListener;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 单选色卡
 */
public class SingleSelectColorsFragment extends Fragment implements ColorsSearchListener {

    private FragmentColorsSingleSelectBinding binding;
    private int mPage;
    private boolean isFirstLoad = true;

    public SingleSelectColorsFragment() {
    }

    public static SingleSelectColorsFragment newInstance(int page) {
        SingleSelectColorsFragment fragment = new SingleSelectColorsFragment();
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
        binding = FragmentColorsSingleSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tapped item's outer LinearLayout carries its ColorsBean as the tag.
        binding.colorsView.setOnItemListener(v -> {
            LinearLayout outer = (LinearLayout) v;
            ColorsBean bean = (ColorsBean) outer.getTag();
            if (null != bean) {
                // Unlike the multi-select page, this leaves isChecked and the checked-color list
                // in ColorsCache unchanged.
                show(bean.colors_no);
                EventBus.getDefault().post(new ColorsCallbackEvent(bean));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            binding.colorsView.setAdapter(binding.colorsView.getColorByPage(mPage));
            isFirstLoad = false;
        }
    }

    @Override
    public void onSearchListener(String colorNo) {
        // No cached views means the page is not built yet, so it is built before show looks up the
        // card.
        if (binding.colorsView.getCacheViews().size() == 0) {
            binding.colorsView.setAdapter(binding.colorsView.getColorByPage(mPage));
            isFirstLoad = false;
        }
        show(colorNo);
    }

    /**
     * A color number with no view on this page changes nothing, and earlier marks stay visible.
     * Otherwise earlier marks are hidden first, so after picking A then B only B shows a mark.
     */
    public void show(String colorNo) {
        TextView tvHideText = binding.colorsView.getItemByColorNo(colorNo);
        if (null != tvHideText) {
            ColorsCache.getInstance().hide();
            // Recorded so that the next call to show, on any page, can hide this mark.
            ColorsCache.getInstance().addCheckedViewList(tvHideText);
            tvHideText.setBackgroundResource(R.drawable.ic_baseline_check_circle_22);
            tvHideText.setVisibility(View.VISIBLE);
        }
    }

}
