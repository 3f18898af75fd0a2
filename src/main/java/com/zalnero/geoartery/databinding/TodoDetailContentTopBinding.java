package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class TodoDetailContentTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgGeometryNavigation;

  @NonNull
  public final ImageView imgMapNavigation;

  /**
   * Private, so every instance comes through bind and its checks.
   */
  private TodoDetailContentTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFollow, @NonNull ImageView imgGeometryNavigation,
      @NonNull ImageView imgMapNavigation) {
    this.rootView = rootView;
    this.imgFollow = imgFollow;
    this.imgGeometryNavigation = imgGeometryNavigation;
    this.imgMapNavigation = imgMapNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoDetailContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoDetailContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; attaching is done manually so bind always gets the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.todo_detail_content_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoDetailContentTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order is follow, geometry navigation, map navigation; if only img_map_navigation is
      // absent, the first two succeed and the message names img_map_navigation.
      id = R.id.img_follow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.img_geometry_navigation;
      ImageView imgGeometryNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgGeometryNavigation == null) {
        break missingId;
      }

      id = R.id.img_map_navigation;
      ImageView imgMapNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgMapNavigation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TodoDetailContentTopBinding((LinearLayout) rootView, imgFollow,
          imgGeometryNavigation, imgMapNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
