/*
 * Keeps typed references to the three text views of the item_data_statistics_percent layout and to
 * its LinearLayout root. Inflation and binding share one path into bind, which returns an instance
 * only when all three children are present.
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

public final class ItemDataStatisticsPercentBinding implements ViewBinding {
  /**
   * The LinearLayout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPercentColor;

  @NonNull
  public final TextView tvPercentName;

  @NonNull
  public final TextView tvPercentText;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ItemDataStatisticsPercentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPercentColor, @NonNull TextView tvPercentName,
      @NonNull TextView tvPercentText) {
    this.rootView = rootView;
    this.tvPercentColor = tvPercentColor;
    this.tvPercentName = tvPercentName;
    this.tvPercentText = tvPercentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataStatisticsPercentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataStatisticsPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only guides layout params; addView below attaches the view, and
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_data_statistics_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataStatisticsPercentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in field order, so a missing tvPercentColor is reported even if the other two are
    // absent as well.
    missingId: {
      id = R.id.tvPercentColor;
      TextView tvPercentColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentColor == null) {
        break missingId;
      }

      id = R.id.tvPercentName;
      TextView tvPercentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentName == null) {
        break missingId;
      }

      id = R.id.tvPercentText;
      TextView tvPercentText = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentText == null) {
        break missingId;
      }

      return new ItemDataStatisticsPercentBinding((LinearLayout) rootView, tvPercentColor,
          tvPercentName, tvPercentText);
    }
    // The resource name of the id left by the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
