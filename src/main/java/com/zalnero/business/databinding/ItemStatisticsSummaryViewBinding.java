/*
 * Binds the item_statistics_summary_view layout, a ConstraintLayout root with one TextView, to a
 * final field. Either inflate overload creates the hierarchy and passes its root to bind. bind
 * performs the single lookup and returns the binding, or throws if the view is absent.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ItemStatisticsSummaryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemStatisticsSummary;

  private ItemStatisticsSummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemStatisticsSummary) {
    this.rootView = rootView;
    this.tvItemStatisticsSummary = tvItemStatisticsSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself. Attaching, if
    // requested, happens next via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsSummaryViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvItemStatisticsSummary;
      TextView tvItemStatisticsSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatisticsSummary == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of another type fails with
      // ClassCastException after the child has already been found.
      return new ItemStatisticsSummaryViewBinding((ConstraintLayout) rootView,
          tvItemStatisticsSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
