/*
 * Binds the activity_xiaoyang_qc layout to typed view fields plus its root. inflate creates the
 * tree, and bind resolves each field by ID through a chain of nested null checks running from
 * bottom_layout to wave. Reaching the innermost level means every view was found, and only then is
 * the binding built. Any gap ends the chain early and falls through to a single throw that names
 * the ID last stored in id. Every field is final and set once by the private constructor, so a
 * returned binding never has a null view.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.dorvirio.fabriexpert.weight.view.PlanInfoView;

public final class ActivityXiaoyangQcBinding implements ViewBinding {
    public final LinearLayout bottomLayout;
    public final ImageView ivRightArrow;
    public final LinearLayout llClear;
    public final LinearLayout llResult;
    public final LinearLayout llRightArrow;
    public final PlanInfoView planInfoView;
    public final RecyclerView recyclerView;
    /**
     * Private and exposed only through getRoot, which returns it typed as LinearLayout, matching
     * the cast in bind.
     */
    private final LinearLayout rootView;
    public final Space space;
    public final CustomTitleView titleView;
    public final TextView tvA;
    public final TextView tvB;
    public final TextView tvL;
    public final TextView tvOk;
    public final TextView tvSchemeName;
    /**
     * Declared as plain View because bind looks it up without a cast, so any view class carrying
     * R.id.viewSpace is accepted.
     */
    public final View viewSpace;
    public final ImageView wave;

    /**
     * Only bind calls this, and only after every lookup succeeded. The call passes arguments by
     * position, and several neighbours share a type (five TextViews, three LinearLayouts). A
     * reordering would still compile but wire the wrong view to a field.
     */
    private ActivityXiaoyangQcBinding(LinearLayout rootView, LinearLayout bottomLayout, ImageView ivRightArrow, LinearLayout llClear, LinearLayout llResult, LinearLayout llRightArrow, PlanInfoView planInfoView, RecyclerView recyclerView, Space space, CustomTitleView titleView, TextView tvA, TextView tvB, TextView tvL, TextView tvOk, TextView tvSchemeName, View viewSpace, ImageView wave) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.ivRightArrow = ivRightArrow;
        this.llClear = llClear;
        this.llResult = llResult;
        this.llRightArrow = llRightArrow;
        this.planInfoView = planInfoView;
        this.recyclerView = recyclerView;
        this.space = space;
        this.titleView = titleView;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvL = tvL;
        this.tvOk = tvOk;
        this.tvSchemeName = tvSchemeName;
        this.viewSpace = viewSpace;
        this.wave = wave;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityXiaoyangQcBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attach. The inflater then has no container to build layout params
        // for the root, and the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    public static ActivityXiaoyangQcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params here; the attach step is done by hand so bind
        // always receives the unattached root.
        View root = inflater.inflate(R.layout.activity_xiaoyang_qc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityXiaoyangQcBinding bind(View rootView) {
        // id tracks the lookup in progress. For example, if every view up to planInfoView exists
        // but recycler_view does not, id ends as R.id.recycler_view and the message reports that
        // name.
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(R.id.bottom_layout);
        if (bottomLayout != null) {
            id = R.id.iv_right_arrow;
            ImageView ivRightArrow = (ImageView) rootView.findViewById(R.id.iv_right_arrow);
            if (ivRightArrow != null) {
                id = R.id.ll_clear;
                LinearLayout llClear = (LinearLayout) rootView.findViewById(R.id.ll_clear);
                if (llClear != null) {
                    id = R.id.ll_result;
                    LinearLayout llResult = (LinearLayout) rootView.findViewById(R.id.ll_result);
                    if (llResult != null) {
                        id = R.id.ll_right_arrow;
                        LinearLayout llRightArrow = (LinearLayout) rootView.findViewById(R.id.ll_right_arrow);
                        if (llRightArrow != null) {
                            id = R.id.planInfoView;
                            PlanInfoView planInfoView = (PlanInfoView) rootView.findViewById(R.id.planInfoView);
                            if (planInfoView != null) {
                                id = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
                                if (recyclerView != null) {
                                    id = R.id.space;
                                    // android.widget.Space is looked up and stored like any other
                                    // view, so the layout must give it this ID even though it only
                                    // fills room.
                                    Space space = (Space) rootView.findViewById(R.id.space);
                                    if (space != null) {
                                        id = R.id.titleView;
                                        CustomTitleView titleView = (CustomTitleView) rootView.findViewById(R.id.titleView);
                                        if (titleView != null) {
                                            id = R.id.tv_a;
                                            TextView tvA = (TextView) rootView.findViewById(R.id.tv_a);
                                            if (tvA != null) {
                                                id = R.id.tv_b;
                                                TextView tvB = (TextView) rootView.findViewById(R.id.tv_b);
                                                if (tvB != null) {
                                                    id = R.id.tv_l;
                                                    TextView tvL = (TextView) rootView.findViewById(R.id.tv_l);
                                                    if (tvL != null) {
                                                        id = R.id.tv_ok;
                                                        TextView tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
                                                        if (tvOk != null) {
                                                            id = R.id.tv_scheme_name;
                                                            TextView tvSchemeName = (TextView) rootView.findViewById(R.id.tv_scheme_name);
                                                            if (tvSchemeName != null) {
                                                                id = R.id.viewSpace;
                                                                // No cast is applied here, so this lookup fails only
                                                                // when the ID is absent, never because of the view's
                                                                // class.
                                                                View viewSpace = rootView.findViewById(R.id.viewSpace);
                                                                if (viewSpace != null) {
                                                                    id = R.id.wave;
                                                                    ImageView wave = (ImageView) rootView.findViewById(R.id.wave);
                                                                    if (wave != null) {
                                                                        // The root is cast to LinearLayout. If the layout's
                                                                        // top element is another class, this throws
                                                                        // ClassCastException even though every child lookup
                                                                        // succeeded.
                                                                        return new ActivityXiaoyangQcBinding((LinearLayout) rootView, bottomLayout, ivRightArrow, llClear, llResult, llRightArrow, planInfoView, recyclerView, space, titleView, tvA, tvB, tvL, tvOk, tvSchemeName, viewSpace, wave);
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
        // Converts the numeric ID held in id into its full resource name, so the message
        // identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing view with NullPointerException even though nothing was dereferenced.
        // Code catching that type around bind or inflate will also catch layout mismatches.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
