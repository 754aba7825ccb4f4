/*
 * Swipeable viewer over the image entries of a content list. startActivity keeps only items whose
 * Type is "image" and passes them as a Parcelable list with a requested Index. initData then maps
 * that Index to a pager position, fills the adapter, and keeps a one-based page counter in step
 * with swiping. initData uses the adapter created in initView, so initView must run first.
 */
package com.dorvirio.fabriexpert.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import com.dorvirio.fabriexpert.adapter.SamplePagerAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityViewPagerPhotoBinding;
import com.dorvirio.fabriexpert.model.qc.ContentItemModel;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerPhotoActivity extends BaseActivity {
    public static final String CONTENT_ITEM_LIST_EXTRA = "content_item_list_extra",
            INDEX_EXTRA="index_extra";
    private ActivityViewPagerPhotoBinding binding;

    /**
     * index is matched against each item's Index field, not used as a position in list. A null or
     * empty list still starts the activity, with an empty image list.
     */
    public static void startActivity(Activity activity, ArrayList<ContentItemModel> list,int index) {
        Intent intent = new Intent(activity, ViewPagerPhotoActivity.class);
        ArrayList<ContentItemModel> imageList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ContentItemModel itemModel = list.get(i);
                if (itemModel.Type.equals("image")) {
                    imageList.add(itemModel);
                }
            }
        }

        intent.putParcelableArrayListExtra(CONTENT_ITEM_LIST_EXTRA, imageList);

        intent.putExtra(INDEX_EXTRA, index);
        activity.startActivity(intent);
    }

    private SamplePagerAdapter mAdapter;

    @Override
    protected void setLayoutView() {
        binding = ActivityViewPagerPhotoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.close.setOnClickListener(v -> {
            finish();
        });

        mAdapter = new SamplePagerAdapter();

    }

    @Override
    protected void initData() {
        List<ContentItemModel> list = getIntent().getParcelableArrayListExtra(CONTENT_ITEM_LIST_EXTRA);
        if (list!=null){
            int index = getIntent().getIntExtra(INDEX_EXTRA, 0);
            // Falls back to the first page when no item has the requested Index. Example: image
            // items with Index 3, 7 and 9 and an index of 7 give index_pos 1, so tvIndex shows 2
            // and tvSum shows 3.
            int index_pos = 0;
            for (int i = 0; i < list.size(); i++) {
                ContentItemModel model = list.get(i);
                if (model.Index==index){
                    index_pos = i;
                    break;
                }
            }
            binding.tvIndex.setText((index_pos + 1) + "");
            binding.tvSum.setText(list.size() + "");
            binding.viewPager.setAdapter(mAdapter);
            mAdapter.setData(list);
            binding.viewPager.setCurrentItem(index_pos);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the counter one-based, matching the value set before the listener was
                    // attached.
                    binding.tvIndex.setText((position + 1) + "");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
}
