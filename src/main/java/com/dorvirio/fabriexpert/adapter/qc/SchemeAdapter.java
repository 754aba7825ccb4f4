/*
 * Lists ProductControllerConfigModel schemes in one of two modes chosen by setPersonalComingFlag:
 * a delete mode, or a selection mode with a radio image and clickable left and right areas. The
 * flag is read only in convert, so it must be set before rows are bound or be followed by a
 * refresh. setItemChecked moves the single checked flag and rebinds every row.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.utils.DateUtil;

public class SchemeAdapter extends BaseQuickAdapter<ProductControllerConfigModel, BaseViewHolder> {

    private boolean isPersonalComing;

    public void setPersonalComingFlag(boolean b) {
        isPersonalComing = b;
    }

    public SchemeAdapter() {
        super(R.layout.item_scheme);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductControllerConfigModel item) {
        helper.setText(R.id.scheme_name, item.Name);

        // Only delete mode registers iv_del for clicks and shows it. Selection mode hides iv_del
        // and shows the radio image for isChecked instead.
        if (isPersonalComing){
            helper.addOnClickListener(R.id.iv_del);
            helper.setGone(R.id.iv_radiobutton, false);
            helper.setBackgroundRes(R.id.iv_del, R.mipmap.del14);
            helper.setGone(R.id.iv_del, true);
        } else {
            helper.addOnClickListener(R.id.leftView, R.id.rightView);
            helper.setGone(R.id.iv_radiobutton, true);
            helper.setBackgroundRes(R.id.iv_del, R.mipmap.right_arrow14);
            helper.setGone(R.id.iv_del, false);
            helper.setBackgroundRes(R.id.iv_radiobutton, item.isChecked ? R.mipmap.radiobutton_checked : R.mipmap.radiobutton_normal);
        }

        // Without a date, the date text is cleared.
        if (item.CreateDate != null){
            helper.setText(R.id.date, String.format("创建时间：%s", DateUtil.DateToStr(item.CreateDate)));
        } else {
            helper.setText(R.id.date, "");
        }
    }

    /**
     * index must be a valid position, and every other item is unchecked first.
     */
    public void setItemChecked(int index) {
        for (int i = 0; i < getData().size(); i++) {
            getItem(i).isChecked = false;
        }
        getItem(index).isChecked = true;

        notifyDataSetChanged();
    }
}
