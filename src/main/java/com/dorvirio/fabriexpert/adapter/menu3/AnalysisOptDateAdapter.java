/*
 * Lists report date strings, one per row, each shown after a fixed label prefix.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;

/**
 * @description 分析日期
 **/
public class AnalysisOptDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AnalysisOptDateAdapter() {
        super(R.layout.item_analysis_opt_result_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_date, "报告日期：" + item);
    }
}
