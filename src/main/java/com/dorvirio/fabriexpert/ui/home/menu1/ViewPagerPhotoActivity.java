/*
 * Shows full-screen photos in a swipeable pager with a "current / total" counter. The static
 * startActivity keeps only the items whose Type is "image" and passes them, with the caller's
 * index, as intent extras. initData reads both extras back and fills the adapter that initView
 * created. It then opens the page whose Index field matches the passed index. A page-change
 * listener keeps the one-based counter in step with the pager.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import com.dorvirio.fabriexpert.adapter.menu1.SamplePagerAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityViewPagerPhotoBinding;
import com.dorvirio.fabriexpert.model.home.menu3.ContentItemModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerPhotoActivity extends BaseActivity {

    public static final String CONTENT_ITEM_LIST_EXTRA = "content_item_list_extra";
    public static final String INDEX_EXTRA = "index_extra";

    private ActivityViewPagerPhotoBinding binding;

    private SamplePagerAdapter mAdapter;

    /**
     * The filtered list and the index go through Intent extras, so ContentItemModel must be
     * Parcelable, as the extras call requires.
     */
    public static void startActivity(Activity activity, ArrayList<ContentItemModel> list, int position) {
        Intent intent = new Intent(activity, ViewPagerPhotoActivity.class);
        ArrayList<ContentItemModel> dataList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ContentItemModel model = list.get(i);
                // Items of any other Type are dropped, so list positions shift. For example,
                // [text, image, image] becomes two pages.
                if (model.Type.equals("image")) {
                    dataList.add(model);
                }
            }
        }
        intent.putParcelableArrayListExtra(CONTENT_ITEM_LIST_EXTRA, dataList);
        // The index is later matched against each item's Index field, not against its place in the
        // filtered list.
        intent.putExtra(INDEX_EXTRA, position);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityViewPagerPhotoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.close.setOnClickListener(view -> finish());
        mAdapter = new SamplePagerAdapter();
    }

    @Override
    protected void initData() {
        List<ContentItemModel> list = getIntent().getParcelableArrayListExtra(CONTENT_ITEM_LIST_EXTRA);
        if (null == list) {
            return;
        }
        int index = getIntent().getIntExtra(INDEX_EXTRA, 0);
        int position = 0;
        // If the kept items have Index 3 and 5 and the index passed is 5, position becomes 1 and
        // the counter reads "2". With no match the pager opens at the first page.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).Index == index) {
                position = i;
                break;
            }
        }
        binding.tvIndex.setText(position + 1 + "");
        binding.tvSum.setText(list.size() + "");
        binding.viewPager.setAdapter(mAdapter);
        mAdapter.setData(list);
        // The current item is set only after setData, so the target page already exists in the
        // adapter.
        binding.viewPager.setCurrentItem(position);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pager positions start at zero, so one is added for display.
                binding.tvIndex.setText(i + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
