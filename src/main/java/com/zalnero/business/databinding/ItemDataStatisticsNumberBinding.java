/*
 * Binds the item_data_statistics_number layout, a LinearLayout root holding three text views, to
 * public final fields. Either inflate overload inflates the layout and passes it to bind, which
 * must find every child before constructing the binding.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ItemDataStatisticsNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumberColor;

  @NonNull
  public final TextView tvNumberName;

  @NonNull
  public final TextView tvNumberText;

  private ItemDataStatisticsNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumberColor, @NonNull TextView tvNumberName,
      @NonNull TextView tvNumberText) {
    this.rootView = rootView;
    this.tvNumberColor = tvNumberColor;
    this.tvNumberName = tvNumberName;
    this.tvNumberText = tvNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataStatisticsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataStatisticsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind receives the item root; addView follows only when requested
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_statistics_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataStatisticsNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tvNumberColor is found but tvNumberName is not, the block exits there and tvNumberText is
    // never looked up.
    missingId: {
      id = R.id.tvNumberColor;
      TextView tvNumberColor = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberColor == null) {
        break missingId;
      }

      id = R.id.tvNumberName;
      TextView tvNumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberName == null) {
        break missingId;
      }

      id = R.id.tvNumberText;
      TextView tvNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemDataStatisticsNumberBinding((LinearLayout) rootView, tvNumberColor, tvNumberName,
          tvNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
