/*
 * Binds the view_map_menu layout, a LinearLayout root holding one RecyclerView,
 * mapViewRecyclerview. inflate creates the tree, optionally adds it to a parent, and calls bind.
 * bind returns the binding only if the RecyclerView is present.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class ViewMapMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mapViewRecyclerview;

  private ViewMapMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mapViewRecyclerview) {
    this.rootView = rootView;
    this.mapViewRecyclerview = mapViewRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the menu's own root. Attaching is left to the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_map_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so a failure always reports map_view_recyclerview. A root that is
      // not a LinearLayout fails later, at the cast, with ClassCastException.
      id = R.id.map_view_recyclerview;
      RecyclerView mapViewRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mapViewRecyclerview == null) {
        break missingId;
      }

      return new ViewMapMenuBinding((LinearLayout) rootView, mapViewRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
