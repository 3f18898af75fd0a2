/*
 * Holds typed references to the views of the activity_base_main_map layout. Either inflate
 * overload builds the view tree and hands it to bind, which finds each required child, stops at
 * the first absent one, and otherwise passes all of them to the private constructor. Every field
 * is assigned once there and is never null afterwards.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.DragView;
import com.zalnero.business.view.MainTabView;
import com.zalnero.geoartery.R;

public final class ActivityBaseMainMapBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object as mapRl, because bind casts the root itself
   * instead of searching for it.
   */
  private final RelativeLayout rootView;

  public final DragView dragView;

  public final FrameLayout mapContainer;

  public final LinearLayout mapLi;

  public final RelativeLayout mapRl;

  public final FrameLayout tabContent;

  public final MainTabView tabView;

  public final FrameLayout uavFloat;

  private ActivityBaseMainMapBinding(RelativeLayout rootView, DragView dragView,
      FrameLayout mapContainer, LinearLayout mapLi, RelativeLayout mapRl, FrameLayout tabContent,
      MainTabView tabView, FrameLayout uavFloat) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.mapContainer = mapContainer;
    this.mapLi = mapLi;
    this.mapRl = mapRl;
    this.tabContent = tabContent;
    this.tabView = tabView;
    this.uavFloat = uavFloat;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBaseMainMapBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays unattached and gets no layout parameters from
    // any container; the caller must add it.
    return inflate(inflater, null, false);
  }

  public static ActivityBaseMainMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // The inflater never attaches here and only uses parent for layout parameters. The explicit
    // addView below does the attaching, so attachToRoot true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_base_main_map, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseMainMapBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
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

      // There is no lookup here because the root is the RelativeLayout itself. A root of any other
      // type throws ClassCastException rather than a missing-view error.
      RelativeLayout mapRl = (RelativeLayout) rootView;

      id = R.id.tab_content;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tab_view;
      MainTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.uav_Float;
      FrameLayout uavFloat = ViewBindings.findChildViewById(rootView, id);
      if (uavFloat == null) {
        break missingId;
      }

      return new ActivityBaseMainMapBinding((RelativeLayout) rootView, dragView, mapContainer,
          mapLi, mapRl, tabContent, tabView, uavFloat);
    }
    // id still holds the failed lookup. For example, if tab_view is absent, the break leaves id at
    // R.id.tab_view, uavFloat is never searched, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
