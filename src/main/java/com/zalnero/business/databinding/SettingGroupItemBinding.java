/*
 * Binds the setting_group_item layout, a ConstraintLayout root with an ImageView and a TextView,
 * to final fields. Both inflate overloads end in bind. bind resolves iv_indicator and then
 * tv_layer_name, and returns a binding only when both exist.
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

public final class SettingGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvLayerName;

  /**
   * Reachable only from bind, so every field is already known to be non-null when the constructor
   * runs.
   */
  private SettingGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull TextView tvLayerName) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvLayerName = tvLayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from the XML until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      // Reached only when iv_indicator was found, so if both views are missing, only iv_indicator
      // is reported.
      id = R.id.tv_layer_name;
      TextView tvLayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerName == null) {
        break missingId;
      }

      return new SettingGroupItemBinding((ConstraintLayout) rootView, ivIndicator, tvLayerName);
    }
    // At this point id is either R.id.iv_indicator or R.id.tv_layer_name, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
