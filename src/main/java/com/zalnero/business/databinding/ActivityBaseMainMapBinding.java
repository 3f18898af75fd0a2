/*
 * Binds the activity_base_main_map layout, a RelativeLayout root, to a drag view, a map container,
 * a LinearLayout, a tab view and a floating FrameLayout. It also holds the root itself under a
 * second name. bind checks five ids in order and throws on the first missing one. The root needs
 * no lookup, so mapRl and getRoot return the same object.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.DragView;
import com.zalnero.business.R;
import com.zalnero.business.view.MainTabView;

public final class ActivityBaseMainMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout mapLi;

  @NonNull
  public final RelativeLayout mapRl;

  @NonNull
  public final MainTabView tabView;

  @NonNull
  public final FrameLayout uavFloat;

  private ActivityBaseMainMapBinding(@NonNull RelativeLayout rootView, @NonNull DragView dragView,
      @NonNull FrameLayout mapContainer, @NonNull LinearLayout mapLi, @NonNull RelativeLayout mapRl,
      @NonNull MainTabView tabView, @NonNull FrameLayout uavFloat) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.mapContainer = mapContainer;
    this.mapLi = mapLi;
    this.mapRl = mapRl;
    this.tabView = tabView;
    this.uavFloat = uavFloat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when attachToParent is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_main_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMainMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dragView;
      DragView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapLi;
      LinearLayout mapLi = ViewBindings.findChildViewById(rootView, id);
      if (mapLi == null) {
        break missingId;
      }

      // The root is taken as mapRl directly rather than searched for, because findChildViewById
      // looks only beneath rootView. This cast sits between lookups, so a missing dragView,
      // map_container or mapLi is still reported first. A root that is not a RelativeLayout then
      // throws ClassCastException here, before tab_view and uav_Float are checked.
      RelativeLayout mapRl = (RelativeLayout) rootView;

      id = R.id.tab_view;
      MainTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The resource name uav_Float mixes cases, and resource names are case-sensitive, so
      // references to this id must match it exactly.
      id = R.id.uav_Float;
      FrameLayout uavFloat = ViewBindings.findChildViewById(rootView, id);
      if (uavFloat == null) {
        break missingId;
      }

      return new ActivityBaseMainMapBinding((RelativeLayout) rootView, dragView, mapContainer,
          mapLi, mapRl, tabView, uavFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
