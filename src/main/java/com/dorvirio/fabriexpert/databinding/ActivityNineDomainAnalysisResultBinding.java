/*
 * Inflates and binds the nine-domain analysis result layout, holding direct references to 23 child
 * views under a RelativeLayout root. inflate turns the layout resource into a view tree and passes
 * that tree's root to bind. bind looks up every child by id in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. Once an instance exists, each public field is final and non-null.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;
import com.dorvirio.fabriexpert.weight.view.NineDomainView;
import com.dorvirio.fabriexpert.weight.view.PieView;

/**
 * Implements ViewBinding, whose one required method is getRoot. Any instance holds every view,
 * because bind returns only after all lookups have succeeded.
 */
public final class ActivityNineDomainAnalysisResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the layout root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capital Y of its id, R.id.YearLine. It is typed as a plain View, so
   * widget-specific methods need a cast.
   */
  @NonNull
  public final View YearLine;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FloatingActionButton landscape;

  @NonNull
  public final NineDomainView nineDomainView;

  @NonNull
  public final NineDomainView nineDomainView2;

  @NonNull
  public final PieView pieView;

  @NonNull
  public final PieView pieView2;

  @NonNull
  public final View seasonLine;

  @NonNull
  public final LinearLayout selectSeason;

  @NonNull
  public final ImageView selectSeasonArrow;

  @NonNull
  public final LinearLayout selectTrend;

  @NonNull
  public final ImageView selectTrendArrow;

  @NonNull
  public final LinearLayout selectYear;

  @NonNull
  public final ImageView selectYearArrow;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final View trendLine;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvSelectSeason;

  @NonNull
  public final TextView tvSelectTrend;

  @NonNull
  public final TextView tvSelectYear;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the references and does no lookups of its own.
   */
  private ActivityNineDomainAnalysisResultBinding(@NonNull RelativeLayout rootView,
      @NonNull View YearLine, @NonNull LinearLayout bottomLayout,
      @NonNull FloatingActionButton landscape, @NonNull NineDomainView nineDomainView,
      @NonNull NineDomainView nineDomainView2, @NonNull PieView pieView,
      @NonNull PieView pieView2, @NonNull View seasonLine, @NonNull LinearLayout selectSeason,
      @NonNull ImageView selectSeasonArrow, @NonNull LinearLayout selectTrend,
      @NonNull ImageView selectTrendArrow, @NonNull LinearLayout selectYear,
      @NonNull ImageView selectYearArrow, @NonNull CustomTitleView titleView,
      @NonNull View trendLine, @NonNull TextView tvSave, @NonNull TextView tvSeason,
      @NonNull TextView tvSelectSeason, @NonNull TextView tvSelectTrend,
      @NonNull TextView tvSelectYear, @NonNull TextView tvTrend, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.YearLine = YearLine;
    this.bottomLayout = bottomLayout;
    this.landscape = landscape;
    this.nineDomainView = nineDomainView;
    this.nineDomainView2 = nineDomainView2;
    this.pieView = pieView;
    this.pieView2 = pieView2;
    this.seasonLine = seasonLine;
    this.selectSeason = selectSeason;
    this.selectSeasonArrow = selectSeasonArrow;
    this.selectTrend = selectTrend;
    this.selectTrendArrow = selectTrendArrow;
    this.selectYear = selectYear;
    this.selectYearArrow = selectYearArrow;
    this.titleView = titleView;
    this.trendLine = trendLine;
    this.tvSave = tvSave;
    this.tvSeason = tvSeason;
    this.tvSelectSeason = tvSelectSeason;
    this.tvSelectTrend = tvSelectTrend;
    this.tvSelectYear = tvSelectYear;
    this.tvTrend = tvTrend;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, which after inflate is the layout's
    // own root even when it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityNineDomainAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNineDomainAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent then only supplies layout params, and
    // inflate returns the layout root. With attachment left to the inflater it would return parent
    // instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_nine_domain_analysis_result, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNineDomainAnalysisResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so the code after the block can still read the last id
    // tried.
    int id;
    // Each step assigns id before its lookup and breaks out on a null result, which skips the
    // return. For example, if select_trend is absent, id still holds R.id.select_trend when
    // control reaches the message below. Lookups run in this order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.YearLine;
      // findViewById searches rootView itself and all its descendants, so a matching view at any
      // nesting depth is found.
      View YearLine = rootView.findViewById(id);
      if (YearLine == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.landscape;
      FloatingActionButton landscape = rootView.findViewById(id);
      if (landscape == null) {
        break missingId;
      }

      id = R.id.nine_domain_view;
      NineDomainView nineDomainView = rootView.findViewById(id);
      if (nineDomainView == null) {
        break missingId;
      }

      id = R.id.nine_domain_view2;
      NineDomainView nineDomainView2 = rootView.findViewById(id);
      if (nineDomainView2 == null) {
        break missingId;
      }

      id = R.id.pieView;
      PieView pieView = rootView.findViewById(id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.pieView2;
      PieView pieView2 = rootView.findViewById(id);
      if (pieView2 == null) {
        break missingId;
      }

      id = R.id.seasonLine;
      View seasonLine = rootView.findViewById(id);
      if (seasonLine == null) {
        break missingId;
      }

      id = R.id.select_season;
      LinearLayout selectSeason = rootView.findViewById(id);
      if (selectSeason == null) {
        break missingId;
      }

      id = R.id.select_season_arrow;
      ImageView selectSeasonArrow = rootView.findViewById(id);
      if (selectSeasonArrow == null) {
        break missingId;
      }

      id = R.id.select_trend;
      LinearLayout selectTrend = rootView.findViewById(id);
      if (selectTrend == null) {
        break missingId;
      }

      id = R.id.select_trend_arrow;
      ImageView selectTrendArrow = rootView.findViewById(id);
      if (selectTrendArrow == null) {
        break missingId;
      }

      id = R.id.select_year;
      LinearLayout selectYear = rootView.findViewById(id);
      if (selectYear == null) {
        break missingId;
      }

      id = R.id.select_year_arrow;
      ImageView selectYearArrow = rootView.findViewById(id);
      if (selectYearArrow == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.trendLine;
      View trendLine = rootView.findViewById(id);
      if (trendLine == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_select_season;
      TextView tvSelectSeason = rootView.findViewById(id);
      if (tvSelectSeason == null) {
        break missingId;
      }

      id = R.id.tv_select_trend;
      TextView tvSelectTrend = rootView.findViewById(id);
      if (tvSelectTrend == null) {
        break missingId;
      }

      id = R.id.tv_select_year;
      TextView tvSelectYear = rootView.findViewById(id);
      if (tvSelectYear == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = rootView.findViewById(id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast needs the layout root to be a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityNineDomainAnalysisResultBinding((RelativeLayout) rootView, YearLine,
          bottomLayout, landscape, nineDomainView, nineDomainView2, pieView, pieView2, seasonLine,
          selectSeason, selectSeasonArrow, selectTrend, selectTrendArrow, selectYear,
          selectYearArrow, titleView, trendLine, tvSave, tvSeason, tvSelectSeason, tvSelectTrend,
          tvSelectYear, tvTrend, tvYear);
    }
    // getResourceName turns the int id into its full name for the message, in the form
    // package:id/entry, e.g. com.dorvirio.fabriexpert:id/tv_year.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with a NullPointerException instead of a null field, so no
    // caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
