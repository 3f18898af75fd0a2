/*
 * Gives typed access to the views of the activity_map_polygon_marge layout: a LinearLayout add_ll,
 * the close, confirm and open buttons, and a map view. inflate builds the tree and passes its root
 * to bind, which returns a binding only when all five ids resolve and otherwise throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityMapPolygonMargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final Button close;

  @NonNull
  public final Button confirm;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button open;

  private ActivityMapPolygonMargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLl, @NonNull Button close, @NonNull Button confirm,
      @NonNull MapView mapView, @NonNull Button open) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.close = close;
    this.confirm = confirm;
    this.mapView = mapView;
    this.open = open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapPolygonMargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached, and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapPolygonMargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true it
    // is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_map_polygon_marge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapPolygonMargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is add_ll, close, confirm, map_view, open; id tracks the current lookup, so if open
    // alone is missing the first four succeed and the message names open.
    missingId: {
      id = R.id.add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.open;
      Button open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityMapPolygonMargeBinding((ConstraintLayout) rootView, addLl, close, confirm,
          mapView, open);
    }
    // getResourceName yields the package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
