/*
 * Supplies ViewPager pages, each a full-size, center-cropped ImageView built from the drawable
 * resource ID at that position. instantiateItem adds the new view to the container and returns the
 * view itself as the page key. That is why isViewFromObject compares by identity and destroyItem
 * can cast the key back to a View and remove it.
 */
package com.dorvirio.fabriexpert.adapter.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    private List<Integer> mResidList;

    public GuidePagerAdapter(List<Integer> residList) {
        mResidList = residList;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return mResidList == null ? 0 : mResidList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(mResidList.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
