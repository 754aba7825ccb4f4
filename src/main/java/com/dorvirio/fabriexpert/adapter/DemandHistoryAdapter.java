/*
 * Binds demand history rows by filling six value fields from a DemandModel. Some captions are
 * relabelled according to the flag fixed at construction. Flags 2 and 3 replace label texts, and
 * any other value keeps the layout's own labels.
 */
package com.dorvirio.fabriexpert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.DemandModel;

public class DemandHistoryAdapter extends BaseQuickAdapter<DemandModel, BaseViewHolder> {

    private int mFlag;

    public DemandHistoryAdapter(int flag) {
        super(R.layout.item_demand_history);
        this.mFlag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandModel item) {

        // Runs on every bind, so recycled rows always get this adapter's captions. Labels not set
        // for a flag, such as tv_label2 under flag 2, keep their layout text.
        switch (mFlag) {
            case 2:
                helper.setText(R.id.tv_label1, "风格手感");
                helper.setText(R.id.tv_label3, "织物结构");
                break;
            case 3:
                helper.setText(R.id.tv_label1, "纤维");
                helper.setText(R.id.tv_label2, "颜色");
                helper.setText(R.id.tv_label3, "牢度");
                helper.setText(R.id.tv_label6, "其它要求");
                break;
        }

        // Values map to fields the same way for every flag: item1 is always FunctionOrHandle,
        // item3 is TechnologyOrStructure and item6 is Remark. Only the captions differ.
        helper.setText(R.id.tv_item1, item.FunctionOrHandle);
        helper.setText(R.id.tv_item2, item.Fabric);
        helper.setText(R.id.tv_item3, item.TechnologyOrStructure);
        helper.setText(R.id.tv_item4, item.CreateDate);
        helper.setText(R.id.tv_item5, item.CreaterName);
        helper.setText(R.id.tv_item6, item.Remark);
    }
}
