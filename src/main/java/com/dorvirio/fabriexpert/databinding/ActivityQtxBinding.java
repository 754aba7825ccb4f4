/*
 * Wraps the activity_qtx layout as six typed child views plus its RelativeLayout root. inflate
 * builds the tree and passes its root to bind, which can also be given an existing tree. bind
 * looks the children up by id in turn and either constructs the binding or throws for the first id
 * that is missing.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityQtxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llGrant;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomSearchView searchView;

    @NonNull
    public final CustomTitleView titleView;

    @NonNull
    public final TextView tvGoSett;

    /**
     * Only bind calls this, after checking each view against null, so no public field is ever
     * null.
     */
    private ActivityQtxBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llGrant,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull CustomSearchView searchView, @NonNull CustomTitleView titleView,
            @NonNull TextView tvGoSett) {
        this.rootView = rootView;
        this.llGrant = llGrant;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.titleView = titleView;
        this.tvGoSett = tvGoSett;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQtxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root keeps no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQtxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root; with true it would return parent, so
        // the attach is done separately below.
        View root = inflater.inflate(R.layout.activity_qtx, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQtxBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // If both progress_bar and tv_go_sett are absent, the break happens at progress_bar and
        // only that id is named.
        missingId: {
            id = R.id.ll_grant;
            LinearLayout llGrant = rootView.findViewById(id);
            if (llGrant == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // R.id.recyclerView is its own constant, distinct from R.id.recycler_view, so the
            // layout must use exactly this id.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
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

            id = R.id.tv_go_sett;
            TextView tvGoSett = rootView.findViewById(id);
            if (tvGoSett == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view given to bind is not a
            // RelativeLayout.
            return new ActivityQtxBinding((RelativeLayout) rootView, llGrant, progressBar,
                    recyclerView, searchView, titleView, tvGoSett);
        }
        // Reached only through a break; id still holds the failed lookup's constant, whose
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
