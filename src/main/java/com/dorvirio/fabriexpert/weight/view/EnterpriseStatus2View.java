/*
 * Shows a scrolling panel with two cards: one opens the screen for joining an existing enterprise,
 * the other opens the form for creating a new one, both started for a result through the host
 * Activity. The host passes a status in through setStatus, and while that status is 0 the create
 * card shows a toast instead of opening the form. The inflating context has to be an Activity
 * because initView casts it.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.personal.enterprise.JoinEnterpriseVerCodeActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.NewEnterpriseActivity;

public class EnterpriseStatus2View extends NestedScrollView {

    private Activity mContext;
    /**
     * -1 means no status has been set; only 0 blocks the create card, and every other value lets
     * it open.
     */
    private int mStatus = -1;

    public EnterpriseStatus2View(Context context) {
        super(context);
        initView(context);
    }

    public EnterpriseStatus2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView(context);
    }

    public EnterpriseStatus2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {

    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_not_join_enterprise, this, true);
        // The cast throws ClassCastException if the view is inflated with a context that is not an
        // Activity itself, such as a wrapping themed context.
        mContext = (Activity) context;

        findViewById(R.id.card1).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, JoinEnterpriseVerCodeActivity.class);
            // Both cards use request code 0, so the host's onActivityResult cannot tell from the
            // code alone which screen returned.
            mContext.startActivityForResult(intent, 0);
        });
        findViewById(R.id.card2).setOnClickListener(view -> {
            if(mStatus == 0){
                Toast.makeText(mContext, "当前状态正在审核中", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(mContext, NewEnterpriseActivity.class);
            mContext.startActivityForResult(intent, 0);
        });
    }

    public void setStatus(int status){
        mStatus = status;
    }
}
