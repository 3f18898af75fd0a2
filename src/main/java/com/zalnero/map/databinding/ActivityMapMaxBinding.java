/*
 * Gives typed access to the views of the activity_map_max layout: inflate builds the view tree and
 * passes its root to bind, which finds the button, compass, location, scale bar and map views by
 * id and stores them with the root. A returned binding always has every field non-null, because
 * bind throws a NullPointerException naming the first id it cannot find. The root view must be a
 * ConstraintLayout, or the cast in bind fails.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.android.framework.customviews.CompassView;
import com.zalnero.android.framework.customviews.LocationView;
import com.zalnero.android.framework.customviews.ScaleBarView;
import com.zalnero.android.map.MapView;
import com.zalnero.map.R;

public final class ActivityMapMaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final CompassView mapCompassView;

  @NonNull
  public final LocationView mapLocationView;

  @NonNull
  public final ScaleBarView mapScaleView;

  @NonNull
  public final MapView mapView;

  private ActivityMapMaxBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull CompassView mapCompassView, @NonNull LocationView mapLocationView,
      @NonNull ScaleBarView mapScaleView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btn = btn;
    this.mapCompassView = mapCompassView;
    this.mapLocationView = mapLocationView;
    this.mapScaleView = mapScaleView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not parent; parent only
    // supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_map_max, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapMaxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it holding the first missing view's id; e.g.
    // with btn found but map_compass_view absent, the block stops there, the location, scale and
    // map lookups never run, and the message names map_compass_view.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.map_compass_view;
      CompassView mapCompassView = ViewBindings.findChildViewById(rootView, id);
      if (mapCompassView == null) {
        break missingId;
      }

      id = R.id.map_location_view;
      LocationView mapLocationView = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationView == null) {
        break missingId;
      }

      id = R.id.map_scale_view;
      ScaleBarView mapScaleView = ViewBindings.findChildViewById(rootView, id);
      if (mapScaleView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityMapMaxBinding((ConstraintLayout) rootView, btn, mapCompassView,
          mapLocationView, mapScaleView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
