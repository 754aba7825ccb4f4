/*
 * Shows a list of titles in a 160dp-wide drop-down popup that a single call toggles open or closed
 * from an anchor. Each title becomes a model that carries its index. A tap marks only that row as
 * checked in the adapter's data and then forwards the click to the caller's listener, if one was
 * given.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.NormalPopWindowAdapter;
import com.dorvirio.fabriexpert.model.NormalPopWindowModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NormalPopWindow extends PopupWindow implements View.OnKeyListener {

    private NormalPopWindowAdapter mAdapter;

    public NormalPopWindow(Activity activity, String[] titles, BaseQuickAdapter.OnItemClickListener listener) {
        View view = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.menu_popup_window, null);

        List<NormalPopWindowModel> list = new ArrayList<>();
        for(int i = 0;i<titles.length;i++){
            NormalPopWindowModel model = new NormalPopWindowModel(i,titles[i]);
            list.add(model);
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        BaseActivity.setRecycleView(recyclerView);
        mAdapter = new NormalPopWindowAdapter();
        mAdapter.openLoadAnimation();// 列表启动显示动画
        mAdapter.isFirstOnly(false);// 动画不只在首次显示时执行
        mAdapter.openLoadAnimation();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(list);

        // The checked flag is cleared on every row first, so at most one row ends up checked;
        // position indexes the same data list.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            for(int i = 0;i<mAdapter.getData().size();i++){
                mAdapter.getData().get(i).isChecked = false;
            }
            mAdapter.getData().get(position).isChecked = true;
            if(listener!=null)
                listener.onItemClick(adapter,view1,position);

        });
        setContentView(view);
        setWidth(ArgusApp.DP10* 16);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A transparent background (color 0), so only the inflated layout shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.popupAnimation);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The back key closes the popup and consumes the event; other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    public void show(View Onanchor) {
        // A call while the popup is showing closes it; otherwise it opens 15dp above the anchor's
        // bottom edge.
        if (!isShowing()) {
            showAsDropDown(Onanchor, 0, -ArgusApp.DP1*15);
        } else {
            dismiss();
        }
    }
}
