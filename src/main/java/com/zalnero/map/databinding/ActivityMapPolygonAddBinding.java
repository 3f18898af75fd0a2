/*
 * Gives typed access to the views of the activity_map_polygon_add layout: a LinearLayout add_ll,
 * the close, confirm, last, next, open and reset buttons, and a map view. inflate builds the tree
 * and hands its root to bind, which looks each id up in turn and returns a binding only when all
 * eight are found; otherwise it throws a NullPointerException naming the first missing id. The
 * root must be a ConstraintLayout or the cast in bind fails.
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

public final class ActivityMapPolygonAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final Button close;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Button last;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button next;

  @NonNull
  public final Button open;

  @NonNull
  public final Button reset;

  private ActivityMapPolygonAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLl, @NonNull Button close, @NonNull Button confirm,
      @NonNull Button last, @NonNull MapView mapView, @NonNull Button next, @NonNull Button open,
      @NonNull Button reset) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.close = close;
    this.confirm = confirm;
    this.last = last;
    this.mapView = mapView;
    this.next = next;
    this.open = open;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapPolygonAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapPolygonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; when attachToParent is true
    // the root is added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_map_polygon_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapPolygonAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the fixed order add_ll, close, confirm, last, map_view, next, open, reset,
    // and id always holds the id being searched; if confirm is missing, for example, the block
    // breaks with id set to R.id.confirm and the message names confirm.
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

      id = R.id.last;
      Button last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.open;
      Button open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      return new ActivityMapPolygonAddBinding((ConstraintLayout) rootView, addLl, close, confirm,
          last, mapView, next, open, reset);
    }
    // getResourceName returns the full package:type/entry form, so the text ends in id/ followed
    // by the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
