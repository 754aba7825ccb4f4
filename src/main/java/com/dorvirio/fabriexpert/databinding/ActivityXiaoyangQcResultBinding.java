/*
 * Binds the activity_xiaoyang_qc_result layout to typed fields. Most fields are views, while
 * includeLineChart, layoutStdCard and llBottomSeparator hold bindings built from sub-layouts found
 * under their IDs. inflate expands the layout and calls bind, which walks a fixed sequence of
 * lookups from circleView to tv_title, nesting one null check per view. It builds each nested
 * binding as soon as its root view turns up. Only when the innermost check passes is the private
 * constructor called, so every field of a returned binding is set; otherwise the throw at the end
 * reports the resource name held in id.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CircleView;
import com.dorvirio.fabriexpert.weight.view.ColorDiffGraphView;
import com.dorvirio.fabriexpert.weight.view.PlanInfoView;

public final class ActivityXiaoyangQcResultBinding implements ViewBinding {
    public final CircleView circleView;
    public final ColorDiffGraphView colorDiffGraph;
    /**
     * Held as plain View, like tvLightSource2Line and tvLightSource3Line: bind looks these up
     * without a cast, so any view class with the matching ID is accepted.
     */
    public final View deLine;
    public final RecyclerView flowRecycler;
    /**
     * Holds the nested binding that bind builds from the view under R.id.include_line_chart, not
     * that view itself.
     */
    public final IncludeDeLineChartBinding includeLineChart;
    public final ImageView ivMoreArrow;
    /**
     * Holds the LayoutResultTopColorCardBinding that bind builds from the view under
     * R.id.layout_std_card.
     */
    public final LayoutResultTopColorCardBinding layoutStdCard;
    public final ImageView leftImg;
    public final LinearLayout llBack;
    public final LinearLayout llBottomBatch;
    public final LinearLayout llBottomSave;
    /**
     * Despite the ll prefix this is a LayoutSeparatorBinding, built in bind from the view under
     * R.id.ll_bottom_separator rather than a LinearLayout.
     */
    public final LayoutSeparatorBinding llBottomSeparator;
    public final LinearLayout llMore;
    public final LinearLayout llRight;
    public final PlanInfoView planInfoView;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerViewB;
    public final RecyclerView recyclerViewL;
    public final RecyclerView recyclerViewR;
    /**
     * Private and reached through getRoot, which returns it as RelativeLayout; bind casts the root
     * to that class.
     */
    private final RelativeLayout rootView;
    public final TextView title;
    /**
     * Typed and cast as RelativeLayout for R.id.titleView. The bindings for the white calibration
     * and QC screens cast that same ID to CustomTitleView, so the two kinds of layout are not
     * interchangeable here.
     */
    public final RelativeLayout titleView;
    public final TextView tvCancel;
    public final TextView tvCommentLabel;
    public final TextView tvConclusion;
    public final TextView tvConfirm;
    public final TextView tvDeType;
    public final TextView tvDeValue;
    public final TextView tvGrade;
    public final TextView tvLightSource1;
    public final TextView tvLightSource2;
    public final View tvLightSource2Line;
    public final TextView tvLightSource3;
    public final View tvLightSource3Line;
    public final TextView tvMore;
    public final TextView tvRight;
    public final TextView tvSchemeName;
    public final TextView tvTitle;

    /**
     * Only bind calls this, passing thirty-seven values positionally in exactly this order. Runs
     * of same-typed parameters, such as the four RecyclerViews and the long stretch of TextViews,
     * mean a swapped pair compiles but binds the wrong view. Adding a field means changing this
     * list and that call in step.
     */
    private ActivityXiaoyangQcResultBinding(RelativeLayout rootView, CircleView circleView, ColorDiffGraphView colorDiffGraph, View deLine, RecyclerView flowRecycler, IncludeDeLineChartBinding includeLineChart, ImageView ivMoreArrow, LayoutResultTopColorCardBinding layoutStdCard, ImageView leftImg, LinearLayout llBack, LinearLayout llBottomBatch, LinearLayout llBottomSave, LayoutSeparatorBinding llBottomSeparator, LinearLayout llMore, LinearLayout llRight, PlanInfoView planInfoView, RecyclerView recyclerView1, RecyclerView recyclerViewB, RecyclerView recyclerViewL, RecyclerView recyclerViewR, TextView title, RelativeLayout titleView, TextView tvCancel, TextView tvCommentLabel, TextView tvConclusion, TextView tvConfirm, TextView tvDeType, TextView tvDeValue, TextView tvGrade, TextView tvLightSource1, TextView tvLightSource2, View tvLightSource2Line, TextView tvLightSource3, View tvLightSource3Line, TextView tvMore, TextView tvRight, TextView tvSchemeName, TextView tvTitle) {
        this.rootView = rootView;
        this.circleView = circleView;
        this.colorDiffGraph = colorDiffGraph;
        this.deLine = deLine;
        this.flowRecycler = flowRecycler;
        this.includeLineChart = includeLineChart;
        this.ivMoreArrow = ivMoreArrow;
        this.layoutStdCard = layoutStdCard;
        this.leftImg = leftImg;
        this.llBack = llBack;
        this.llBottomBatch = llBottomBatch;
        this.llBottomSave = llBottomSave;
        this.llBottomSeparator = llBottomSeparator;
        this.llMore = llMore;
        this.llRight = llRight;
        this.planInfoView = planInfoView;
        this.recyclerView1 = recyclerView1;
        this.recyclerViewB = recyclerViewB;
        this.recyclerViewL = recyclerViewL;
        this.recyclerViewR = recyclerViewR;
        this.title = title;
        this.titleView = titleView;
        this.tvCancel = tvCancel;
        this.tvCommentLabel = tvCommentLabel;
        this.tvConclusion = tvConclusion;
        this.tvConfirm = tvConfirm;
        this.tvDeType = tvDeType;
        this.tvDeValue = tvDeValue;
        this.tvGrade = tvGrade;
        this.tvLightSource1 = tvLightSource1;
        this.tvLightSource2 = tvLightSource2;
        this.tvLightSource2Line = tvLightSource2Line;
        this.tvLightSource3 = tvLightSource3;
        this.tvLightSource3Line = tvLightSource3Line;
        this.tvMore = tvMore;
        this.tvRight = tvRight;
        this.tvSchemeName = tvSchemeName;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityXiaoyangQcResultBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container and the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    public static ActivityXiaoyangQcResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true it must be non-null,
        // since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_xiaoyang_qc_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the checks in bind run on every freshly inflated tree.
        return bind(root);
    }

    public static ActivityXiaoyangQcResultBinding bind(View rootView) {
        // These are declared up front because each is assigned inside an if condition. Java's
        // definite-assignment rules make them usable only in the branch where that assignment ran
        // and its null check passed.
        View tvLightSource3Line;
        View tvLightSource2Line;
        View deLine;
        View separatorView;
        View includeLineChartView;
        View layoutStdCardView;
        // id is moved to each ID just before its lookup, so whichever check fails leaves id naming
        // the view that failed.
        int id = R.id.circleView;
        CircleView circleView = (CircleView) rootView.findViewById(R.id.circleView);
        if (circleView != null) {
            id = R.id.colorDiffGraph;
            ColorDiffGraphView colorDiffGraph = (ColorDiffGraphView) rootView.findViewById(R.id.colorDiffGraph);
            // The && short-circuits, so the assignments to id and deLine run only when
            // colorDiffGraph was found. If colorDiffGraph is null, id stays R.id.colorDiffGraph
            // and the message names it. If colorDiffGraph exists but de_line does not, id has
            // already become R.id.de_line.
            if (colorDiffGraph != null && (deLine = rootView.findViewById((id = R.id.de_line))) != null) {
                id = R.id.flowRecycler;
                RecyclerView flowRecycler = (RecyclerView) rootView.findViewById(R.id.flowRecycler);
                // The same short-circuit applies: R.id.include_line_chart is looked up only after
                // flowRecycler is found. The included layout's top view must carry that ID for the
                // lookup to succeed.
                if (flowRecycler != null && (includeLineChartView = rootView.findViewById((id = R.id.include_line_chart))) != null) {
                    // The nested binding is built right away, before iv_more_arrow is searched.
                    // Any exception thrown inside this call leaves this bind unchanged, since
                    // nothing here catches it, and it is reported ahead of any later missing view.
                    IncludeDeLineChartBinding includeLineChart = IncludeDeLineChartBinding.bind(includeLineChartView);
                    id = R.id.iv_more_arrow;
                    ImageView ivMoreArrow = (ImageView) rootView.findViewById(R.id.iv_more_arrow);
                    // layout_std_card is looked up only when ivMoreArrow exists; otherwise id
                    // still reads R.id.iv_more_arrow.
                    if (ivMoreArrow != null && (layoutStdCardView = rootView.findViewById((id = R.id.layout_std_card))) != null) {
                        // Built at once from the found view, so a failure inside
                        // LayoutResultTopColorCardBinding.bind surfaces before left_img is
                        // checked.
                        LayoutResultTopColorCardBinding layoutStdCard = LayoutResultTopColorCardBinding.bind(layoutStdCardView);
                        id = R.id.left_img;
                        ImageView leftImg = (ImageView) rootView.findViewById(R.id.left_img);
                        if (leftImg != null) {
                            id = R.id.ll_back;
                            LinearLayout llBack = (LinearLayout) rootView.findViewById(R.id.ll_back);
                            if (llBack != null) {
                                id = R.id.ll_bottom_batch;
                                LinearLayout llBottomBatch = (LinearLayout) rootView.findViewById(R.id.ll_bottom_batch);
                                if (llBottomBatch != null) {
                                    id = R.id.ll_bottom_save;
                                    LinearLayout llBottomSave = (LinearLayout) rootView.findViewById(R.id.ll_bottom_save);
                                    // The separator view is searched only after llBottomSave is
                                    // found. A missing llBottomSave therefore leaves id at
                                    // R.id.ll_bottom_save rather than R.id.ll_bottom_separator.
                                    if (llBottomSave != null && (separatorView = rootView.findViewById((id = R.id.ll_bottom_separator))) != null) {
                                        // Wraps the separator view in its own binding before the
                                        // remaining lookups; exceptions from that call pass
                                        // straight through.
                                        LayoutSeparatorBinding llBottomSeparator = LayoutSeparatorBinding.bind(separatorView);
                                        id = R.id.ll_more;
                                        LinearLayout llMore = (LinearLayout) rootView.findViewById(R.id.ll_more);
                                        if (llMore != null) {
                                            id = R.id.ll_right;
                                            LinearLayout llRight = (LinearLayout) rootView.findViewById(R.id.ll_right);
                                            if (llRight != null) {
                                                id = R.id.planInfoView;
                                                PlanInfoView planInfoView = (PlanInfoView) rootView.findViewById(R.id.planInfoView);
                                                if (planInfoView != null) {
                                                    id = R.id.recyclerView1;
                                                    RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(R.id.recyclerView1);
                                                    if (recyclerView1 != null) {
                                                        id = R.id.recyclerViewB;
                                                        RecyclerView recyclerViewB = (RecyclerView) rootView.findViewById(R.id.recyclerViewB);
                                                        if (recyclerViewB != null) {
                                                            id = R.id.recyclerViewL;
                                                            RecyclerView recyclerViewL = (RecyclerView) rootView.findViewById(R.id.recyclerViewL);
                                                            if (recyclerViewL != null) {
                                                                id = R.id.recyclerViewR;
                                                                RecyclerView recyclerViewR = (RecyclerView) rootView.findViewById(R.id.recyclerViewR);
                                                                if (recyclerViewR != null) {
                                                                    id = R.id.title;
                                                                    TextView title = (TextView) rootView.findViewById(R.id.title);
                                                                    if (title != null) {
                                                                        id = R.id.titleView;
                                                                        // Cast to RelativeLayout. A view of another class
                                                                        // under R.id.titleView throws ClassCastException
                                                                        // here rather than the missing-view exception.
                                                                        RelativeLayout titleView = (RelativeLayout) rootView.findViewById(R.id.titleView);
                                                                        if (titleView != null) {
                                                                            id = R.id.tv_cancel;
                                                                            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                                                                            if (tvCancel != null) {
                                                                                id = R.id.tv_comment_label;
                                                                                TextView tvCommentLabel = (TextView) rootView.findViewById(R.id.tv_comment_label);
                                                                                if (tvCommentLabel != null) {
                                                                                    id = R.id.tv_conclusion;
                                                                                    TextView tvConclusion = (TextView) rootView.findViewById(R.id.tv_conclusion);
                                                                                    if (tvConclusion != null) {
                                                                                        id = R.id.tv_confirm;
                                                                                        TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
                                                                                        if (tvConfirm != null) {
                                                                                            id = R.id.tv_de_type;
                                                                                            TextView tvDeType = (TextView) rootView.findViewById(R.id.tv_de_type);
                                                                                            if (tvDeType != null) {
                                                                                                id = R.id.tv_de_value;
                                                                                                TextView tvDeValue = (TextView) rootView.findViewById(R.id.tv_de_value);
                                                                                                if (tvDeValue != null) {
                                                                                                    id = R.id.tv_grade;
                                                                                                    TextView tvGrade = (TextView) rootView.findViewById(R.id.tv_grade);
                                                                                                    if (tvGrade != null) {
                                                                                                        id = R.id.tv_light_source1;
                                                                                                        TextView tvLightSource1 = (TextView) rootView.findViewById(R.id.tv_light_source1);
                                                                                                        if (tvLightSource1 != null) {
                                                                                                            id = R.id.tv_light_source2;
                                                                                                            TextView tvLightSource2 = (TextView) rootView.findViewById(R.id.tv_light_source2);
                                                                                                            // The line view is searched only when tvLightSource2
                                                                                                            // exists. For example, with tv_light_source2 present
                                                                                                            // but its line absent, id ends as
                                                                                                            // R.id.tv_light_source2_line.
                                                                                                            if (tvLightSource2 != null && (tvLightSource2Line = rootView.findViewById((id = R.id.tv_light_source2_line))) != null) {
                                                                                                                id = R.id.tv_light_source3;
                                                                                                                TextView tvLightSource3 = (TextView) rootView.findViewById(R.id.tv_light_source3);
                                                                                                                // Mirrors the check above for the third light
                                                                                                                // source: tvLightSource3Line is looked up only after
                                                                                                                // tvLightSource3 is found.
                                                                                                                if (tvLightSource3 != null && (tvLightSource3Line = rootView.findViewById((id = R.id.tv_light_source3_line))) != null) {
                                                                                                                    id = R.id.tv_more;
                                                                                                                    TextView tvMore = (TextView) rootView.findViewById(R.id.tv_more);
                                                                                                                    if (tvMore != null) {
                                                                                                                        id = R.id.tv_right;
                                                                                                                        TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
                                                                                                                        if (tvRight != null) {
                                                                                                                            id = R.id.tv_scheme_name;
                                                                                                                            TextView tvSchemeName = (TextView) rootView.findViewById(R.id.tv_scheme_name);
                                                                                                                            if (tvSchemeName != null) {
                                                                                                                                id = R.id.tv_title;
                                                                                                                                TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                                                                                                                                if (tvTitle != null) {
                                                                                                                                    // Reached only when every lookup and nested bind
                                                                                                                                    // succeeded; the root is then cast to
                                                                                                                                    // RelativeLayout, which fails if the layout's top
                                                                                                                                    // element is another class.
                                                                                                                                    return new ActivityXiaoyangQcResultBinding((RelativeLayout) rootView, circleView, colorDiffGraph, deLine, flowRecycler, includeLineChart, ivMoreArrow, layoutStdCard, leftImg, llBack, llBottomBatch, llBottomSave, llBottomSeparator, llMore, llRight, planInfoView, recyclerView1, recyclerViewB, recyclerViewL, recyclerViewR, title, titleView, tvCancel, tvCommentLabel, tvConclusion, tvConfirm, tvDeType, tvDeValue, tvGrade, tvLightSource1, tvLightSource2, tvLightSource2Line, tvLightSource3, tvLightSource3Line, tvMore, tvRight, tvSchemeName, tvTitle);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID left in id into its full resource name for the message; it is the
        // first ID in lookup order that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException, so callers catching that type around
        // bind or inflate also catch layout mismatches.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
