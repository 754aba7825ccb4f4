/*
 * Binds each light-source model to a row with its name and a radio icon chosen from isChecked. The
 * icon reflects the flag only at bind time, so a changed flag shows after the row is rebound.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.IlluminantInfoModel;

/**
 * 光源Adapter
 */
public class IlluminantAdapter extends BaseQuickAdapter<IlluminantInfoModel, BaseViewHolder> {

    public IlluminantAdapter() {
        super(R.layout.item_illuminant);
    }

    @Override
    protected void convert(BaseViewHolder helper, IlluminantInfoModel item) {
        helper.setText(R.id.tv_name, item.name);

        helper.setBackgroundRes(R.id.iv_check,item.isChecked
                ?R.mipmap.radiobutton_checked
                :R.mipmap.radiobutton_normal);
    }
}
