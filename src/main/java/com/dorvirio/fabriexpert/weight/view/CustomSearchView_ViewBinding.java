/*
 * Binds CustomSearchView's views by id: it stores et_search and ll_clear on the target, and routes
 * clicks on ll_clear and iv_search to target.onClick. The clickable views are also kept here so
 * that unbind can detach their listeners and clear every reference once.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvirio.fabriexpert.R;

public class CustomSearchView_ViewBinding implements Unbinder {
  private CustomSearchView target;

  private View llClearView;
  private View ivSearchView;

  public CustomSearchView_ViewBinding(CustomSearchView view) {
    // Uses the view itself as the root to search for child ids.
    this(view, view);
  }

  public CustomSearchView_ViewBinding(final CustomSearchView target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw IllegalStateException when the id is absent from source, and
    // the description string names the missing field or method in the message.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'll_clear' and method 'onClick'");
    target.ll_clear = Utils.castView(view, R.id.ll_clear, "field 'll_clear'", LinearLayout.class);
    llClearView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding a click to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomSearchView target = this.target;
    // A second unbind fails here instead of silently re-clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.ll_clear = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the target after unbinding.
    llClearView.setOnClickListener(null);
    llClearView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
