/*
 * Pages through a list of content items in a ViewPager, showing each item's Content through Glide
 * in a zoomable PhotoView. setData swaps in a new list and asks the pager to rebuild.
 * instantiateItem builds and attaches one page and returns that same view as the page key, so
 * isViewFromObject can compare by identity and destroyItem can detach it.
 */
package com.dorvirio.fabriexpert.adapter.menu1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.dorvirio.fabriexpert.model.home.menu3.ContentItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 大货标样/规格/样板 ViewPager适配器
 **/
public class SamplePagerAdapter extends PagerAdapter {

    /**
     * Starts empty so getCount returns 0 before setData is called; setData keeps the caller's list
     * object, and passing null would make getCount throw.
     */
    private List<ContentItemModel> mList = new ArrayList<>();

    public void setData(List<ContentItemModel> models){
        mList = models;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Holds only because instantiateItem returns the PhotoView itself as the page key.
        return view == o;
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        PhotoView photoView = new PhotoView(context);
        ContentItemModel model = mList.get(position);
        // Glide loads into the view after this returns, so the page is attached first and fills in
        // later.
        Glide.with(context).load(model.Content).into(photoView);
        // Now just add PhotoView to ViewPager and return it
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
