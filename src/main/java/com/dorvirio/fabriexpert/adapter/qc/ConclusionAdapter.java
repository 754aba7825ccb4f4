/*
 * Binds each conclusion model to a row with a batch title, up to three light-source status icons,
 * a conclusion text and a grade. The first status icon is always drawn, and each status is turned
 * into an icon by the private lookup.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.analysis.ConclusionModel;

/**
 * Description : 结论Adapter
 */
public class ConclusionAdapter extends BaseQuickAdapter<ConclusionModel, BaseViewHolder> {

    public ConclusionAdapter() {
        super(R.layout.item_color_diff_conclusion);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConclusionModel item) {
        helper.setText(R.id.tv_title, item.batchName);
        helper.setBackgroundRes(R.id.iv_light_source1, getResId(item.status1));

        // A status of -1 hides the second light-source column and the divider before it. Both
        // branches set visibility because rows are recycled and would otherwise keep an earlier
        // row's state.
        if (item.status2 != -1) {
            helper.setGone(R.id.ll_light_source2,true);
            helper.setGone(R.id.view_line2,true);
            helper.setBackgroundRes(R.id.iv_light_source2, getResId(item.status2));
        }else {
            helper.setGone(R.id.ll_light_source2,false);
            helper.setGone(R.id.view_line2,false);
        }

        if (item.status3 != -1) {
            helper.setGone(R.id.ll_light_source3,true);
            helper.setGone(R.id.view_line3,true);
            helper.setBackgroundRes(R.id.iv_light_source3, getResId(item.status3));
        }else {
            helper.setGone(R.id.ll_light_source3,false);
            helper.setGone(R.id.view_line3,false);
        }

        helper.setText(R.id.tv_conclusion, item.conclusion);
        // Concatenating with an empty string passes a String, so the text overload of setText is
        // used rather than one taking a resource id.
        helper.setText(R.id.tv_grade,item.grade + "");
    }

    /**
     * 根据结论状态获取等级图标
     * 1.符合标准
     * 2.接近标准
     * 3.不符合标准
     */
    private int getResId(int status) {
        int resid = 0;
        // Statuses 1, 2 and 3 map to three icons. Any other value leaves 0, which setBackgroundRes
        // treats as no background, so the view is cleared.
        switch (status) {
            case 1:
                resid = R.mipmap.right13;
                break;
            case 2:
                resid = R.mipmap.ex14;
                break;
            case 3:
                resid = R.mipmap.fail13;
                break;
        }
        return resid;
    }

}
