/*
 * Shows a measured color beside eight related colors in a 3x3 grid and lets the user pick one to
 * see its L, a, b values, swatch and code. startActivity packs the color list and LabRgb into the
 * intent; initView sets up the three-column grid, and initData reads both extras, prepends the
 * measured color and reorders the list. Tapping a cell refreshes the adapter and fills the
 * checked-color panel through setCustomCode.
 */
package com.dorvirio.fabriexpert.ui.home.menu10;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.ColorRecommendAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityCustomCodeBinding;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.dorvirio.fabriexpert.weight.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CustomCodeActivity extends BaseActivity {
    private ActivityCustomCodeBinding binding;
    private ColorRecommendAdapter mAdapter;

    public static final String LAB_RGB_MODEL_EXTRA = "lab_rgb_model_extra";
    public static final String COLORS_BEAN_LIST_EXTRA = "colors_bean_list_extra";

    public static void startActivity(Activity activity, ArrayList<ColorsBean> colorBeanList, LabRgb labRgb) {
        Intent intent = new Intent(activity, CustomCodeActivity.class);
        intent.putParcelableArrayListExtra(CustomCodeActivity.COLORS_BEAN_LIST_EXTRA, colorBeanList);
        intent.putExtra(CustomCodeActivity.LAB_RGB_MODEL_EXTRA, labRgb);
        activity.startActivity(intent);
    }


    @Override
    protected void setLayoutView() {
        binding = ActivityCustomCodeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // ACTION_DIAL only prefills the number in the dialer and the user still places the call,
        // so no call permission is needed.
        findViewById(R.id.tv_call_phone).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "400-0000-000");
            intent.setData(data);
            startActivity(intent);
        });
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(0));
        mAdapter = new ColorRecommendAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        binding.recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        // A missing or empty list returns here, before even the measured color's own labels are
        // filled.
        List<ColorsBean> colors = getIntent().getParcelableArrayListExtra(COLORS_BEAN_LIST_EXTRA);
        LabRgb labRgb = getIntent().getParcelableExtra(LAB_RGB_MODEL_EXTRA);
        if (colors == null || colors.size() <= 0) return;
        if (labRgb != null) {
            binding.tvColorL.setText("L:" + ArgusUtils.formatNumber(labRgb.L));
            binding.tvColorA.setText("a:" + ArgusUtils.formatNumber(labRgb.a));
            binding.tvColorB.setText("b:" + ArgusUtils.formatNumber(labRgb.b));
            GradientDrawable gradientDrawable = ArgusUtils.getDrawable(this, labRgb.red, labRgb.green, labRgb.blue);
            binding.ivColoro.setBackground(gradientDrawable);
            ColorsBean bean = new ColorsBean(labRgb);
            bean.colors_no = SpectrumUtil.getCustomCode(labRgb);
            colors.add(0, bean);
        }
        // Only exactly nine entries are shown: the measured color plus eight others, the count the
        // measuring screen asks getDeValueList for. Any other size leaves the grid unfilled and
        // the checked panel blank.
        if (colors.size() == 9) {
            // Arrange into a 3x3 grid with the measured color in the center
            List<ColorsBean> colorsList = new ArrayList<>();
            // Worked mapping: indices 1, 2, 3 form the top row, 8, 0, 4 the middle and 7, 6, 5 the
            // bottom, so entries 1 to 8 run clockwise from the top-left around the entry at index
            // 0.
            colorsList.add(colors.get(1));
            colorsList.add(colors.get(2));
            colorsList.add(colors.get(3));
            colorsList.add(colors.get(8));
            colorsList.add(colors.get(0));
            colorsList.add(colors.get(4));
            colorsList.add(colors.get(7));
            colorsList.add(colors.get(6));
            colorsList.add(colors.get(5));
            // Cell 4 is the center, holding colors.get(0), the same entry that setCustomCode shows
            // first below.
            colorsList.get(4).isChecked = true;
            mAdapter.setNewData(colorsList);
            // Adapter positions index colorsList, the reordered list, not colors.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                mAdapter.refresh(position);
                setCustomCode(colorsList.get(position));
            });
            setCustomCode(colors.get(0));
        }
    }

    /**
     * Fills the checked panel from the bean's colors_l, colors_a, colors_b, its RGB and its
     * trimmed colors_no; a null colors_no would throw here.
     */
    private void setCustomCode(ColorsBean colorsBean) {
        binding.tvCheckedColorL.setText("L:" + ArgusUtils.formatNumber(colorsBean.colors_l));
        binding.tvCheckedColorA.setText("a:" + ArgusUtils.formatNumber(colorsBean.colors_a));
        binding.tvCheckedColorB.setText("b:" + ArgusUtils.formatNumber(colorsBean.colors_b));
        GradientDrawable drawable = ArgusUtils.getDrawable(this, colorsBean.red, colorsBean.green, colorsBean.blue);
        binding.ivCheckedColor.setBackground(drawable);
        binding.tvCheckedColorNo.setText(colorsBean.colors_no.trim());
    }
}
