/*
 * Binds the item_child_layer_manager layout, whose ConstraintLayout root holds two image views, a
 * LinearLayout and a TextView. Both inflate overloads lead to bind. bind resolves the four
 * children by id in a fixed order and returns a binding only when each one is found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class ItemChildLayerManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLayerSetting;

  @NonNull
  public final ImageView imgLayerVisible;

  @NonNull
  public final LinearLayout llRightMenu;

  @NonNull
  public final TextView tvLayerName;

  private ItemChildLayerManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLayerSetting, @NonNull ImageView imgLayerVisible,
      @NonNull LinearLayout llRightMenu, @NonNull TextView tvLayerName) {
    this.rootView = rootView;
    this.imgLayerSetting = imgLayerSetting;
    this.imgLayerVisible = imgLayerVisible;
    this.llRightMenu = llRightMenu;
    this.tvLayerName = tvLayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildLayerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildLayerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout params without adding the view; the addView
    // call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_layer_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildLayerManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgLayerSetting;
      // The generic lookup takes ImageView from the assignment, so a view with this id but of
      // another class fails with ClassCastException rather than producing null.
      ImageView imgLayerSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgLayerSetting == null) {
        break missingId;
      }

      id = R.id.imgLayerVisible;
      ImageView imgLayerVisible = ViewBindings.findChildViewById(rootView, id);
      if (imgLayerVisible == null) {
        break missingId;
      }

      id = R.id.llRightMenu;
      LinearLayout llRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenu == null) {
        break missingId;
      }

      id = R.id.tvLayerName;
      TextView tvLayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerName == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing child is reported before a
      // root of the wrong type.
      return new ItemChildLayerManagerBinding((ConstraintLayout) rootView, imgLayerSetting,
          imgLayerVisible, llRightMenu, tvLayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
