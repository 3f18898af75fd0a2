/*
 * Gives typed fields for the four children of activity_base_clear_ram inside a ConstraintLayout
 * root: a PieChart from the charting library, a RecyclerView, a Button and a TextView. Either
 * inflate overload inflates the layout and then calls bind. bind finds the children by id in that
 * order and throws a NullPointerException naming the first absent id.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityBaseClearRamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart pcClear;

  @NonNull
  public final RecyclerView rvClear;

  /**
   * Declared as Button though named tv; bind assigns the view under R.id.tvClear to this type, so
   * the layout must give that id a Button or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button tvClear;

  @NonNull
  public final TextView tvDetails;

  private ActivityBaseClearRamBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart pcClear, @NonNull RecyclerView rvClear, @NonNull Button tvClear,
      @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.pcClear = pcClear;
    this.rvClear = rvClear;
    this.tvClear = tvClear;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseClearRamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseClearRamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_clear_ram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseClearRamBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If pcClear is found but rvClear is not, the block is left with id equal to R.id.rvClear, and
    // tvClear and tvDetails are never searched.
    missingId: {
      id = R.id.pcClear;
      PieChart pcClear = ViewBindings.findChildViewById(rootView, id);
      if (pcClear == null) {
        break missingId;
      }

      id = R.id.rvClear;
      RecyclerView rvClear = ViewBindings.findChildViewById(rootView, id);
      if (rvClear == null) {
        break missingId;
      }

      id = R.id.tvClear;
      Button tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityBaseClearRamBinding((ConstraintLayout) rootView, pcClear, rvClear, tvClear,
          tvDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
