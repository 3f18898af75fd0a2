/*
 * Binds the item_data_statistics_area layout, whose root is a CardView, to typed fields for a pie
 * chart, a LinearLayout, a RoundBackChange view and two text views. Both inflate overloads funnel
 * into bind, which resolves the five children in a fixed order. It throws a NullPointerException
 * naming the first one missing, and otherwise wraps them with the root in a new instance.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.RoundBackChange;
import com.zalnero.business.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ItemDataStatisticsAreaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Starts with a capital letter and is looked up under R.id.Round_Progress, not under an id
   * spelled like the field.
   */
  @NonNull
  public final PieChart RoundProgress;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RoundBackChange rcAreaRoundBg;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAreaText;

  private ItemDataStatisticsAreaBinding(@NonNull CardView rootView,
      @NonNull PieChart RoundProgress, @NonNull LinearLayout llArea,
      @NonNull RoundBackChange rcAreaRoundBg, @NonNull TextView tvAreaName,
      @NonNull TextView tvAreaText) {
    this.rootView = rootView;
    this.RoundProgress = RoundProgress;
    this.llArea = llArea;
    this.rcAreaRoundBg = rcAreaRoundBg;
    this.tvAreaName = tvAreaName;
    this.tvAreaText = tvAreaText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataStatisticsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataStatisticsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind sees the CardView root; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_data_statistics_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataStatisticsAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field order, beginning with Round_Progress, so with several views absent
    // the message names the first in that order.
    missingId: {
      id = R.id.Round_Progress;
      PieChart RoundProgress = ViewBindings.findChildViewById(rootView, id);
      if (RoundProgress == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.rcAreaRoundBg;
      RoundBackChange rcAreaRoundBg = ViewBindings.findChildViewById(rootView, id);
      if (rcAreaRoundBg == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvAreaText;
      TextView tvAreaText = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaText == null) {
        break missingId;
      }

      // Requires the root to be a CardView; otherwise the cast throws ClassCastException after all
      // children were found.
      return new ItemDataStatisticsAreaBinding((CardView) rootView, RoundProgress, llArea,
          rcAreaRoundBg, tvAreaName, tvAreaText);
    }
    // Turns the saved numeric id into its resource name, so the message names the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
