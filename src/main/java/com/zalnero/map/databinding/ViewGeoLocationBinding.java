/*
 * Binds the view_geo_location layout, a FrameLayout root with a single required ImageView,
 * geoLocationIcon. inflate builds the tree and optionally attaches it to a parent before passing
 * the root to bind.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class ViewGeoLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView geoLocationIcon;

  private ViewGeoLocationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView geoLocationIcon) {
    this.rootView = rootView;
    this.geoLocationIcon = geoLocationIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the FrameLayout itself even when a parent is given.
    // Setting attachToParent to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_geo_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeoLocationBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path can only report geo_location_icon. The cast to
    // FrameLayout runs only after that view is found.
    missingId: {
      id = R.id.geo_location_icon;
      ImageView geoLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (geoLocationIcon == null) {
        break missingId;
      }

      return new ViewGeoLocationBinding((FrameLayout) rootView, geoLocationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
