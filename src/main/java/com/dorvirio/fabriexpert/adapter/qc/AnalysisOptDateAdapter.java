/*
 * Lists report dates, showing each string unchanged after a fixed report-date label.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;

public class AnalysisOptDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AnalysisOptDateAdapter() {
        super(R.layout.item_analysis_opt_result_date);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_date, "报告日期：" + item);
    }
}
