/*
 * Shows the entries of a colour card as editable rows. Each row has a name field whose text is
 * written back into the list as the user types, the Lab values, and a wave image tinted with the
 * entry's RGB colour. addItem appends a row and rebinds the whole list.
 */
package com.dorvirio.fabriexpert.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.productcontrol.BatchItemBean;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ImageUtils;

public class ColorCardItemAdapter extends BaseQuickAdapter<BatchItemBean, BaseViewHolder> {

    public ColorCardItemAdapter() {
        super(R.layout.item_batch);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BatchItemBean item) {
        helper.addOnClickListener(R.id.iv_del);

        EditText editText = helper.getView(R.id.et_batch_name);
        // Writes into the item at the holder's current position rather than into the captured
        // item, so the name follows the row after inserts or removals. Empty text is skipped, so
        // clearing the field keeps the previous name.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    getData().get(helper.getLayoutPosition()).name = s.toString().trim();
                }
            }
        });
        editText.setText(item.name);
        Lab lab = item.lab;
        // Without Lab, the texts and image are left as the recycled row had them; when Lab is
        // present, item.rgb is expected to be non-null.
        if (null != lab) {
            helper.setText(R.id.tv_color_L, "L:" + ArgusUtils.formatNumber(lab.l));
            helper.setText(R.id.tv_color_a, "a:" + ArgusUtils.formatNumber(lab.a));
            helper.setText(R.id.tv_color_b, "b:" + ArgusUtils.formatNumber(lab.b));
            int color = Color.rgb(item.rgb.r, item.rgb.g, item.rgb.b);

            ImageView iv = helper.getView(R.id.wave);
            boolean lastOne = helper.getLayoutPosition() == getData().size() - 1;
            // The last row gets the wave_s1 image and 2dp of bottom padding; with five entries,
            // for example, only position 4 does.
            if (lastOne) {
                iv.setPadding(0, 0, 0, ArgusApp.DP1 * 2);
            } else {
                iv.setPadding(0, 0, 0, 0);
            }
            iv.setImageBitmap(ImageUtils.getComBitmap(mContext.getResources(), lastOne ? R.mipmap.wave_s1 : R.mipmap.wave_s2, color, true));

            int colorText = AppConstants.WHITE;
            // Light swatches get the dark text colour so the Lab labels stay readable; all others
            // keep white.
            if (ArgusUtils.isLightColor(color)) {
                colorText = AppConstants.COLOR3;
            }
            helper.setTextColor(R.id.tv_color_L, colorText);
            helper.setTextColor(R.id.tv_color_a, colorText);
            helper.setTextColor(R.id.tv_color_b, colorText);
        }
    }

    public void addItem(BatchItemBean batchItemBean) {
        getData().add(batchItemBean);
        notifyDataSetChanged();
    }
}
