/*
 * Shows a measured colour's L, a and b values and its swatch, then lays the measured colour and
 * its suggested neighbours out in a 3×3 grid with the measured one in the centre. startActivity
 * packs the colour list and the LabRgbModel as Intent extras. initData reads them back, puts a
 * bean built from the model at the front and reorders the nine beans for the grid. Clicks are
 * wired to setCustomCode, which fills the detail panel for the chosen cell.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.ColorRecommendAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityCustomCodeBinding;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ColorsUtil;
import com.dorvirio.fabriexpert.weight.decoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CustomCodeActivity extends BaseActivity {

  public static final String COLORS_BEAN_LIST_EXTRA = "colors_bean_list_extra";
  public static final String LAB_RGB_MODEL_EXTRA = "lab_rgb_model_extra";
  private ActivityCustomCodeBinding binding;
  private ColorRecommendAdapter mAdapter;

  /**
   * Both extras are needed: without the model no centre bean is added, and the grid is filled only
   * when the final list holds exactly nine beans.
   */
  public static void startActivity(Activity activity, ArrayList<ColorsBean> colorsBeanList, LabRgbModel labRgbModel) {
    Intent intent = new Intent(activity, CustomCodeActivity.class);
    intent.putParcelableArrayListExtra(COLORS_BEAN_LIST_EXTRA, colorsBeanList);
    intent.putExtra(LAB_RGB_MODEL_EXTRA, labRgbModel);
    activity.startActivity(intent);
  }

  @Override
  protected void setLayoutView() {
    binding = ActivityCustomCodeBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
  }

  @Override
  protected void initView() {

    // ACTION_DIAL opens the dialer with the number filled in instead of placing the call, so no
    // call permission is needed.
    findViewById(R.id.tv_call_phone).setOnClickListener(v -> {
      Intent intent = new Intent(Intent.ACTION_DIAL);
      intent.setData(Uri.parse("tel:400-0000-000"));
      startActivity(intent);
    });
    binding.recyclerView.setHasFixedSize(true);
    // Three columns turn nine items into the 3×3 grid that initData builds.
    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    binding.recyclerView.addItemDecoration(new SpacesItemDecoration(0));
    mAdapter = new ColorRecommendAdapter();
    mAdapter.openLoadAnimation(2);
    binding.recyclerView.setAdapter(mAdapter);
  }

  @Override
  protected void initData() {
    List<ColorsBean> colorsBeanList = getIntent().getParcelableArrayListExtra(COLORS_BEAN_LIST_EXTRA);
    LabRgbModel labRgbModel = getIntent().getParcelableExtra(LAB_RGB_MODEL_EXTRA);
    if (colorsBeanList != null && colorsBeanList.size() > 0) {
      if (labRgbModel != null) {
        binding.tvColorL.setText("L:" + ArgusUtils.formatNumber(labRgbModel.L));
        binding.tvColorA.setText("a:" + ArgusUtils.formatNumber(labRgbModel.a));
        binding.tvColorB.setText("b:" + ArgusUtils.formatNumber(labRgbModel.b));
        GradientDrawable drawable = ArgusUtils.getDrawable(this, labRgbModel.red, labRgbModel.green, labRgbModel.blue);
        if (drawable != null) {
          binding.ivColoro.setBackground(drawable);
        }

        ColorsBean bean = new ColorsBean();
        bean.colors_l = labRgbModel.L;
        bean.colors_a = labRgbModel.a;
        bean.colors_b = labRgbModel.b;
        bean.rgb_r = labRgbModel.red;
        bean.rgb_g = labRgbModel.green;
        bean.rgb_b = labRgbModel.blue;
        bean.colors_no = ColorsUtil.getCustomCode(labRgbModel);
        // Inserted at index 0 so the reorder below can put it in the centre;
        // CustomColorCardStdSampleActivity asks for 8 similar colours, and this bean makes nine.
        colorsBeanList.add(0, bean);
      }

      // Any other size leaves the grid and the selected-colour panel empty.
      if (colorsBeanList.size() == 9) {
        //自定义色放在九宫格中间
        List<ColorsBean> beans = new ArrayList<>();
        // Grid cells 0 to 8 take list items 1, 2, 3, 8, 0, 4, 7, 6, 5, so the rows read 1 2 3,
        // then 8 0 4, then 7 6 5, and the neighbours run clockwise around the centre.
        beans.add(colorsBeanList.get(1));
        beans.add(colorsBeanList.get(2));
        beans.add(colorsBeanList.get(3));
        beans.add(colorsBeanList.get(8));
        beans.add(colorsBeanList.get(0));
        beans.add(colorsBeanList.get(4));
        beans.add(colorsBeanList.get(7));
        beans.add(colorsBeanList.get(6));
        beans.add(colorsBeanList.get(5));
        beans.get(4).isChecked = true;
        mAdapter.setNewData(beans);
        // Clicks index into beans, the reordered list, so the position matches the cell on screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
          mAdapter.refresh(position);
          ColorsBean colorsBean = beans.get(position);
          setCustomCode(colorsBean);
        });
        // This is the same bean as the centre cell, so the panel starts in step with the
        // preselected item.
        setCustomCode(colorsBeanList.get(0));
      }
    }
  }

  /**
   * A null drawable leaves the previous swatch background in place; colors_no is trimmed before it
   * is shown.
   */
  private void setCustomCode(ColorsBean bean) {
    binding.tvCheckedColorL.setText("L:" + ArgusUtils.formatNumber(bean.colors_l));
    binding.tvCheckedColorA.setText("a:" + ArgusUtils.formatNumber(bean.colors_a));
    binding.tvCheckedColorB.setText("b:" + ArgusUtils.formatNumber(bean.colors_b));
    GradientDrawable drawable = ArgusUtils.getDrawable(this, bean.rgb_r, bean.rgb_g, bean.rgb_b);
    if (drawable != null) {
      binding.ivCheckedColor.setBackground(drawable);
    }
    binding.tvCheckedColorNo.setText(bean.colors_no.trim());
  }

}
