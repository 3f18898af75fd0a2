/*
 * Binds the activity_base_date_statistics layout into one object with typed fields for a
 * PercentProgressBar, a PieChart and four RecyclerViews. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the new root to bind. bind resolves the six child ids
 * in field order, stopping at the first one that is not found and throwing a NullPointerException
 * with that id's resource name. On success it wraps the root and all six views in final fields.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.PercentProgressBar;
import com.zalnero.business.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binds activity_base_date_statistics. The root is a NestedScrollView, and the progress bar is the
 * PercentProgressBar from com.zalnero.base.view.
 */
public final class ActivityBaseDateStatisticsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PercentProgressBar pbDataStatisticsProgress;

  @NonNull
  public final PieChart pcDataStatisticsPieChart;

  @NonNull
  public final RecyclerView rvDataStatisticsArea;

  @NonNull
  public final RecyclerView rvDataStatisticsNumber;

  @NonNull
  public final RecyclerView rvDataStatisticsType;

  @NonNull
  public final RecyclerView rvDataStatisticsTypeNumber;

  /**
   * Private; bind supplies the arguments only after every lookup returned a non-null view.
   */
  private ActivityBaseDateStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull PercentProgressBar pbDataStatisticsProgress,
      @NonNull PieChart pcDataStatisticsPieChart, @NonNull RecyclerView rvDataStatisticsArea,
      @NonNull RecyclerView rvDataStatisticsNumber, @NonNull RecyclerView rvDataStatisticsType,
      @NonNull RecyclerView rvDataStatisticsTypeNumber) {
    this.rootView = rootView;
    this.pbDataStatisticsProgress = pbDataStatisticsProgress;
    this.pcDataStatisticsPieChart = pcDataStatisticsPieChart;
    this.rvDataStatisticsArea = rvDataStatisticsArea;
    this.rvDataStatisticsNumber = rvDataStatisticsNumber;
    this.rvDataStatisticsType = rvDataStatisticsType;
    this.rvDataStatisticsTypeNumber = rvDataStatisticsTypeNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDateStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDateStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true, inflate would return
    // parent and bind would search from the parent instead.
    View root = inflater.inflate(R.layout.activity_base_date_statistics, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument inflate never reaches here because it passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDateStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The four RecyclerViews have separate ids; e.g. if only rvDataStatisticsType is absent, id
    // ends as R.id.rvDataStatisticsType and rvDataStatisticsTypeNumber is not looked up.
    missingId: {
      id = R.id.pbDataStatisticsProgress;
      // The found view is cast to PercentProgressBar, so a view of another class under this id
      // throws ClassCastException rather than reaching the missing-view path.
      PercentProgressBar pbDataStatisticsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDataStatisticsProgress == null) {
        break missingId;
      }

      id = R.id.pcDataStatisticsPieChart;
      PieChart pcDataStatisticsPieChart = ViewBindings.findChildViewById(rootView, id);
      if (pcDataStatisticsPieChart == null) {
        break missingId;
      }

      id = R.id.rvDataStatisticsArea;
      RecyclerView rvDataStatisticsArea = ViewBindings.findChildViewById(rootView, id);
      if (rvDataStatisticsArea == null) {
        break missingId;
      }

      id = R.id.rvDataStatisticsNumber;
      RecyclerView rvDataStatisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvDataStatisticsNumber == null) {
        break missingId;
      }

      id = R.id.rvDataStatisticsType;
      RecyclerView rvDataStatisticsType = ViewBindings.findChildViewById(rootView, id);
      if (rvDataStatisticsType == null) {
        break missingId;
      }

      id = R.id.rvDataStatisticsTypeNumber;
      RecyclerView rvDataStatisticsTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvDataStatisticsTypeNumber == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, matching getRoot's return type, or the cast throws.
      return new ActivityBaseDateStatisticsBinding((NestedScrollView) rootView,
          pbDataStatisticsProgress, pcDataStatisticsPieChart, rvDataStatisticsArea,
          rvDataStatisticsNumber, rvDataStatisticsType, rvDataStatisticsTypeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
