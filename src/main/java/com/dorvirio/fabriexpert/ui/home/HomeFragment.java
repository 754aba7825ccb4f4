/*
 * Hosts the home screen: a two-title tab strip tied to a ViewPager2 holding the function page and
 * the enterprise page, plus a search bar that requires login. The fragment registers on EventBus
 * in onCreateView and unregisters in onDestroy. It receives HomeAppBarEvent from the function page
 * to hide the tabs and lock paging while the app bar is collapsed, and it posts
 * EnterpriseFragmentEvent whenever the enterprise page is selected. On creation it also fetches
 * the latest version from the server and compares it part by part with the installed version name
 * to decide whether to show an update dialog.
 */
package com.dorvirio.fabriexpert.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.adapter.util.FragmentPager2Adapter;
import com.dorvirio.fabriexpert.databinding.FragmentHomeBinding;
import com.dorvirio.fabriexpert.event.EnterpriseFragmentEvent;
import com.dorvirio.fabriexpert.event.HomeAppBarEvent;
import com.dorvirio.fabriexpert.model.VersionsModel;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppUpdateUtils;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.ScaleTransitionPagerTitleView;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Paired with the unregister call in onDestroy; without it, setColorCard would never
        // receive app bar events.
        EventBus.getDefault().register(this);
        initIndicator();
        binding.llSearch.setOnClickListener(v -> {//点击搜索
            // Without a stored token, the tap opens login instead of search.
            UserModel userModel = BaseActivity.getUserModel();
            if (userModel == null || TextUtils.isEmpty(userModel.Token)) {
                ActivityUtils.startActivity(getActivity(), LoginActivity.class, false);
                return;
            }
            ActivityUtils.startActivity(getActivity(), HomeSearchActivity.class, false);
        });
        initData();
        return binding.getRoot();
    }

    /**
     * Builds the tab strip and the pager together. Title index i corresponds to fragment i in the
     * list below, so both lists must keep the same order.
     */
    private void initIndicator() {
        List<String> titles = new ArrayList<>();
        titles.add("首页");
        titles.add("我的企业");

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
                titleView.setTextSize(19);
                titleView.setPadding(ArgusApp.DP10, 0, ArgusApp.DP10, 0);
                titleView.setNormalColor(Color.LTGRAY);
                titleView.setSelectedColor(Color.WHITE);
                titleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);
                    });
                return titleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
               // Returning null draws no indicator line; selection is shown only through the title
               // views' colour and scale.
               return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FunctionFragment.newInstance());
        fragments.add(EnterpriseFragment.newInstance());
        // A limit equal to the page count creates both pages and keeps them alive when they are
        // not visible.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentPager2Adapter(getActivity(), fragments));
        // Forwards pager scroll callbacks to the tab strip so its titles follow swipes.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
                // Page 1 is the enterprise page: the search bar is hidden there, and
                // EnterpriseFragmentEvent is posted each time that page is selected.
                binding.llSearch.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
                if (position == 1) {
                    EventBus.getDefault().post(new EnterpriseFragmentEvent());
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Runs on the main thread because it changes views. A false message (app bar more than 60%
     * collapsed) hides the tabs and disables swiping between pages, and true restores both. The
     * search bar's animation is cleared and restarted on every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setColorCard(HomeAppBarEvent event) {
        binding.magicIndicator.setVisibility(event.getMessage() ? View.VISIBLE : View.GONE);
        binding.llSearch.clearAnimation();
        ViewUtils.startAlphaAnimation(binding.llSearch, 0.95f, 1.0f, 80);
        binding.viewPager.setUserInputEnabled(event.getMessage());
    }

    private void initData() {
        getVersion();
    }


    /**
     * Asks the server for version info with argument 2 and compares the answer with the installed
     * version name as dotted numbers.
     */
    public void getVersion() {
        RetrofitManager.getRestApi().getVersion(2)
                .enqueue(new BaseCallBack<VersionsModel>() {
                    @Override
                    protected void onSuccess(VersionsModel data, String msg, int totalCount) {
                        // getActivity() is checked because the response can arrive after the
                        // fragment is detached.
                        if (data != null && !TextUtils.isEmpty(data.Version) && getActivity() != null) {
                            String currentVersion = ArgusUtils.getVersionName(getActivity());
                            String[] splits = data.Version.split("\\.");
                            String[] currentVersionSplits = currentVersion.split("\\.");
                            // Compares major, then minor, then patch, and prompts at the first
                            // server part that is larger. For example, server 2.3.1 against
                            // installed 2.3.0 matches on major and minor and prompts because 1 >
                            // 0, while server 2.2.9 against 2.3.0 stops at the minor part and
                            // shows nothing. The third part is compared only when both strings
                            // have one.
                            if (splits != null && splits.length > 1) {
                                int serverMajor = Integer.parseInt(splits[0]);
                                int currentMajor = Integer.parseInt(currentVersionSplits[0]);
                                if (serverMajor > currentMajor) {
                                    showUpdatePrompt(getActivity(), data.Content, data.Force, data.Version);
                                } else if (serverMajor == currentMajor) {
                                    int serverMinor = Integer.parseInt(splits[1]);
                                    int currentMinor = Integer.parseInt(currentVersionSplits[1]);
                                    if (serverMinor > currentMinor) {
                                        showUpdatePrompt(getActivity(), data.Content, data.Force, data.Version);
                                    } else if (serverMinor == currentMinor
                                            && splits.length > 2 && currentVersionSplits.length > 2) {
                                        int serverLast = Integer.parseInt(splits[2]);
                                        int currentLast = Integer.parseInt(currentVersionSplits[2]);
                                        if (serverLast > currentLast) {
                                            showUpdatePrompt(getActivity(), data.Content, data.Force, data.Version);
                                        }
                                    }
                                }
                            }
                        }
                        // Closes any loading dialog that is open; this request does not open one
                        // itself.
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    /**
     * force == 1 makes the dialog non-cancelable, with only the update button. Any other value
     * adds a dismiss button and allows cancelling.
     */
    public void showUpdatePrompt(Activity activity, String info, int force, String newVersion) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity)
                .setTitle(String.format("发现新版本%s", newVersion))
                .setMessage(info)
                .setPositiveButton("立即更新",
                        (dialog, which) -> {
                            // For a forced update, the values under these MMKV keys are reset (two
                            // flags to false, the login id cleared) before the app market is
                            // opened.
                            if (force == 1) {
                                MMKV.defaultMMKV().encode("mmkv_is_first", false);
                                MMKV.defaultMMKV().encode("mmkv_first_open", false);
                                MMKV.defaultMMKV().encode("mmkv_user_login_success_id", "");
                            }
                            AppUpdateUtils.goToAppMarket(getActivity());
                        });

        if (force == 1) {
            alertDialog.setCancelable(false);
        } else {
            alertDialog.setNegativeButton("暂不更新", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setCancelable(true);
        }

        alertDialog.create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the subscription made in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
