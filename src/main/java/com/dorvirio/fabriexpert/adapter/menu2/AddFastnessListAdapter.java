/*
 * Lists the chosen fastness standards in order, labelling the first row as the priority entry and
 * the rest with their 1-based position. Each row shows the standard's type name with its version
 * and, below it, the names of its checked child types joined by an enumeration comma.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.net.core.model.Fastness;

import java.util.List;

public class AddFastnessListAdapter extends BaseQuickAdapter<Fastness, BaseViewHolder> {

    public AddFastnessListAdapter() {
        super(R.layout.item_add_fastness);
    }

    @Override
    protected void convert(BaseViewHolder helper, Fastness item) {
        // Position 0 gets the priority label; position 2, for example, shows "3".
        helper.setText(R.id.tv_label, helper.getLayoutPosition() == 0 ? "优先" : "" + (helper.getLayoutPosition() + 1));
        if (item.fastnessType != null) {
            // An empty or null version leaves just the name followed by a space.
            helper.setText(R.id.name, item.fastnessType.name + " " + (!TextUtils.isEmpty(item.version) ? item.version : ""));
        }
        helper.setText(R.id.tv_fastness_type_name,getChildFastnessType(item.childrens));
    }

    private String getChildFastnessType(List<Fastness> childs) {
        StringBuilder sb = new StringBuilder();
        if (childs != null && childs.size() > 0) {
            for (Fastness child : childs) {
                if (child.isChecked&&child.fastnessType!=null) {
                    sb.append(child.fastnessType.name);
                    sb.append("、");
                }
            }
            // Each checked child adds a trailing separator, so the last character is removed; with
            // checked children A and B the result is "A、B".
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }
}
