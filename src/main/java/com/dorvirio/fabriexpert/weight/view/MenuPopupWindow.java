/*
 * Drop-down menu popup listing rows with an icon and a name. Tapping a row dismisses the popup and
 * passes that row's model to the listener. It is focusable and outside-touchable, its width is 11
 * × ArgusApp.DP10, and its height wraps the content. show and showHome both toggle: they open the
 * popup anchored at the top-right, or dismiss it if it is already showing. They differ only in the
 * vertical offset.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemCheckedListener;
import com.dorvirio.fabriexpert.model.MenuPopupModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

import java.util.List;

//顶部列表自定义弹框
public class MenuPopupWindow extends PopupWindow implements View.OnKeyListener {

    public MenuPopupWindow(Activity context, List<MenuPopupModel> popupModels, OnItemCheckedListener<MenuPopupModel> listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no root, so the layout's own root size is ignored and the popup size comes
        // from setWidth and setHeight below.
        View popupView = inflater.inflate(R.layout.menu_popup_window, null);
        RecyclerView recycleView = popupView.findViewById(R.id.recyclerView);
        BaseActivity.setRecycleView(recycleView);
        BaseQAdapter mAdapter = new BaseQAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With a null listener, taps do nothing, and the popup is not dismissed either.
            if(listener != null){
                dismiss();
                listener.onCheckedListener(mAdapter.getItem(position));
            }
        });
        mAdapter.addData(popupModels);
        setContentView(popupView);
        setWidth(11 * ArgusApp.DP10);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.popupAnimation);
    }

    /**
     * Inner, non-static adapter. Each row binds the model's resId as the icon view's background
     * and its name as the label text.
     */
    public class BaseQAdapter extends BaseQuickAdapter<MenuPopupModel, BaseViewHolder> {
        public BaseQAdapter() {
            super(R.layout.item_menu_popup_window);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuPopupModel item) {
            helper.setBackgroundRes(R.id.iv_resId, item.resId);
            helper.setText(R.id.name, item.name);
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumes the back key by dismissing. Every other key returns false and is left for other
        // handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键
            this.dismiss();
            return true;
        }
        return false;
    }

    public void show(View view){
        if(!isShowing()){
            // With TOP | RIGHT gravity, x is measured in from the right edge and y down from the
            // top: 1.68 × DP10, cut to an int, and 7 × DP10.
            showAtLocation(view, Gravity.TOP | Gravity.RIGHT, (int)(1.68f * ArgusApp.DP10), 7 * ArgusApp.DP10);
        }else{
            dismiss();
        }
    }

    public void showHome(View view){
        if(!isShowing()){
            // Same as show, but 8 × DP10 down from the top instead of 7.
            showAtLocation(view, Gravity.TOP | Gravity.RIGHT, (int)(1.68f * ArgusApp.DP10), 8 * ArgusApp.DP10);
        }else{
            dismiss();
        }
    }
}
