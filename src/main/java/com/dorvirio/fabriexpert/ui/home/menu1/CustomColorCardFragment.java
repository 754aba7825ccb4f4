/*
 * The fragment form of the custom colour card entry screen; inflating it wires the start button to
 * open CustomColorCardStdSampleActivity from the host activity.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorvirio.fabriexpert.databinding.FragmentCustomColorCardBinding;
import com.dorvirio.fabriexpert.ui.BaseActivity;

/**
 * 自定义色卡的布局
 */
public class CustomColorCardFragment extends Fragment {

  private FragmentCustomColorCardBinding binding;

  /**
   * Creates an instance with no arguments Bundle.
   */
  public static CustomColorCardFragment newInstance() {
    return new CustomColorCardFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentCustomColorCardBinding.inflate(inflater, container, false);
    binding.tvStartQc.setOnClickListener((v) -> {
      // Uses the static BaseActivity helper because the fragment itself is not a BaseActivity.
      BaseActivity.startActivity(getActivity(), CustomColorCardStdSampleActivity.class, false);
    });
    return binding.getRoot();
  }

}
