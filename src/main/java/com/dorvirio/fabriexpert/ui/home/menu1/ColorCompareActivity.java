/*
 * Compares batch samples against a standard colour. The caller passes a ColorsBean list whose
 * first element is the standard and whose other elements are batches. initData paints the
 * standard's swatch and its Lab/LCh values, then removes it from the list. It then inflates one
 * numbered swatch row per remaining sample and hands ColorCompareAdapter one BatchInfoModel per
 * sample, computed by LabRgbUtil against the standard.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.ColorCompareAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityColorCompareBinding;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.LabRgbUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 批色比较
 */
public class ColorCompareActivity extends BaseActivity {

    private ActivityColorCompareBinding bind;
    /**
     * Replaced in initData by the list from the intent; once the standard is removed it holds only
     * the batch samples, in row order.
     */
    private ArrayList<ColorsBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    public static final String COLORS_BEAN_LIST_EXTRA = "colors_bean_list_extra";
    private ColorCompareAdapter mAdapter;


    public static void startActivity(Activity activity, ArrayList<ColorsBean> list) {
        Intent intent = new Intent(activity, ColorCompareActivity.class);
        intent.putParcelableArrayListExtra(COLORS_BEAN_LIST_EXTRA, list);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        // Kept for inflating the per-sample rows in initData.
        mInflater = LayoutInflater.from(this);
        bind = ActivityColorCompareBinding.inflate(LayoutInflater.from(this));
        setContentView(bind.getRoot());
    }

    @Override
    protected void initView() {
        setRecycleView(bind.recyclerView);
        mAdapter = new ColorCompareAdapter();
        bind.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mList = getIntent().getParcelableArrayListExtra(COLORS_BEAN_LIST_EXTRA);
        if (mList != null && mList.size() > 0) {
            // Position 0 is the standard. A list of size 1 shows the standard and produces no rows
            // or comparison data.
            ColorsBean standard = mList.get(0);
            if (standard != null) {
                bind.llStandardSample.setBackgroundColor(Color.rgb(standard.rgb_r, standard.rgb_g, standard.rgb_b));
                bind.tvStandardSampleNo.setText(standard.colors_no.trim());

                String l = standard.colors_l + "\n";
                String a = standard.colors_a + "\n";
                String b = standard.colors_b + "\n";

                // Each Lab value ends with a newline, so L, a and b appear on separate lines of
                // one text view.
                bind.tvStandardSampleLab.setText("L: " + l + "a: " + a + "b: " + b);

                bind.tvColorCardL.setText(standard.colors_l + "");
                bind.tvColorCardA.setText(standard.colors_a + "");
                bind.tvColorCardB.setText(standard.colors_b + "");
                bind.tvColorCardC.setText(standard.colors_c + "");
                bind.tvColorCardH.setText(standard.colors_h + "");
            }
            // Removal shifts every sample down by one, so index i is batch number i + 1. For
            // example, with three beans the two remaining samples become rows 1 and 2.
            mList.remove(0);

            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    ColorsBean bean = mList.get(i);
                    // Inflated with the container as parent only for its layout params, then added
                    // explicitly at the end of the loop.
                    LinearLayout linearLayout = (LinearLayout) mInflater.inflate(R.layout.item_color_compare, bind.llContainer, false);
                    LinearLayout ll_bg = linearLayout.findViewById(R.id.ll_batch_sample_bg);
                    ll_bg.setBackgroundColor(Color.rgb(bean.rgb_r, bean.rgb_g, bean.rgb_b));
                    TextView tv_num = linearLayout.findViewById(R.id.tv_num);
                    tv_num.setText((i + 1) + "");
                    TextView tvAColorName = linearLayout.findViewById(R.id.tv_batch_sample_no);
                    tvAColorName.setText(bean.colors_no.trim());
                    bind.llContainer.addView(linearLayout);
                }
            }

            List<BatchInfoModel> list = new ArrayList<>();
            int illuminantCheckedIndex = 1;
            // Produces exactly one result per remaining sample, in the same order as the swatch
            // rows above.
            for (int i = 0; i < mList.size(); i++) {
                BatchInfoModel bModel = LabRgbUtil.calculateBatchInfo(mList.get(i), standard, 2, illuminantCheckedIndex);

                list.add(bModel);
            }
            mAdapter.setNewData(list);
        }
    }
}
