/*
 * Gives typed, final references to the views of the activity_base_use_statistics layout, among
 * them a LineChart, two RecyclerViews, a RadioGroup with three RadioButtons, a query Button and
 * start and end time TextViews. Callers get an instance from either inflate method, which inflates
 * the layout and passes its root to bind, or they call bind themselves on a root already inflated
 * from that layout. bind looks up all sixteen children by ID and calls the private constructor
 * only when none is null, so every public field of a returned instance is non-null. The object is
 * never changed after construction.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityBaseUseStatisticsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed out by getRoot; bind casts the given root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout UseEndTime;

  @NonNull
  public final View UseView;

  @NonNull
  public final Button btnUseStatisticsQuery;

  @NonNull
  public final LineChart lcUseStatistics;

  @NonNull
  public final LinearLayout llUseStatisticsStartTime;

  @NonNull
  public final LinearLayout llUseStatisticsTime;

  @NonNull
  public final LinearLayout llUseStatisticsTopView;

  @NonNull
  public final RadioButton rbUseStatisticsLastMonthDay;

  @NonNull
  public final RadioButton rbUseStatisticsNextDay;

  @NonNull
  public final RadioButton rbUseStatisticsWeekDay;

  @NonNull
  public final RadioGroup rgUseStatisticsCondition;

  @NonNull
  public final RecyclerView rvUseStatistics;

  @NonNull
  public final RecyclerView rvUseStatisticsSummary;

  @NonNull
  public final TextView tvUseStatisticsEndTime;

  @NonNull
  public final TextView tvUseStatisticsStartTime;

  @NonNull
  public final TextView tvUseStatisticsSummaryTps;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityBaseUseStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout UseEndTime, @NonNull View UseView, @NonNull Button btnUseStatisticsQuery,
      @NonNull LineChart lcUseStatistics, @NonNull LinearLayout llUseStatisticsStartTime,
      @NonNull LinearLayout llUseStatisticsTime, @NonNull LinearLayout llUseStatisticsTopView,
      @NonNull RadioButton rbUseStatisticsLastMonthDay, @NonNull RadioButton rbUseStatisticsNextDay,
      @NonNull RadioButton rbUseStatisticsWeekDay, @NonNull RadioGroup rgUseStatisticsCondition,
      @NonNull RecyclerView rvUseStatistics, @NonNull RecyclerView rvUseStatisticsSummary,
      @NonNull TextView tvUseStatisticsEndTime, @NonNull TextView tvUseStatisticsStartTime,
      @NonNull TextView tvUseStatisticsSummaryTps) {
    this.rootView = rootView;
    this.UseEndTime = UseEndTime;
    this.UseView = UseView;
    this.btnUseStatisticsQuery = btnUseStatisticsQuery;
    this.lcUseStatistics = lcUseStatistics;
    this.llUseStatisticsStartTime = llUseStatisticsStartTime;
    this.llUseStatisticsTime = llUseStatisticsTime;
    this.llUseStatisticsTopView = llUseStatisticsTopView;
    this.rbUseStatisticsLastMonthDay = rbUseStatisticsLastMonthDay;
    this.rbUseStatisticsNextDay = rbUseStatisticsNextDay;
    this.rbUseStatisticsWeekDay = rbUseStatisticsWeekDay;
    this.rgUseStatisticsCondition = rgUseStatisticsCondition;
    this.rvUseStatistics = rvUseStatistics;
    this.rvUseStatisticsSummary = rvUseStatisticsSummary;
    this.tvUseStatisticsEndTime = tvUseStatisticsEndTime;
    this.tvUseStatisticsStartTime = tvUseStatisticsStartTime;
    this.tvUseStatisticsSummaryTps = tvUseStatisticsSummaryTps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no LayoutParams from a container
   * and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivityBaseUseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView and nothing checks parent for null first.
   */
  @NonNull
  public static ActivityBaseUseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent, while the attach step is left to the addView below; the inflated root is
    // returned either way, not the parent.
    View root = inflater.inflate(R.layout.activity_base_use_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws NullPointerException while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere; rootView must be the top view of
   * activity_base_use_statistics, or the ConstraintLayout cast or the child lookups fail.
   */
  @NonNull
  public static ActivityBaseUseStatisticsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.UseEndTime;
      // findChildViewById is generic, so its result is cast to the declared type here; a child
      // with this ID but of another class throws ClassCastException instead of reaching the null
      // check.
      LinearLayout UseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (UseEndTime == null) {
        break missingId;
      }

      id = R.id.UseView;
      View UseView = ViewBindings.findChildViewById(rootView, id);
      if (UseView == null) {
        break missingId;
      }

      id = R.id.btnUseStatisticsQuery;
      Button btnUseStatisticsQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnUseStatisticsQuery == null) {
        break missingId;
      }

      id = R.id.lcUseStatistics;
      LineChart lcUseStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lcUseStatistics == null) {
        break missingId;
      }

      id = R.id.llUseStatisticsStartTime;
      LinearLayout llUseStatisticsStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llUseStatisticsStartTime == null) {
        break missingId;
      }

      id = R.id.llUseStatisticsTime;
      LinearLayout llUseStatisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (llUseStatisticsTime == null) {
        break missingId;
      }

      id = R.id.llUseStatisticsTopView;
      LinearLayout llUseStatisticsTopView = ViewBindings.findChildViewById(rootView, id);
      if (llUseStatisticsTopView == null) {
        break missingId;
      }

      id = R.id.rbUseStatisticsLastMonthDay;
      RadioButton rbUseStatisticsLastMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (rbUseStatisticsLastMonthDay == null) {
        break missingId;
      }

      id = R.id.rbUseStatisticsNextDay;
      RadioButton rbUseStatisticsNextDay = ViewBindings.findChildViewById(rootView, id);
      if (rbUseStatisticsNextDay == null) {
        break missingId;
      }

      id = R.id.rbUseStatisticsWeekDay;
      RadioButton rbUseStatisticsWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (rbUseStatisticsWeekDay == null) {
        break missingId;
      }

      id = R.id.rgUseStatisticsCondition;
      RadioGroup rgUseStatisticsCondition = ViewBindings.findChildViewById(rootView, id);
      if (rgUseStatisticsCondition == null) {
        break missingId;
      }

      id = R.id.rvUseStatistics;
      RecyclerView rvUseStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvUseStatistics == null) {
        break missingId;
      }

      id = R.id.rvUseStatisticsSummary;
      RecyclerView rvUseStatisticsSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvUseStatisticsSummary == null) {
        break missingId;
      }

      id = R.id.tvUseStatisticsEndTime;
      TextView tvUseStatisticsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseStatisticsEndTime == null) {
        break missingId;
      }

      id = R.id.tvUseStatisticsStartTime;
      TextView tvUseStatisticsStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseStatisticsStartTime == null) {
        break missingId;
      }

      id = R.id.tvUseStatisticsSummaryTps;
      TextView tvUseStatisticsSummaryTps = ViewBindings.findChildViewById(rootView, id);
      if (tvUseStatisticsSummaryTps == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBaseUseStatisticsBinding((ConstraintLayout) rootView, UseEndTime, UseView,
          btnUseStatisticsQuery, lcUseStatistics, llUseStatisticsStartTime, llUseStatisticsTime,
          llUseStatisticsTopView, rbUseStatisticsLastMonthDay, rbUseStatisticsNextDay,
          rbUseStatisticsWeekDay, rgUseStatisticsCondition, rvUseStatistics,
          rvUseStatisticsSummary, tvUseStatisticsEndTime, tvUseStatisticsStartTime,
          tvUseStatisticsSummaryTps);
    }
    // id still holds the ID that failed, because each step assigns it before its lookup;
    // getResourceName turns it into the package:type/entry form for the message, so with no chart
    // the message ends in id/lcUseStatistics.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
