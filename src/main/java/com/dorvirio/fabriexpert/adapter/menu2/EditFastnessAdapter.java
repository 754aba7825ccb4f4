/*
 * A draggable list of the chosen fastness standards, for editing, with a delete button on each
 * row. Rows are labelled with the priority label at the top and 1-based positions after it. Each
 * row shows the type name, the version and the checked child types.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.net.core.model.Fastness;

import java.util.List;

public class EditFastnessAdapter extends BaseItemDraggableAdapter<Fastness, BaseViewHolder> {
    public EditFastnessAdapter(List<Fastness> data) {
        // The passed list becomes the adapter's data, and dragging reorders it.
        super(R.layout.item_edit_fastness, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Fastness item) {
        helper.addOnClickListener(R.id.iv_del);
        // The label follows the layout position, so after a drag the labels change only when rows
        // are bound again.
        helper.setText(R.id.tv_label, helper.getLayoutPosition() == 0 ? "优先" : "" + (helper.getLayoutPosition() + 1));
        if (item.fastnessType != null) {
            String version = item.version;
            // A missing version, or the literal text "null" in any case, is shown as nothing,
            // which leaves the name and a trailing space.
            if (TextUtils.isEmpty(version)||version.equalsIgnoreCase("null")){
                version="";
            }
            helper.setText(R.id.name, item.fastnessType.name + " " + version);
        }
        helper.setText(R.id.tv_fastness_type_name, getChildFastnessType(item.childrens));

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
            // Drops the trailing separator added after the last checked child.
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }
}
