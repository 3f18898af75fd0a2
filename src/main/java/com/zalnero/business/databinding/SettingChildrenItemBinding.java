/*
 * Binds the setting_children_item layout, a ConstraintLayout root holding a CheckBox and a
 * TextView. inflate creates the tree and calls bind. bind looks up the CheckBox, takes the root as
 * childrenItem, then looks up the TextView and builds an immutable binding. The layout ids use
 * underscores, such as cb_isSelect, while the fields use camel-case forms.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class SettingChildrenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbIsSelect;

  /**
   * Same object as the private rootView: bind sets it from the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout childrenItem;

  @NonNull
  public final TextView tvAttributes;

  private SettingChildrenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbIsSelect, @NonNull ConstraintLayout childrenItem,
      @NonNull TextView tvAttributes) {
    this.rootView = rootView;
    this.cbIsSelect = cbIsSelect;
    this.childrenItem = childrenItem;
    this.tvAttributes = tvAttributes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingChildrenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingChildrenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.setting_children_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingChildrenItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked before the root cast below, so a missing CheckBox is reported even when the root
      // is not a ConstraintLayout.
      id = R.id.cb_isSelect;
      CheckBox cbIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbIsSelect == null) {
        break missingId;
      }

      ConstraintLayout childrenItem = (ConstraintLayout) rootView;

      id = R.id.tv_attributes;
      TextView tvAttributes = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributes == null) {
        break missingId;
      }

      return new SettingChildrenItemBinding((ConstraintLayout) rootView, cbIsSelect, childrenItem,
          tvAttributes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
