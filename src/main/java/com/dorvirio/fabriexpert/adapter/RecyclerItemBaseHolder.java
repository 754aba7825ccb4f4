/*
 * A RecyclerView view holder that only wraps its item view and keeps a reference to the adapter it
 * belongs to. That reference is set after construction through the setter.
 */
package com.dorvirio.fabriexpert.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    //对应的adapter
    RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemBaseHolder(View view) {
        super(view);
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
