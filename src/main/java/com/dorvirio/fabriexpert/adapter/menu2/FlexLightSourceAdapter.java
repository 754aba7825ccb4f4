/*
 * Lists illuminants as selectable chips and keeps selection on each model's isChecked flag.
 * resetItem clears every flag and rebinds, and isLightSourceSelected reports whether any entry is
 * still checked.
 */
package com.dorvirio.fabriexpert.adapter.menu2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.IlluminantInfoModel;

public class FlexLightSourceAdapter extends BaseQuickAdapter<IlluminantInfoModel, BaseViewHolder> {

    public FlexLightSourceAdapter() {
        super(R.layout.item_light_source);
    }

    @Override
    protected void convert(BaseViewHolder helper, IlluminantInfoModel item) {
        helper.setText(R.id.tv_value, item.name);
        // Checked entries use the 4adcc0 shape and unchecked ones the 1fffffff shape, the same
        // pair the fabric chips use.
        helper.setBackgroundRes(R.id.tv_value, item.isChecked ? R.drawable.shape_color_4adcc0_h28_r2 : R.drawable.shape_color_1fffffff_h28_r2);
    }

    public void resetItem() {
        for (int i = 0; i < getData().size(); i++) {
            getItem(i).isChecked = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Stops at the first checked entry. An empty list yields false.
     */
    public boolean isLightSourceSelected() {
        boolean res = false;
        for (int i = 0; i < getData().size(); i++) {
            if (getItem(i).isChecked) {
                res = true;
                break;
            }
        }
        return res;
    }
}
