/*
 * Lists fastness standards to search, highlighting the search keyword in each name, with a toggle
 * icon for the check state and the names of checked child types. Callers set the keyword before
 * binding and toggle items by position. They can also clear all parent and child checks and ask
 * whether any top-level item is checked.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.net.core.model.Fastness;
import com.dorvirio.fabriexpert.utils.ViewUtils;

import java.util.List;

public class FastnessAdapter extends BaseQuickAdapter<Fastness, BaseViewHolder> {
    /**
     * Passed to ViewUtils.formatSpannableString; it takes effect only on rows bound after it is
     * set.
     */
    private String keyword;

    public FastnessAdapter() {
        super(R.layout.item_fastness);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, Fastness item) {
        // Both the left and the right part of the row report taps to the item-child click
        // listener.
        helper.addOnClickListener(R.id.leftView, R.id.rightView);
        if (item.fastnessType != null) {
            helper.setText(R.id.name, ViewUtils.formatSpannableString(item.fastnessType.name + " " + item.version, keyword));
        }
        helper.setText(R.id.tv_fastness_type_name,getChildFastnessType(item.childrens));
        helper.setBackgroundRes(R.id.radioButton, item.isChecked ? R.mipmap.right18 : R.mipmap.radiobutton_normal);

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
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }
    /**
     * Flips the item's check instead of making it the only one, so several items can be checked at
     * once.
     */
    public void setItemChecked(int position) {
        getItem(position).isChecked = !getItem(position).isChecked;
        notifyDataSetChanged();
    }

    /**
     * Clears the check on each parent and on every child under it.
     */
    public void resetItemState() {
        if (getData().size() == 0) return;
        for (Fastness parent : getData()) {
            parent.isChecked = false;
            for (Fastness child : parent.childrens) {
                child.isChecked = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only top-level items count, so a checked child under an unchecked parent still gives false.
     */
    public boolean hasChecked() {
        if (mData == null) {
            return false;
        }
        for (Fastness fastness : mData) {
            if (fastness.isChecked) {
                return true;
            }
        }
        return false;
    }
}
