/*
 * Shows a comparison screen for color cards passed in the launch Intent under "param1". initData
 * paints the first card as the standard sample. It adds one numbered row per remaining card to
 * llContainer and gives the adapter one BatchInfoModel per remaining card, each computed against
 * the standard. initData relies on mInflater, bind and mAdapter, so setLayoutView and initView
 * must run first.
 */
package com.dorvirio.fabriexpert.ui.home.menu11;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.ColorCompareAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityColorCompareBinding;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;

import java.util.ArrayList;
import java.util.List;

public class ColorCompareActivity extends BaseActivity {

    /**
     * Created in initView and filled only at the end of initData with the computed batch rows.
     */
    private ColorCompareAdapter mAdapter;
    private ActivityColorCompareBinding bind;
    /**
     * Kept from setLayoutView so initData can inflate one row per batch card into llContainer.
     */
    private LayoutInflater mInflater;

    public static void startActivity(Activity ctx, ArrayList<ColorsBean> list) {
        Intent intent = new Intent(ctx, ColorCompareActivity.class);
        // initData reads the list back with the same "param1" key as a Parcelable list.
        intent.putExtra("param1", list);
        ctx.startActivity(intent);
    }


    @Override
    protected void setLayoutView() {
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
        ArrayList<ColorsBean> list = getIntent().getParcelableArrayListExtra("param1");
        // A null or empty list leaves the default layout and an empty adapter.
        if (null == list || list.size() <= 0)
            return;

        // the first entry is the standard sample, the rest are batch samples
        ColorsBean standard = list.get(0);
        if (null != standard) {
            bind.llStandardSample.setBackgroundColor(Color.rgb(standard.red, standard.green, standard.blue));
            bind.tvStandardSampleNo.setText(standard.colors_no.trim());
            String l = standard.colors_l + "\n";
            String a = standard.colors_a + "\n";
            String b = standard.colors_b + "\n";
            // Each component ends in a newline, so the label reads on three lines, e.g. "L: 50.0",
            // "a: 10.0", "b: -5.0".
            bind.tvStandardSampleLab.setText("L: " + l + "a: " + a + "b: " + b);
            bind.tvColorCardL.setText(standard.colors_l + "");
            bind.tvColorCardA.setText(standard.colors_a + "");
            bind.tvColorCardB.setText(standard.colors_b + "");
            bind.tvColorCardC.setText(standard.colors_c + "");
            bind.tvColorCardH.setText(standard.colors_h + "");
        }
        // After this removal every index refers to a batch card. Four cards in give three batch
        // rows, numbered 1 to 3 by the i + 1 below.
        list.remove(0);

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ColorsBean bean = list.get(i);
                // With false, the row gets the container's layout parameters but is attached only
                // by the addView call below.
                LinearLayout batch = (LinearLayout) mInflater.inflate(R.layout.item_color_compare, bind.llContainer, false);
                LinearLayout batchBg = batch.findViewById(R.id.ll_batch_sample_bg);
                batchBg.setBackgroundColor(Color.rgb(bean.red, bean.green, bean.blue));
                TextView tvNum = batch.findViewById(R.id.tv_num);
                tvNum.setText(String.valueOf(i + 1));
                TextView tvNo = batch.findViewById(R.id.tv_batch_sample_no);
                tvNo.setText(bean.colors_no.trim());
                bind.llContainer.addView(batch);
            }
        }

        List<BatchInfoModel> tempList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ColorsBean bean = list.get(i);
            // Every batch card is measured against the same standard bean, and the two numeric
            // arguments pass to SpectrumUtil unchanged.
            BatchInfoModel model = SpectrumUtil.calculateBatchInfo(bean, standard, 2, 1);
            tempList.add(model);
        }
        mAdapter.setNewData(tempList);

    }
}
