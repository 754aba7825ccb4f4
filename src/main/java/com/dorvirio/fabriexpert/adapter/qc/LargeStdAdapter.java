/*
 * Lists mission models as selectable rows with a radio icon, title, factory, date, fabric and a
 * color swatch. It also converts the checked rows into ColorsBean entries. getColorsData reads the
 * same isChecked flags and data list that convert draws from, so its output reflects whatever
 * selection the models hold when it is called.
 */
package com.dorvirio.fabriexpert.adapter.qc;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.model.qc.RgbModel;
import com.dorvirio.fabriexpert.model.qc.analysis.ProductControllerModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

import java.util.ArrayList;

/**
 * 大样标准样Adapter
 */
public class LargeStdAdapter extends BaseQuickAdapter<MissionModel, BaseViewHolder> {

    static public final String COLOR_LABEL = "颜色";

    public LargeStdAdapter() {
        super(R.layout.item_large_std);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionModel item) {

        // Clicks on the radio button reach the adapter's child-click listener; convert itself
        // never changes isChecked.
        helper.addOnClickListener(R.id.radiobutton);

        helper.setBackgroundRes(R.id.iv_radiobutton, item.isChecked
                ? R.mipmap.radiobutton_checked
                : R.mipmap.radiobutton_normal);

        helper.setText(R.id.tv_title, COLOR_LABEL + "：" + item.Name);
        helper.setText(R.id.tv_dyeing_factory, item.DyeingFactory);
        helper.setText(R.id.tv_date, item.CreateDate);
        helper.setText(R.id.tv_fabric, item.FabricName);


        RgbModel rgb = item.RGB;
        // A swatch is drawn only when RGB exists and ProductCollersCount is above zero. For
        // example, a mission with RGB but a count of 0 still shows the default image.
        if (rgb != null && item.ProductCollersCount > 0) {
            helper.setImageDrawable(R.id.iv_img, ArgusUtils.getDrawable(mContext, rgb.R, rgb.G, rgb.B));
        } else {
            helper.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.m_def));
        }
    }

    public ArrayList<ColorsBean> getColorsData() {
        ArrayList<ColorsBean> colorsBeans = new ArrayList<>();
        // Walks the data in adapter order. A mission is kept only if it is checked, its count is
        // above zero, and its ProductCollers list is non-null and non-empty. If none qualify, the
        // result is an empty list.
        for (int i = 0; i < getData().size(); i++) {
            MissionModel missionModel = getData().get(i);
            if (missionModel.isChecked && missionModel.ProductCollersCount > 0 && missionModel.ProductCollers != null && missionModel.ProductCollers.size() > 0) {
                // Only the first record supplies the number and the L, a, b values; later records
                // are ignored.
                ProductControllerModel productControllerModel = missionModel.ProductCollers.get(0);
                ColorsBean bean = new ColorsBean();
                bean.colors_no = productControllerModel.No;
                bean.mSourceFlag = 3;
                // Without RGB, the bean's color fields keep their defaults while L, a and b are
                // still copied.
                if (missionModel.RGB != null) {
                    bean.red = missionModel.RGB.R;
                    bean.green = missionModel.RGB.G;
                    bean.blue = missionModel.RGB.B;
                }
                bean.colors_l = productControllerModel.L;
                bean.colors_a = productControllerModel.a;
                bean.colors_b = productControllerModel.b;
                colorsBeans.add(bean);
            }
        }
        return colorsBeans;
    }

}
