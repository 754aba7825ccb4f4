/*
 * Connects DateDialog to its inflated layout. The constructor finds two required views and stores
 * them in the dialog's package-private fields, then gives each of six controls a click listener
 * that forwards to DateDialog.onClick. References to those six views are kept so that unbind can
 * detach the listeners and release the dialog. unbind may run only once.
 */
package com.dorvirio.fabriexpert.weight.date;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvirio.fabriexpert.R;

public class DateDialog_ViewBinding implements Unbinder {
    private DateDialog target;

    private View viewIvClose;
    private View viewArrowLeft1;
    private View viewTvOk;
    private View viewArrowLeft2;
    private View viewArrowRight1;
    private View viewArrowRight2;

    public DateDialog_ViewBinding(DateDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and uses the quoted text
        // to name the field or method in the message.
        view = Utils.findRequiredView(source, R.id.tv_cur_date, "field 'tvCurDate'");
        // castView checks the view's type before the assignment, so a mismatched layout fails here
        // rather than at first use.
        target.tvCurDate = Utils.castView(view, R.id.tv_cur_date, "field 'tvCurDate'", TextView.class);

        view = Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = Utils.castView(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        viewTvOk = view;
        // The debouncing listener drops further clicks on bound views until it re-enables itself
        // on the next main-thread post, which keeps a double tap from confirming or closing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_arrow_left1, "method 'onClick'");
        viewArrowLeft1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_arrow_left2, "method 'onClick'");
        viewArrowLeft2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_arrow_right1, "method 'onClick'");
        viewArrowRight1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_arrow_right2, "method 'onClick'");
        viewArrowRight2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }


    @Override
    public void unbind() {
        DateDialog target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and then the listeners removes the links between the views and the
        // dialog in both directions.
        target.tvCurDate = null;
        target.mRecyclerView = null;

        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewArrowLeft1.setOnClickListener(null);
        viewArrowLeft1 = null;
        viewArrowLeft2.setOnClickListener(null);
        viewArrowLeft2 = null;
        viewArrowRight1.setOnClickListener(null);
        viewArrowRight1 = null;
        viewArrowRight2.setOnClickListener(null);
        viewArrowRight2 = null;
    }


}
