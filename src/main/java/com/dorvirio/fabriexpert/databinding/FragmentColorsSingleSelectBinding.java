/*
 * Wraps a layout whose root is itself the only bound view, a ColorsView, so bind does no child
 * lookups and just casts the view it is given; inflate builds the layout, can attach it to a
 * parent, then binds it.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.ColorsView;

public final class FragmentColorsSingleSelectBinding implements ViewBinding {
    public final ColorsView colorsView;

    private FragmentColorsSingleSelectBinding(ColorsView rootView, ColorsView colorsView) {
        this.rootView = rootView;
        this.colorsView = colorsView;
    }

    private final ColorsView rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ColorsView getRoot() {
        return rootView;
    }

    public static FragmentColorsSingleSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentColorsSingleSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_colors_single_select, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentColorsSingleSelectBinding bind(View view) {
        // A null view is rejected with a message naming rootView; a non-null view that is not a
        // ColorsView fails on the cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ColorsView colorsView = (ColorsView) view;
        // One object is passed as both root and colorsView, so getRoot() and the colorsView field
        // refer to the same view.
        return new FragmentColorsSingleSelectBinding(colorsView, colorsView);
    }
}
