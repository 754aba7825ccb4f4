/*
 * A colour-chip picker page that gives its page size, initial checked chip, history and check
 * style to binding.colorsView, then turns each chip click into a checked/unchecked toggle.
 * Selected chips are kept in mList, and each one is numbered with the smallest free index from
 * getIndex. A label TextView, looked up by colour number in views, is shown or hidden to match.
 * Every toggle is posted on EventBus as one of three event classes chosen by mEventType, and a
 * ColorCardEvent from elsewhere hides a label again. The fragment stays registered on EventBus
 * from onCreateView until onDestroy.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvirio.fabriexpert.databinding.FragmentColorsBinding;
import com.dorvirio.fabriexpert.event.ColorCardEvent;
import com.dorvirio.fabriexpert.event.ColorEvent;
import com.dorvirio.fabriexpert.event.DocumentColorEvent;
import com.dorvirio.fabriexpert.event.SelectColorEvent;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.ui.fragment.LazyFragment;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 色块选择的布局
 */
public class ColorsFragment extends LazyFragment {

  /**
   * Bundle keys that the newInstance overloads write and onCreate reads back; an overload that
   * omits a key leaves the matching field at 0, false or null.
   */
  private static final String ARG_PARAM_PAGE_SIZE = "arg_param_page_size";
  private static final String ARG_PARAM_COLOR_BEAN_LIST = "arg_param_color_bean_list";
  private static final String ARG_PARAM_COLOR_HISTORY_LIST = "arg_param_color_history_list";
  private static final String ARG_PARAM_COLOR_BEAN = "arg_param_color_bean";
  private static final String ARG_PARAM_CHECK_STYLE = "arg_param_check_style";
  private static final String ARG_PARAM_EVENT_TYPE = "arg_param_event_type";

  /**
   * Any other event type, including 0 when the argument is missing, makes a click toggle the chip
   * without posting any event.
   */
  public static final int EVENT_TYPE_COLOR_SELECT = 1;//发送 SelectColorEvent
  public static final int EVENT_TYPE_STD_COLOR_CARD = 2;//发送 ColorEvent
  public static final int EVENT_TYPE_DOCUMENT_STD_COLOR_CARD = 3;//发送 DocumentColorEvent

  private FragmentColorsBinding binding;
  private int mPageSize;
  /**
   * 已选色块
   */
  private List<ColorsBean> mList = new ArrayList<>();
  /**
   * 历史色块
   */
  private List<ColorsBean> history = new ArrayList<>();
  /**
   * The chip shown as checked when the adapter is first set; only the third newInstance overload
   * supplies it.
   */
  private ColorsBean mCheckedColorsBean;
  /**
   * When true, selection is not capped at five and the label is shown without its index number.
   */
  private boolean mCheckStyle;//checked状态的样式
  private int mEventType;

  private SingleSelectDialog mSingleDialog;
  private List<ListItemBean> mStdList = new ArrayList<>();
  /**
   * Filled by colorsView.getViews() and read with colour-number String keys; a chip whose number
   * has no entry here cannot be toggled.
   */
  private Map views;//色号对应的textView，用于view的显示/隐藏

  /**
   * The only variant that carries a history list; after onCreate the other two overloads leave
   * history null.
   */
  public static ColorsFragment newInstance(int pageSize, ArrayList<ColorsBean> colorBeanList,
                                           ArrayList<ColorsBean> historyList, boolean checkStyle, int eventType) {
    ColorsFragment fragment = new ColorsFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PARAM_PAGE_SIZE, pageSize);
    args.putParcelableArrayList(ARG_PARAM_COLOR_BEAN_LIST, colorBeanList);
    args.putParcelableArrayList(ARG_PARAM_COLOR_HISTORY_LIST, historyList);
    args.putBoolean(ARG_PARAM_CHECK_STYLE, checkStyle);
    args.putInt(ARG_PARAM_EVENT_TYPE, eventType);
    fragment.setArguments(args);
    return fragment;
  }

  public static ColorsFragment newInstance(int pageSize, ArrayList<ColorsBean> colorBeanList, boolean checkStyle, int eventType) {
    ColorsFragment fragment = new ColorsFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PARAM_PAGE_SIZE, pageSize);
    args.putParcelableArrayList(ARG_PARAM_COLOR_BEAN_LIST, colorBeanList);
    args.putBoolean(ARG_PARAM_CHECK_STYLE, checkStyle);
    args.putInt(ARG_PARAM_EVENT_TYPE, eventType);
    fragment.setArguments(args);
    return fragment;
  }

  public static ColorsFragment newInstance(int pageSize, ArrayList<ColorsBean> colorBeanList, ColorsBean bean,
                                           boolean checkStyle, int eventType) {
    ColorsFragment fragment = new ColorsFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PARAM_PAGE_SIZE, pageSize);
    args.putParcelableArrayList(ARG_PARAM_COLOR_BEAN_LIST, colorBeanList);
    args.putParcelable(ARG_PARAM_COLOR_BEAN, bean);
    args.putBoolean(ARG_PARAM_CHECK_STYLE, checkStyle);
    args.putInt(ARG_PARAM_EVENT_TYPE, eventType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Argument values replace the field initialisers, so mList and history become whatever lists
    // were passed, or null if their key was not written.
    if (getArguments() != null) {
      mPageSize = getArguments().getInt(ARG_PARAM_PAGE_SIZE);
      mList = getArguments().getParcelableArrayList(ARG_PARAM_COLOR_BEAN_LIST);
      history = getArguments().getParcelableArrayList(ARG_PARAM_COLOR_HISTORY_LIST);
      mCheckedColorsBean = getArguments().getParcelable(ARG_PARAM_COLOR_BEAN);
      mCheckStyle = getArguments().getBoolean(ARG_PARAM_CHECK_STYLE);
      mEventType = getArguments().getInt(ARG_PARAM_EVENT_TYPE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentColorsBinding.inflate(inflater, container, false);
    // onCreateView can run again for the same instance while it is still registered, and EventBus
    // rejects a second registration, so the check is needed.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    initColorsView();
    isViewCreated = true;
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void lazyLoad() {

  }

  private void initDialog() {
    mStdList.add(new ListItemBean(0, "标样色块"));
    mStdList.add(new ListItemBean(1, "对比色块"));

    mSingleDialog = new SingleSelectDialog(getActivity(), "请设置色块");
    mSingleDialog.setOnItemCheckedListener(bean -> {
      if (bean != null) {
        boolean isChecked = bean.isChecked;
      }
      mSingleDialog.dismiss();
    });
  }

  private void initColorsView() {
    binding.colorsView.setCheckStyle(mCheckStyle);
    // setAdapter is posted to the view's message queue so that it runs after the view is attached,
    // not during inflation.
    binding.colorsView.post(
        () -> binding.colorsView.setAdapter(
            binding.colorsView.getColorByPage(mPageSize), mCheckedColorsBean, history
        )
    );
    views = binding.colorsView.getViews();
    binding.colorsView.setOnItemCheckedListener(clicked -> {
      // Only LinearLayout chips tagged with a ColorsBean are handled; the tag bean itself is
      // changed and posted, so receivers see its new isChecked and index.
      if (clicked instanceof LinearLayout) {
        ColorsBean tag = (ColorsBean) ((LinearLayout) clicked).getTag();
        if (tag == null) return;
        TextView view = (TextView) views.get(tag.colors_no);
        if (view != null) {
          // Unchecking hides the label and, through remove, drops every mList entry with the same
          // colour number.
          if (tag.isChecked) {
            tag.isChecked = false;
            view.setVisibility(View.GONE);
            remove(tag.colors_no);
          } else {
            // Example: with five chips selected in the default style, a sixth click shows a toast
            // and returns before any state change or event.
            if (mList != null && mList.size() >= 5 && !mCheckStyle) {
              //非checked样式最多可选5个
              ToastUtil.showShortToast("色块最多可选5个");
              return;
            }
            tag.isChecked = true;
            // The index is worked out before the add, so the new chip is not counted against
            // itself.
            tag.index = getIndex(mList);//获取可用的最小的序号数
            mList.add(tag);
            view.setVisibility(View.VISIBLE);
            if (!mCheckStyle) {
              view.setText(String.valueOf(tag.index));
            }
          }
          // The event is posted for both checking and unchecking; receivers tell the two apart by
          // the bean's isChecked.
          switch (mEventType) {
            case EVENT_TYPE_COLOR_SELECT:
              EventBus.getDefault().post(new SelectColorEvent(tag));
              break;
            case EVENT_TYPE_STD_COLOR_CARD:
              EventBus.getDefault().post(new ColorEvent(tag));
              break;
            case EVENT_TYPE_DOCUMENT_STD_COLOR_CARD:
              EventBus.getDefault().post(new DocumentColorEvent(tag));
              break;
          }
        }
      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setColorCardViewState(ColorCardEvent event) {
    String colorNo = event.getColorNo();
    // This only hides the label. The poster has already cleared the bean's isChecked flag and
    // removed its entry from the shared mList. Pages without this colour have no label for it.
    if (!TextUtils.isEmpty(colorNo)) {
      TextView view = (TextView) views.get(colorNo);
      if (view != null) {
        view.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 获取当前可用的最小数
   */
  private int getIndex(List<ColorsBean> list) {
    List<Integer> indexList = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      indexList.add(list.get(i).index);
    }
    Collections.sort(indexList);
    int index = 1;
    if (indexList.contains(1)) {
      index = 2;
      if (indexList.contains(2)) {
        index = 3;
        if (indexList.contains(3)) {
          index = 4;
          if (indexList.contains(4)) {
            index = 5;
            indexList.contains(5);
          }
        }
      }
    }
    return index;
  }

  /**
   * Removing through the iterator lets matching beans be deleted during the scan without a
   * ConcurrentModificationException; every entry with that colour number is removed.
   */
  public void remove(String name) {
    Iterator<ColorsBean> iterator = mList.iterator();
    while (iterator.hasNext()) {
      ColorsBean bean = iterator.next();
      if (bean.colors_no.equals(name)) {
        iterator.remove();
      }
    }
  }

}
