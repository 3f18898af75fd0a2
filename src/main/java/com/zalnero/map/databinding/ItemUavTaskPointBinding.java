/*
 * Binds item_uav_task_point, a LinearLayout root with a state icon and a point name label. Both
 * inflate overloads end in bind. bind resolves iv_point_state and then tv_point_name, and returns
 * a binding holding both. Otherwise it throws a NullPointerException with the name of the first id
 * it could not find.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class ItemUavTaskPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPointState;

  @NonNull
  public final TextView tvPointName;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private ItemUavTaskPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPointState,
      @NonNull TextView tvPointName) {
    this.rootView = rootView;
    this.ivPointState = ivPointState;
    this.tvPointName = tvPointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUavTaskPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUavTaskPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_uav_task_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUavTaskPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before the name, so if both views are absent the error names iv_point_state.
      id = R.id.iv_point_state;
      ImageView ivPointState = ViewBindings.findChildViewById(rootView, id);
      if (ivPointState == null) {
        break missingId;
      }

      id = R.id.tv_point_name;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new ItemUavTaskPointBinding((LinearLayout) rootView, ivPointState, tvPointName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
