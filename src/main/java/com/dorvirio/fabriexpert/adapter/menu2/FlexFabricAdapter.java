/*
 * Shows fabric types as selectable chips and offers lookups over the adapter's list. Selection
 * state lives on each model's isChecked flag, so callers flip the flag and then refresh the
 * adapter. resetItems clears every flag and rebinds, and isFabricSelected scans for any flag still
 * set. The two id lookups return either the live list entry or a detached copy.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.net.core.model.FabricTypeModel;

public class FlexFabricAdapter extends BaseQuickAdapter<FabricTypeModel, BaseViewHolder> {

    public FlexFabricAdapter() {
        super(R.layout.item_light_source);
    }
    @Override
    protected void convert(BaseViewHolder helper, FabricTypeModel item) {
        helper.setText(R.id.tv_value, item.name);
        // Checked rows get the 4adcc0 shape and others get the 1fffffff shape. The layout and both
        // drawables are the same ones FlexLightSourceAdapter uses.
        helper.setBackgroundRes(R.id.tv_value, item.isChecked ? R.drawable.shape_color_4adcc0_h28_r2 : R.drawable.shape_color_1fffffff_h28_r2);
    }

    public void resetItems() {
        for (int i = 0; i < getData().size(); i++) {
            getItem(i).isChecked = false;
        }
        notifyDataSetChanged();
    }

    public boolean isFabricSelected() {
        boolean res = false;
        for (int i = 0; i < getData().size(); i++) {
            if (getItem(i).isChecked) {
                res = true;
                break;
            }
        }
        return res;
    }
    /**
     * Scans the list in order and returns the first entry whose id matches, or null when none
     * does. The result is the live list object, so edits to it show on the next rebind.
     */
    public FabricTypeModel getItemById(int itemId) {
        FabricTypeModel itemRes = null;
        for (int i = 0; i < getData().size(); i++) {
            if(getItem(i).id == itemId) {
                itemRes = getItem(i);
                break;
            }
        }
        return itemRes;
    }
    /**
     * Builds a new model that holds only the id, name, nameEn and concentrationUnit of the first
     * match. Every other field, including isChecked, keeps the default of a fresh FabricTypeModel,
     * so changes to the copy never reach the list. Returns null when no id matches.
     */
    public FabricTypeModel getItemCloneById(int itemId) {
        FabricTypeModel itemRes = null;
        for (int i = 0; i < getData().size(); i++) {
            if(getItem(i).id == itemId) {
                itemRes = new FabricTypeModel();
                itemRes.id = getItem(i).id;
                itemRes.name = getItem(i).name;
                itemRes.nameEn = getItem(i).nameEn;
                itemRes.concentrationUnit = getItem(i).concentrationUnit;
                break;
            }
        }
        return itemRes;
    }
}
