/*
 * Hosts the app's three bottom tabs inside the R.id.content container. initData removes fragments
 * left in that container from a restored state, then creates one Home, Device and Mine fragment
 * and shows Home. Each tab click resets all tab icons and colours, highlights the tapped tab, and
 * switches fragments by hiding the current one and adding or showing the target. A back press
 * exits only when it comes within two seconds of the previous one.
 */
package com.dorvirio.fabriexpert.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityMainBinding;
import com.dorvirio.fabriexpert.ui.fragment.DeviceFragment;
import com.dorvirio.fabriexpert.ui.fragment.HomeFragment;
import com.dorvirio.fabriexpert.ui.fragment.MineFragment;
import com.dorvirio.fabriexpert.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMainBinding binding;
    private Fragment mContent;//当前显示的fragment
    /**
     * Index into mBaseFragment: 0 is Home, 1 is Device and 2 is Mine. It keeps its last value if a
     * click arrives from a view id that no case matches.
     */
    private int position = 0;
    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private long time = 0;
    private List<Fragment> mBaseFragment;

    @Override
    protected void setLayoutView() {
        // View binding inflates the layout here, before BaseActivity calls ButterKnife.bind and
        // initView, so binding is ready for both.
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.llItem1.setOnClickListener(this);
        binding.llItem2.setOnClickListener(this);
        binding.llItem3.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // Fragments restored into the container are dropped, so only the new instances are shown.
        FragmentTransaction stale = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.content) {
                stale.remove(f);
            }
        }
        // The removal is committed before the new fragments are added, so the two transactions run
        // in that order.
        stale.commit();
        mBaseFragment = new ArrayList<>();
        mBaseFragment.add(HomeFragment.newInstance());
        mBaseFragment.add(DeviceFragment.newInstance(""));
        mBaseFragment.add(MineFragment.newInstance(""));
        // mContent is still null here, so switchFrament adds Home without hiding anything.
        switchFrament(mContent, mBaseFragment.get(0));
    }

    @Override
    public void onClick(View v) {
        // Reset first so that only the tapped tab ends up highlighted.
        resetImgs();
        switch (v.getId()) {
            case R.id.ll_item1:
                position = 0;
                binding.ivItem1.setBackgroundResource(R.mipmap.item1_p);
                binding.tvItem1.setTextColor(getResources().getColor(R.color.colorTheme));
                break;
            case R.id.ll_item2:
                position = 1;
                binding.ivItem2.setBackgroundResource(R.mipmap.item2_p);
                binding.tvItem2.setTextColor(getResources().getColor(R.color.colorTheme));
                break;
            case R.id.ll_item3:
                position = 2;
                binding.ivItem3.setBackgroundResource(R.mipmap.item3_p);
                binding.tvItem3.setTextColor(getResources().getColor(R.color.colorTheme));
                break;
        }
        // Tapping the tab already shown passes the same fragment as both arguments, so
        // switchFrament does nothing.
        switchFrament(mContent, mBaseFragment.get(position));
    }

    /**
     * 重置底部选中状态
     */
    private void resetImgs() {
        binding.ivItem1.setBackgroundResource(R.mipmap.item1);
        binding.ivItem2.setBackgroundResource(R.mipmap.item2);
        binding.ivItem3.setBackgroundResource(R.mipmap.item3);
        binding.tvItem1.setTextColor(getResources().getColor(R.color.colorC3C3C3));
        binding.tvItem2.setTextColor(getResources().getColor(R.color.colorC3C3C3));
        binding.tvItem3.setTextColor(getResources().getColor(R.color.colorC3C3C3));
    }

    /**
     * 添加或者显示碎片
     */
    private void switchFrament(Fragment from, Fragment to) {
        // Equal from and to means the tab is already shown, so no transaction is started.
        if (from != to) {
            mContent = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // On a fragment's first visit it is added to the container; later visits only show it,
            // so each fragment keeps its views while hidden.
            if (!to.isAdded()) {    // 先判断是否被add过
                if (from != null) {
                    transaction.hide(from);
                }
                if (to != null) {
                    transaction.add(R.id.content, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
                }
            } else {
                if (from != null) {
                    transaction.hide(from);
                }
                if (to != null) {
                    transaction.show(to).commit(); // 隐藏当前的fragment，显示下一个
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at time t toasts and sets time to t. Another press at t+1500 exits,
        // while one at t+2500 toasts again and restarts the window. The first press always toasts
        // because time starts at 0.
        if ((System.currentTimeMillis() - time) > 2000) {
            ToastUtil.showShortToast("再按一次退出程序");
            time = System.currentTimeMillis();
        } else {
            finish();
            // System.exit(0) ends the whole process after finish, not just this activity.
            System.exit(0);
        }
    }
}
