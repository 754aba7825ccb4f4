/*
 * Lists missions as rows with a radio indicator, title, dyeing factory, date, fabric and a colour
 * swatch. getColorsData turns each checked mission that has product entries into a ColorsBean with
 * source flag 3. That bean takes its number and L, a, b values from the first entry and its RGB
 * from the mission.
 */
package com.dorvirio.fabriexpert.adapter.menu1;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.RgbModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.ProductControllerModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

import java.util.ArrayList;

public class LargeStdAdapter extends BaseQuickAdapter<MissionModel, BaseViewHolder> {


    /**
     * These fields are overwritten at the start of every bind before being read, so no value
     * carries between rows.
     */
    private int red, green, blue;
    public static final String COLOR_LABEL = "颜色";

    public LargeStdAdapter() {
        super(R.layout.item_large_std);
    }

    @Override
    protected void convert(BaseViewHolder holder, MissionModel item) {
        // Radio clicks go to the child-click listener. This method only draws isChecked and never
        // changes it.
        holder.addOnClickListener(R.id.radiobutton);
        holder.setBackgroundRes(R.id.iv_radiobutton, item.isChecked ? R.mipmap.radiobutton_checked : R.mipmap.radiobutton_normal);
        RgbModel rgb = item.RGB;
        if (rgb != null) {
            red = rgb.R;
            green = rgb.G;
            blue = rgb.B;
        } else {
            red = green = blue = 0;
        }
        holder.setText(R.id.tv_title, COLOR_LABEL + "：" + item.Name);
        holder.setText(R.id.tv_dyeing_factory, item.DyeingFactory);
        holder.setText(R.id.tv_date, item.CreateDate);
        holder.setText(R.id.tv_fabric, item.FabricName);
        // Any single zero channel selects the default image. For example, RGB (0, 128, 255) shows
        // m_def, and so does a mission without RGB.
        if (red == 0 || green == 0 || blue == 0) {
            holder.setBackgroundRes(R.id.iv_img, R.mipmap.m_def);
        } else {
            GradientDrawable drawable = ArgusUtils.getDrawable(mContext, red, green, blue);
            if (drawable != null) {
                holder.getView(R.id.iv_img).setBackground(drawable);
            }
        }
    }

    public ArrayList<ColorsBean> getColorsData() {
        ArrayList<ColorsBean> colors = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            MissionModel m = getData().get(i);
            // Both a positive ProductCollersCount and a non-empty ProductCollers list are
            // required, and only the first entry is used.
            if (m.isChecked && m.ProductCollersCount>0 && m.ProductCollers!=null && m.ProductCollers.size()>0) {
                ProductControllerModel control = m.ProductCollers.get(0);
                ColorsBean colorsBean = new ColorsBean();
                colorsBean.colors_no = control.No;
                colorsBean.mSourceFlag = 3;
                // Without RGB the bean's rgb fields keep whatever the new ColorsBean starts with.
                if (m.RGB != null) {
                    colorsBean.rgb_r= m.RGB.R;
                    colorsBean.rgb_g= m.RGB.G;
                    colorsBean.rgb_b= m.RGB.B;
                }
                colorsBean.colors_l= control.L;
                colorsBean.colors_a= control.a;
                colorsBean.colors_b= control.b;
                colors.add(colorsBean);
            }
        }
        return colors;
    }
}
