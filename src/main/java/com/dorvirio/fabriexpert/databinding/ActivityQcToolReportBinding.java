/*
 * Wraps the activity_qc_tool_report layout in an object holding typed references to nineteen
 * required views plus its RelativeLayout root. inflate creates the tree from the layout and
 * forwards the root to bind, which may also be handed an existing tree. bind looks every id up in
 * turn and calls the private constructor only after all of them were found. Fields are assigned
 * once and never reassigned, so a binding stays tied to the tree it was made from, and inflating
 * again yields a new tree and a new binding.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only once all nineteen lookups in bind have succeeded, so no field is ever null.
 */
public final class ActivityQcToolReportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView flowRecycler1;

    @NonNull
    public final RecyclerView flowRecycler2;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final ImageView ivArrow2;

    @NonNull
    public final LinearLayout llArrow1;

    @NonNull
    public final LinearLayout llArrow2;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomSearchView searchView;

    @NonNull
    public final CustomTitleView titleView;

    /**
     * Typed as plain View, so whatever widget carries top_view in the layout is accepted.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    /**
     * Reached only from bind, after each argument has been checked against null.
     */
    private ActivityQcToolReportBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView flowRecycler1, @NonNull RecyclerView flowRecycler2,
            @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull LinearLayout llArrow1,
            @NonNull LinearLayout llArrow2, @NonNull LinearLayout llFilter,
            @NonNull LinearLayout llSearch, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
            @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
            @NonNull CustomSearchView searchView, @NonNull CustomTitleView titleView,
            @NonNull View topView, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.flowRecycler1 = flowRecycler1;
        this.flowRecycler2 = flowRecycler2;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.llArrow1 = llArrow1;
        this.llArrow2 = llArrow2;
        this.llFilter = llFilter;
        this.llSearch = llSearch;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.searchView = searchView;
        this.titleView = titleView;
        this.topView = topView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQcToolReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the returned root has no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQcToolReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching: with true the inflater would return parent,
        // not the layout root that bind expects, so the attach is done by hand below.
        View root = inflater.inflate(R.layout.activity_qc_tool_report, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQcToolReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // Each R.id constant is app-wide, so an id absent from this layout's tree still compiles
        // and fails only here at run time; renaming or removing an id in the layout means updating
        // these lookups.
        missingId: {
            id = R.id.flowRecycler1;
            // Lookups follow this order, so when flowRecycler1 and tv_ok are both missing, the
            // exception names flowRecycler1, the earlier one.
            RecyclerView flowRecycler1 = rootView.findViewById(id);
            if (flowRecycler1 == null) {
                break missingId;
            }

            id = R.id.flowRecycler2;
            RecyclerView flowRecycler2 = rootView.findViewById(id);
            if (flowRecycler2 == null) {
                break missingId;
            }

            id = R.id.iv_arrow1;
            ImageView ivArrow1 = rootView.findViewById(id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_arrow2;
            ImageView ivArrow2 = rootView.findViewById(id);
            if (ivArrow2 == null) {
                break missingId;
            }

            id = R.id.ll_arrow1;
            LinearLayout llArrow1 = rootView.findViewById(id);
            if (llArrow1 == null) {
                break missingId;
            }

            id = R.id.ll_arrow2;
            LinearLayout llArrow2 = rootView.findViewById(id);
            if (llArrow2 == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayout llFilter = rootView.findViewById(id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.radio1;
            RadioButton radio1 = rootView.findViewById(id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio2;
            RadioButton radio2 = rootView.findViewById(id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The found view must be a SmartRefreshLayout or a subclass; a different widget with
            // this id throws ClassCastException rather than the missing-view exception.
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.searchView;
            CustomSearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.titleView;
            CustomTitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.top_view;
            // Because the field is declared as View, this lookup can fail only by returning null,
            // never by a type mismatch.
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException
            // even when every child was found.
            return new ActivityQcToolReportBinding((RelativeLayout) rootView, flowRecycler1,
                    flowRecycler2, ivArrow1, ivArrow2, llArrow1, llArrow2, llFilter, llSearch,
                    radio1, radio2, radioGroup, recyclerView, refreshLayout, scrollView, searchView,
                    titleView, topView, tvCancel, tvOk);
        }
        // Reached only through a break, with id naming the first lookup that returned null;
        // getResourceName yields the full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
