/*
 * Pages through a list of content items in a ViewPager, showing each one full-size in a zoomable
 * PhotoView whose image Glide loads from the item's Content field. Each page view is created when
 * the pager asks for it and serves as its own page key.
 */
package com.dorvirio.fabriexpert.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.dorvirio.fabriexpert.model.qc.ContentItemModel;

import java.util.ArrayList;
import java.util.List;

public class SamplePagerAdapter extends PagerAdapter {
    private List<ContentItemModel> mList = new ArrayList<>();

    public void setData(List<ContentItemModel> list) {
        // The given list is kept by reference, and the pager is told to redraw its pages.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        PhotoView photoView = new PhotoView(context);
        ContentItemModel contentItemModel = mList.get(position);
        Glide.with(context).load(contentItemModel.Content).into(photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object returned by instantiateItem is the PhotoView itself, so it can be cast back
        // to a View and removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, so an identity comparison is enough.
        return view == object;
    }
}
