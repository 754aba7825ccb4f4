/*
 * Hosts the first home page: eleven cards, each opening a feature screen after a login check,
 * above a paged list of documents of one fixed type fetched from the REST API. Pull-to-refresh and
 * load-more both go through getFashionableColour, which moves the shared page counter before each
 * request. The isRefreshing flag, set by whichever path called it, decides whether the response
 * replaces the list or extends it, and onError rolls the counter back. While the app bar scrolls,
 * the fragment posts on EventBus whether the bar is still mostly expanded, so the parent can
 * react.
 */
package com.dorvirio.fabriexpert.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FashionColorTrendAdapter;
import com.dorvirio.fabriexpert.databinding.FragmentFunctionBinding;
import com.dorvirio.fabriexpert.event.HomeAppBarEvent;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.QCToolActivity;
import com.dorvirio.fabriexpert.ui.home.menu10.CustomColorCardActivity;
import com.dorvirio.fabriexpert.ui.home.menu11.StandardColorsActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.FabricInspectionActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.Menu3Activity;
import com.dorvirio.fabriexpert.ui.home.menu4.AnalysisOptActivity;
import com.dorvirio.fabriexpert.ui.home.menu4.SeparatedActivity;
import com.dorvirio.fabriexpert.ui.home.menu6.MenuItem4Activity;
import com.dorvirio.fabriexpert.ui.home.menu7.DocumentDetailActivity;
import com.dorvirio.fabriexpert.ui.home.menu7.MenuItem5Activity;
import com.dorvirio.fabriexpert.ui.home.menu8.MenuItem6Activity;
import com.dorvirio.fabriexpert.ui.home.menu9.NineDomainAnalysisActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.MMKVUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ScaleTransitionPagerTitleView;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class FunctionFragment extends Fragment implements View.OnClickListener {

    /**
     * View binding set in onCreateView; every listener and network callback here reaches its views
     * through it.
     */
    private FragmentFunctionBinding binding;
    private FashionColorTrendAdapter mAdapter;
    /**
     * Number of the last page requested. It starts at 0, so the first request asks for page 1. It
     * is incremented before each request, reset to 0 on refresh and decremented on error.
     */
    private int mPageIndex;
    /**
     * True when the next response should replace the list rather than append to it. It starts true
     * so the initial load from initData replaces; load-more clears it and resetRefreshState sets
     * it again.
     */
    private boolean isRefreshing = true;

    public static FunctionFragment newInstance() {
        return new FunctionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup order matters: initAdapter must create mAdapter before initData fires the first
        // request, because that request's callback writes into mAdapter.
        binding = FragmentFunctionBinding.inflate(inflater, container, false);
        initView();
        initTabIndicator();
        initAdapter();
        initData();
        return binding.getRoot();
    }

    /**
     * Builds a one-title tab strip with a rounded line under the selected title; with a single
     * title, the line always marks that one tab.
     */
    private void initTabIndicator() {
        List<String> titles = new ArrayList<>();
        titles.add("流行色趋势");

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.85f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(15);
                titleView.setPadding(ArgusApp.DP10, 0, ArgusApp.DP10, 0);
                titleView.setNormalColor(Color.LTGRAY);
                titleView.setSelectedColor(Color.WHITE);
                titleView.setOnClickListener(v -> {
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // In wrap-content mode the line matches the width of the title text rather than
                // the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // Line height 5dp and corner radius 3dp are converted to pixels for the current
                // screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(-11871040);
                return indicator;
            }
        });
        binding.tabIndicator.setNavigator(commonNavigator);
    }

    /**
     * Routes all eleven cards to onClick and reports the app bar's collapse state to listeners.
     */
    private void initView() {
        binding.parallax.cardView1.setOnClickListener(this);
        binding.parallax.cardView2.setOnClickListener(this);
        binding.parallax.cardView3.setOnClickListener(this);
        binding.parallax.cardView4.setOnClickListener(this);
        binding.parallax.cardView5.setOnClickListener(this);
        binding.parallax.cardView6.setOnClickListener(this);
        binding.parallax.cardView7.setOnClickListener(this);
        binding.parallax.cardView8.setOnClickListener(this);
        binding.parallax.cardView9.setOnClickListener(this);
        binding.parallax.cardView10.setOnClickListener(this);
        binding.parallax.cardView11.setOnClickListener(this);
        binding.ablBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // flag is true while no more than 60% of the bar's scroll range is used up. For
                // example, with a 500px range, offsets from 0 to -300 give true and -301 gives
                // false. The event is posted on every offset change, so subscribers receive
                // repeated values.
                boolean flag = Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange() * 0.6;
                EventBus.getDefault().post(new HomeAppBarEvent(flag));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The login check runs before the view id is read, so an unauthenticated tap on any card
        // opens login instead of the feature, and the tapped card is not remembered.
        UserModel userModel = MMKVUtils.getUserModel();
        if (userModel == null || TextUtils.isEmpty(userModel.Token)) {
            ActivityUtils.startActivity(getActivity(), LoginActivity.class, false);
            return;
        }

        int vId = v.getId();

        // Each card id maps to one activity; any other id does nothing.
        switch (vId) {
            case R.id.cardView1:
                ActivityUtils.startActivity(getActivity(), QCToolActivity.class, false);
                break;
            case R.id.cardView2:
                ActivityUtils.startActivity(getActivity(), FabricInspectionActivity.class, false);
                break;
            case R.id.cardView3:
                ActivityUtils.startActivity(getActivity(), Menu3Activity.class, false);
                break;
            case R.id.cardView4:
                ActivityUtils.startActivity(getActivity(), SeparatedActivity.class, false);
                break;
            case R.id.cardView5:
                ActivityUtils.startActivity(getActivity(), AnalysisOptActivity.class, false);
                break;
            case R.id.cardView6:
                ActivityUtils.startActivity(getActivity(), MenuItem4Activity.class, false);
                break;
            case R.id.cardView7:
                ActivityUtils.startActivity(getActivity(), MenuItem5Activity.class, false);
                break;
            case R.id.cardView8:
                ActivityUtils.startActivity(getActivity(), MenuItem6Activity.class, false);
                break;
            case R.id.cardView9:
                ActivityUtils.startActivity(getActivity(), NineDomainAnalysisActivity.class, false);
                break;
            case R.id.cardView10:
                ActivityUtils.startActivity(getActivity(), CustomColorCardActivity.class, false);
                break;
            case R.id.cardView11:
                ActivityUtils.startActivity(getActivity(), StandardColorsActivity.class, false);
                break;
            default:
                break;
        }
    }

    private void initData() {
        getFashionableColour(true);
    }

    /**
     * Wires refresh and load-more to the same loader. Refresh resets paging to page 1 in replace
     * mode, while load-more only switches to append mode and keeps the counter, so it asks for the
     * next page.
     */
    private void initAdapter() {
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            resetRefreshState();
            getFashionableColour(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            isRefreshing = false;
            getFashionableColour(false);
        });
        BaseActivity.setRecycleView(binding.recyclerView);
        mAdapter = new FashionColorTrendAdapter(getActivity());
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentModel item = (DocumentModel) adapter.getItem(position);
            // Opens the tapped document by its id and title; the final 1 is passed unchanged to
            // DocumentDetailActivity.
            DocumentDetailActivity.startActivity(getActivity(), item.Id, item.Title, 1);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Requests the next page of five documents of type AppConstants.ID_176 with an empty search
     * key. isShowDialog only decides whether the loading dialog appears, not whether the list is
     * replaced.
     */
    public void getFashionableColour(boolean isShowDialog) {
        LoadingDialog.show(getActivity(), isShowDialog);
        // The counter moves before the request, so page numbers start at 1. For example, after
        // resetRefreshState sets 0, this request asks for page 1, and a following load-more asks
        // for page 2.
        mPageIndex++;
        int PAGE_SIZE = 5;
        Map<String, Object> map = new HashMap<>();
        map.put("SearchKey", "");
        map.put("DocumentType", AppConstants.ID_176);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", PAGE_SIZE);
        RetrofitManager.getRestApi().getFashionableColour(map)
                .enqueue(new BaseCallBack<List<DocumentModel>>() {
                    @Override
                    protected void onSuccess(List<DocumentModel> data, String msg, int totalCount) {
                        // In replace mode the page becomes the whole list. In append mode the page
                        // is added, and totalCount decides whether more pages remain: 10 items
                        // shown of 12 total keeps load-more enabled, while 12 of 12 turns it off.
                        if (isRefreshing) {
                            mAdapter.setNewData(data);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(data);
                            if (mAdapter.getItemCount() < totalCount) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // Sets the empty-state layout when the list has no items, or when one
                        // empty view is already counted.
                        if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                        }
                        // Closes the dialog opened at the start of this request.
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Ends whichever of refresh or load-more is running, marking it as failed.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                        // The failed page was not loaded, so the next request asks for it again.
                        mPageIndex--;
                        // Code 411 shows an error layout whose reload button restarts from page 1
                        // in replace mode. Any other code shows the empty layout only when nothing
                        // is listed, so items already loaded stay visible.
                        if (code == 411) {
                            mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                            mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                                resetRefreshState();
                                getFashionableColour(false);
                            });
                        } else {
                            if (mAdapter.getItemCount() == 0 ) {
                                mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                            }
                        }
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    /**
     * Returns paging to its starting state, so the next getFashionableColour call loads page 1 and
     * replaces the list.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }
}
