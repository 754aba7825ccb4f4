/*
 * Every public setter funnels into setMissionData(ProductControllerConfigModel, boolean). Mission,
 * colour segmentation and optimisation data are first turned into a ProductControllerConfigModel;
 * rows are then appended to mList and the whole list is handed to QCParamAdapter. Null input is
 * ignored at each entry point. Visibility is kept apart from the data, so a plan can be loaded
 * while the panel stays folded.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.QCParamAdapter;
import com.dorvirio.fabriexpert.model.QCParamModel;
import com.dorvirio.fabriexpert.model.qc.ColorSegmentationModel;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.qc.analysis.OptimizationModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The QC plan behind a screen (layout_qc_param): illuminants, the DE tolerance, the warning value
 * and each tolerance range that is set, one row each; the live form of the older QCParamView.
 * Rows are added to what is shown, so clear() comes first when the plan changes. show(), hide()
 * and isShowing() act on ll_root.
 */
public class PlanInfoView extends LinearLayout {

    private QCParamAdapter mAdapter;
    /**
     * Rows shared by every setter. clear replaces this list with a new one instead of emptying it.
     */
    private List<QCParamModel> mList = new ArrayList<>();
    private LinearLayout ll_root;

    public PlanInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_qc_param, this, true);
        RecyclerView recyclerView = findViewById(R.id.paramRecyclerView);
        ll_root = findViewById(R.id.ll_root);
        // Folded until the screen's "more" toggle shows it.
        ll_root.setVisibility(View.GONE);

        BaseActivity.setRecycleView(recyclerView);
        mAdapter = new QCParamAdapter();
        // With isFirstOnly false, the load animation plays each time a row comes into view, not
        // only the first time.
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        recyclerView.setAdapter(mAdapter);
    }

    public void setMissionData(MissionModel model) {
        setMissionData(model, true);
    }

    /**
     * showDE false leaves out the DE tolerance row, for screens that show it themselves.
     */
    public void setMissionData(MissionModel model, boolean showDE) {
        if (model == null) return;
        // Only the mission path passes showDE through; colour segmentation and optimisation always
        // include the DE row.
        setMissionData(ProductControllerConfigModel.getProductControllerByMission(model), showDE);
    }

    public void setColorSegmentationData(ColorSegmentationModel model) {
        if (model == null) return;
        setMissionData(ProductControllerConfigModel.getProductControllerByColorSegmentation(model));
    }

    public void setOptimizationData(OptimizationModel model) {
        if (model == null) return;
        setMissionData(ProductControllerConfigModel.getProductControllerByOptimization(model));
    }

    public void setMissionData(ProductControllerConfigModel model) {
        setMissionData(model, true);
    }

    public void setMissionData(ProductControllerConfigModel model, boolean showDE) {
        if (model == null) return;

        if (!TextUtils.isEmpty(model.IlluminantNames)) {
            // At most three illuminants: main, second and third.
            String[] names = model.IlluminantNames.split(",");
            String[] titles = {"主光源", "辅光源", "第三光源"};
            for (int i = 0; i < names.length && i < titles.length; i++) {
                mList.add(new QCParamModel(titles[i], names[i]));
            }
        }
        if (showDE && !TextUtils.isEmpty(model.DETypeName)) {
            // Without a DE type name the row is left out, even when showDE is true.
            mList.add(new QCParamModel(model.DETypeName + " 合格值", "" + model.DE));
        }
        // The warning row is always added, even when WarningDE is 0.
        mList.add(new QCParamModel("警告值", "" + model.WarningDE));
        // As in QCParamView, a range shows only when both of its bounds are nonzero.
        addRange("DL", model.DL_Min, model.DL_Max);
        addRange("Da", model.Da_Min, model.Da_Max);
        addRange("Db", model.Db_Min, model.Db_Max);
        addRange("DC", model.DC_Min, model.DC_Max);
        addRange("DH", model.DH_Min, model.DH_Max);
        addRange("DL/lSL", model.DL_lSL_Min, model.DL_lSL_Max);
        addRange("DC/cSC", model.DC_CSC_Min, model.DC_CSC_Max);
        addRange("DH/SH", model.DH_SH_Min, model.DH_SH_Max);

        // The adapter gets the same list each time, so a second setMissionData without clear shows
        // every row twice.
        mAdapter.setNewData(mList);
    }

    private void addRange(String title, double min, double max) {
        // A range from 0 to 1.5 is therefore hidden, as is any range with only one bound set.
        if (min != 0 && max != 0) {
            mList.add(new QCParamModel(title, String.valueOf(min), String.valueOf(max)));
        }
    }

    public void clear() {
        // The new empty list goes to the adapter, so later setters append to the list it shows.
        mList = new ArrayList<>();
        mAdapter.setNewData(mList);
    }

    /**
     * Returns a View visibility constant (VISIBLE, INVISIBLE or GONE), not a boolean.
     */
    public int isShowing() {
        return ll_root.getVisibility();
    }

    public void show() {
        ll_root.setVisibility(View.VISIBLE);
    }

    public void hide() {
        ll_root.setVisibility(View.GONE);
    }
}
