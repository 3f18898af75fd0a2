/*
 * Gives typed access to the views of the activity_map_polygon_cut layout: a LinearLayout add_ll,
 * the addline, clear and preview buttons, and a map view. inflate builds the tree and passes its
 * root to bind, which returns a binding only when all five ids resolve and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.android.map.MapView;
import com.zalnero.map.R;

public final class ActivityMapPolygonCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final Button addline;

  @NonNull
  public final Button clear;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button preview;

  private ActivityMapPolygonCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLl, @NonNull Button addline, @NonNull Button clear,
      @NonNull MapView mapView, @NonNull Button preview) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.addline = addline;
    this.clear = clear;
    this.mapView = mapView;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapPolygonCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapPolygonCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, then added to parent by
    // hand, which must then be non-null; this keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_map_polygon_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapPolygonCutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup that returns null breaks out with id still set to that lookup's id; e.g. if addline
    // and clear are both absent, only addline is reported, since the search stops at the first
    // miss.
    missingId: {
      id = R.id.add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.addline;
      Button addline = ViewBindings.findChildViewById(rootView, id);
      if (addline == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.preview;
      Button preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMapPolygonCutBinding((ConstraintLayout) rootView, addLl, addline, clear,
          mapView, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
