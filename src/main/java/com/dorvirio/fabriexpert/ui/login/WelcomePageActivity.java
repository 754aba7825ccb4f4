/*
 * Shows a six-image first-run guide in a ViewPager, with a circle indicator kept in step with the
 * paging. A skip button fades in one second after start, and a start button fades in on the last
 * page and fades out when the user pages back. Either button calls onNext, which records
 * mmkv_first_open as true and opens MainActivity.
 */
package com.dorvirio.fabriexpert.ui.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.viewpager.widget.ViewPager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.util.GuidePagerAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityWelcomePageBinding;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class WelcomePageActivity extends BaseActivity {

    private ActivityWelcomePageBinding binding;

    /**
     * These images set the page order of the guide. Their count sets the indicator's circle count,
     * and index 5 in onPageSelected is the last of these six.
     */
    private static final Integer[] resIds = new Integer[]{R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3, R.mipmap.guide4,
            R.mipmap.guide5, R.mipmap.guide6};

    @Override
    protected void setLayoutView() {
        binding = ActivityWelcomePageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

        // Skip becomes visible after a 1000 ms delay posted on the root view, then fades from
        // alpha 0 to 1 over 1200 ms, so it is fully opaque about 2.2 s after start.
        binding.getRoot().postDelayed(() -> {
            binding.skip.setVisibility(View.VISIBLE);
            Animation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(1200);
            binding.skip.startAnimation(alphaAnimation);
        }, 1000L);
        binding.skip.setOnClickListener(view -> onNext());
        binding.startAc.setOnClickListener(view -> onNext());

        List<Integer> list = Arrays.asList(resIds);
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(list);
        binding.viewPager.setAdapter(guidePagerAdapter);

        initMagicIndicator();
    }

    private void onNext() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("mmkv_first_open", true);
        ActivityUtils.startActivity(this, MainActivity.class, true);
    }

    @Override
    protected void initData() {

    }

    private void initMagicIndicator() {

        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(resIds.length);
        circleNavigator.setCircleColor(getResources().getColor(R.color.white));
        // Tapping a circle moves the pager to that page, and onPageSelected then updates the
        // indicator and the start button.
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.magicIndicator.setNavigator(circleNavigator);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                binding.magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                binding.magicIndicator.onPageSelected(i);
                //最后一页显示开始按钮
                if (i == 5) {
                    binding.startAc.setVisibility(View.VISIBLE);
                    Animation alphaAnimation = new AlphaAnimation(0, 1);
                    alphaAnimation.setDuration(600);
                    binding.startAc.startAnimation(alphaAnimation);
                } else {
                    // The fade-out runs only if the button is showing, so moving between earlier
                    // pages does not animate a hidden button. The button is set GONE right after
                    // the animation starts.
                    if (binding.startAc.getVisibility() == View.VISIBLE) {
                        Animation alphaAnimation = new AlphaAnimation(1, 0);
                        alphaAnimation.setDuration(400);
                        binding.startAc.startAnimation(alphaAnimation);
                        binding.startAc.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
