/*
 * Lists light sources by name, with a radio icon that reflects each item's isChecked flag.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.IlluminantInfoModel;

/**
 * 亮源选择
 **/
public class IlluminantAdapter extends BaseQuickAdapter<IlluminantInfoModel, BaseViewHolder> {


    public IlluminantAdapter() {
        super(R.layout.item_illuminant);
    }


    @Override
    protected void convert(BaseViewHolder helper, IlluminantInfoModel item) {
        helper.setText(R.id.tv_name, item.name);
        // The adapter never changes isChecked itself, so callers must set the flags and refresh
        // the list to move the check.
        helper.setBackgroundRes(R.id.iv_check, item.isChecked ? R.mipmap.radiobutton_checked : R.mipmap.radiobutton_normal);
    }
}
