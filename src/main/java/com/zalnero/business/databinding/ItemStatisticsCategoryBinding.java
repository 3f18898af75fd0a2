/*
 * Binds the item_statistics_category layout, whose ConstraintLayout root holds one ImageView and
 * three TextViews, to typed final fields. Callers get an instance from either inflate overload,
 * both of which finish in bind, or by calling bind on an existing root. bind searches the four ids
 * in turn and either returns a complete binding or throws; it never returns a partial one.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ItemStatisticsCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), whose ConstraintLayout return type narrows
   * the View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemStatisticsCategoryImg;

  @NonNull
  public final TextView tvItemStatisticsCategoryData;

  @NonNull
  public final TextView tvItemStatisticsCategoryName;

  @NonNull
  public final TextView tvItemStatisticsCategoryRatio;

  private ItemStatisticsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemStatisticsCategoryImg,
      @NonNull TextView tvItemStatisticsCategoryData,
      @NonNull TextView tvItemStatisticsCategoryName,
      @NonNull TextView tvItemStatisticsCategoryRatio) {
    this.rootView = rootView;
    this.ivItemStatisticsCategoryImg = ivItemStatisticsCategoryImg;
    this.tvItemStatisticsCategoryData = tvItemStatisticsCategoryData;
    this.tvItemStatisticsCategoryName = tvItemStatisticsCategoryName;
    this.tvItemStatisticsCategoryRatio = tvItemStatisticsCategoryRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is left unattached, and its XML layout_ attributes are
    // not turned into layout params. Params must then come from whatever later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resource id of the layout to inflate; bind assumes the root of this layout is a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_statistics_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, the exception can name the view
      // that was not found.
      id = R.id.ivItemStatisticsCategoryImg;
      ImageView ivItemStatisticsCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStatisticsCategoryImg == null) {
        break missingId;
      }

      id = R.id.tvItemStatisticsCategoryData;
      TextView tvItemStatisticsCategoryData = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatisticsCategoryData == null) {
        break missingId;
      }

      id = R.id.tvItemStatisticsCategoryName;
      TextView tvItemStatisticsCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatisticsCategoryName == null) {
        break missingId;
      }

      id = R.id.tvItemStatisticsCategoryRatio;
      TextView tvItemStatisticsCategoryRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatisticsCategoryRatio == null) {
        break missingId;
      }

      return new ItemStatisticsCategoryBinding((ConstraintLayout) rootView,
          ivItemStatisticsCategoryImg, tvItemStatisticsCategoryData, tvItemStatisticsCategoryName,
          tvItemStatisticsCategoryRatio);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like ":id/tvItemStatisticsCategoryRatio" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
