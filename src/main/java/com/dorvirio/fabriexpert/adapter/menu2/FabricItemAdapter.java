/*
 * Holds fabric types as selectable chips, and a checked item gets a highlighted background. Its
 * helpers check one item by position or by id after clearing the others, clear all checks, remove
 * an item by id, and report the selected id with the first item as a fallback. The helpers that
 * change the list refresh the view themselves.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.net.core.model.FabricTypeModel;

public class FabricItemAdapter extends BaseQuickAdapter<FabricTypeModel, BaseViewHolder> {
    public FabricItemAdapter() {
        super(R.layout.layout_item_fastness);
    }

    @Override
    protected void convert(BaseViewHolder helper, FabricTypeModel item) {
        helper.setText(R.id.tv_fastness_name, item.name);
        helper.setBackgroundRes(R.id.tv_fastness_name, item.isChecked ? R.drawable.shape_color_4adcc0_r15 : R.drawable.shape_color_474a53_r15);
    }

    /**
     * 按照ID删除item
     */
    public void removeItem(int id) {
        if (mData == null || mData.size() == 0) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            FabricTypeModel item = getItem(i);
            // Only the first item with a matching id is removed, and remove(i) also notifies the
            // list of the removal.
            if (item.id == id) {
                remove(i);
                return;
            }
        }
    }

    public void resetItem() {
        if (mData == null || mData.size() == 0) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            FabricTypeModel item = getItem(i);
            item.isChecked = false;
        }
        notifyDataSetChanged();
    }

    public boolean isChecked() {
        if (mData == null || mData.size() == 0) {
            return false;
        }
        for (int i = 0; i < getData().size(); i++) {
            FabricTypeModel item = getItem(i);
            if (item.isChecked) {
               return true;
            }
        }
        return false;
    }

    /**
     * Every item is unchecked before the one at position is checked, so exactly one stays checked;
     * position must be a valid index.
     */
    public void setItemChecked(int position) {
        if (mData == null || mData.size() == 0) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            FabricTypeModel item = getItem(i);
            item.isChecked = false;
        }
        FabricTypeModel item = getItem(position);
        item.isChecked = true;
        notifyDataSetChanged();
    }

    public void setItemCheckedById(int id) {
        if (mData == null || mData.size() == 0) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            FabricTypeModel item = getItem(i);
            // The item whose id matches becomes checked and all others are unchecked; an unknown
            // id leaves nothing checked.
            item.isChecked = item.id == id;
        }
        notifyDataSetChanged();
    }


    /**
     * Copies selected fields into a new instance; a null item yields a model with default values.
     */
    public  FabricTypeModel objClone(FabricTypeModel item){
        FabricTypeModel clone=new FabricTypeModel();
        if (item!=null){
            clone.id=item.id;
            clone.name=item.name;
            clone.nameEn=item.name;
            clone.concentrationUnit=item.concentrationUnit;
        }
        return clone;
    }

    /**
     * 选择的项目ID
     */
    public int getItemSelectedId() {
        int id = -1;//ERROR ID
        for (int i = 0; i < getData().size(); i++) {
            FabricTypeModel item = getItem(i);
            if (item.isChecked) {
                id = item.id;
                break;
            }
        }
        // With data [id 7, id 9] and nothing checked, the result is 7; with empty data it stays
        // -1.
        if (id == -1 && getData().size() > 0) {
            //如果没有选择的，默认选择第一个的id
            id = getItem(0).id;
        }
        return id;
    }
}
