/*
 * Shows fastness results grouped by type, each group row holding a nested vertical list of its
 * child results. The flag chooses which of the bean's two child lists feeds the nested list.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FastnessResultInnerAdapter;
import com.dorvirio.fabriexpert.model.beans.FastnessResultBean;

public class FastnessResultAdapter extends BaseQuickAdapter<FastnessResultBean, BaseViewHolder> {
    /**
     * true selects childList2 and false selects childList; it applies to rows bound after it is
     * set.
     */
    private boolean flag;
    public FastnessResultAdapter() {
        super(R.layout.item_fastness_result);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, FastnessResultBean item) {
        helper.setText(R.id.tv_fastness_type, item.fastnessType);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A fresh layout manager and inner adapter are created on each bind, so the nested list
        // shows the current item's children.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (flag){
            // The inner adapter is given the list's size, or 0 for a null list, before it receives
            // the data.
            FastnessResultInnerAdapter adapter2 = new FastnessResultInnerAdapter(item.childList2!=null?item.childList2.size():0);
            recyclerView.setAdapter(adapter2);
            adapter2.setNewData(item.childList2);
        }else{
            FastnessResultInnerAdapter adapter2 = new FastnessResultInnerAdapter(item.childList!=null?item.childList.size():0);
            recyclerView.setAdapter(adapter2);
            adapter2.setNewData(item.childList);
        }
    }
}
