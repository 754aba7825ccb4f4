/*
 * Binds each spectrum record to a list row: its name, a wave image tinted with the record's RGB
 * colour, its L, a and b values, and a check mark or empty radio icon that follows the record's
 * selection flag.
 */
package com.dorvirio.fabriexpert.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.net.core.model.SpectrumQTXModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ImageUtils;

public class QtxDetailAdapter extends BaseQuickAdapter<SpectrumQTXModel, BaseViewHolder> {
    public QtxDetailAdapter() {
        super(R.layout.item_qtx_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpectrumQTXModel item) {
        helper.setText(R.id.tv_name, item.name);
        if (item.rgb != null) {
            ImageView wave = helper.getView(R.id.wave);
            // The tint is packed from the record's r, g and b channels with Color.rgb and passed
            // to ImageUtils.getComBitmap together with the wave_s4 resource.
            wave.setImageBitmap(ImageUtils.getComBitmap(mContext.getResources(), R.mipmap.wave_s4, Color.rgb(item.rgb.r, item.rgb.g, item.rgb.b)));
        }

        if (item.lab != null) {
            // Tab runs separate the three values on one line, and each value goes through
            // ArgusUtils.formatNumber.
            helper.setText(R.id.tv_lab, "L:" + ArgusUtils.formatNumber(item.lab.l) +
                    "\t\t\ta:" + ArgusUtils.formatNumber(item.lab.a) +
                    "\t\t\tb:" + ArgusUtils.formatNumber(item.lab.b));
        }
        helper.setImageResource(R.id.iv_check, item.isChecked ? R.mipmap.right18 : R.mipmap.radiobutton_normal);
    }
}
