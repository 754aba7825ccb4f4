/*
 * Binds include_de_line_chart by collecting four child views by id under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind resolves the ids in order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing id.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.DeLineChartView;

/**
 * A view binding for layout R.layout.include_de_line_chart
 */
public final class IncludeDeLineChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout landscape;

  @NonNull
  public final DeLineChartView lineChartView;

  @NonNull
  public final TextView tvDeType;

  private IncludeDeLineChartBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout landscape,
      @NonNull DeLineChartView lineChartView, @NonNull TextView tvDeType) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.landscape = landscape;
    this.lineChartView = lineChartView;
    this.tvDeType = tvDeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDeLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root for bind; the optional attach is done
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_de_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDeLineChartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A failed lookup breaks out with id still set to the id just searched, so the error path
    // knows which view was absent; a layout missing both landscape and tv_de_type reports
    // landscape.
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.landscape;
      LinearLayout landscape = rootView.findViewById(id);
      if (landscape == null) {
        break missingId;
      }

      id = R.id.lineChartView;
      // The result is assigned to a DeLineChartView, so a view under this id of a different class
      // makes the assignment throw ClassCastException rather than return null.
      DeLineChartView lineChartView = rootView.findViewById(id);
      if (lineChartView == null) {
        break missingId;
      }

      id = R.id.tv_de_type;
      TextView tvDeType = rootView.findViewById(id);
      if (tvDeType == null) {
        break missingId;
      }

      return new IncludeDeLineChartBinding((LinearLayout) rootView, horizontalScrollView,
          landscape, lineChartView, tvDeType);
    }
    // getResourceName converts the integer id to its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
