/*
 * Binds the nine views of the activity_nine_domain_analysis layout, whose top view is a
 * RelativeLayout, to typed fields: a title view, a search view, a RecyclerView, a
 * SmartRefreshLayout from the scwang refresh library, two ImageViews and three LinearLayouts.
 * inflate inflates the layout, optionally attaches it, and passes the root to bind. bind looks up
 * every id in a fixed order and throws for the first one that is absent.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomSearchView;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNineDomainAnalysisBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a RelativeLayout; bind casts the incoming root to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTitleView customTitleView;

    @NonNull
    public final ImageView history;

    @NonNull
    public final LinearLayout llNew;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout mask;

    @NonNull
    public final ImageView myColors;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CustomSearchView searchView;

    private ActivityNineDomainAnalysisBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTitleView customTitleView, @NonNull ImageView history, @NonNull LinearLayout llNew,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout mask, @NonNull ImageView myColors,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull CustomSearchView searchView) {
        this.rootView = rootView;
        this.customTitleView = customTitleView;
        this.history = history;
        this.llNew = llNew;
        this.llSearch = llSearch;
        this.mask = mask;
        this.myColors = myColors;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNineDomainAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNineDomainAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params for the root during inflation;
        // attaching happens through addView and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_nine_domain_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNineDomainAnalysisBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A break leaves this block with id set to the failing lookup; if customTitleView and
        // history are found but ll_new is not, id stays R.id.ll_new and control goes straight to
        // the throw.
        missingId: {
            id = R.id.customTitleView;
            // Each lookup casts to the local's type, so a view under this id that is not a
            // CustomTitleView throws ClassCastException instead of being reported as missing.
            CustomTitleView customTitleView = rootView.findViewById(id);
            if (customTitleView == null) {
                break missingId;
            }

            id = R.id.history;
            ImageView history = rootView.findViewById(id);
            if (history == null) {
                break missingId;
            }

            id = R.id.ll_new;
            LinearLayout llNew = rootView.findViewById(id);
            if (llNew == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.mask;
            LinearLayout mask = rootView.findViewById(id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.my_colors;
            ImageView myColors = rootView.findViewById(id);
            if (myColors == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.searchView;
            CustomSearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast to RelativeLayout requires the
            // layout's top view to be one.
            return new ActivityNineDomainAnalysisBinding((RelativeLayout) rootView, customTitleView,
                    history, llNew, llSearch, mask, myColors, recyclerView, refreshLayout, searchView);
        }
        // getResourceName gives the package:type/entry form, so for the case above the message
        // ends in id/ll_new and names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
