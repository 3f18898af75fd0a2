/*
 * Gives typed access to the views of the fragment_uav_mission layout: three image views, a
 * RecyclerView, two text views and the LinearLayout root. A caller either inflates the layout
 * through one of the inflate overloads, both of which end in bind, or passes an already inflated
 * root straight to bind. bind looks up each child by id in a fixed order. It builds a binding only
 * when every lookup returns a view; otherwise it throws a NullPointerException naming the first id
 * it could not find. Every field of a returned binding therefore refers to a view that was
 * actually found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class FragmentUavMissionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it holds the same object as uavContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUavMissionBack;

  @NonNull
  public final ImageView ivUavMissionClose;

  @NonNull
  public final ImageView ivUavMissionNext;

  @NonNull
  public final RecyclerView rvUavMissionTask;

  @NonNull
  public final TextView tvUavMissionState;

  @NonNull
  public final TextView tvUavMissionTitle;

  /**
   * Not found by a child lookup: bind fills it by casting the root itself, so this field and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout uavContainer;

  private FragmentUavMissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUavMissionBack, @NonNull ImageView ivUavMissionClose,
      @NonNull ImageView ivUavMissionNext, @NonNull RecyclerView rvUavMissionTask,
      @NonNull TextView tvUavMissionState, @NonNull TextView tvUavMissionTitle,
      @NonNull LinearLayout uavContainer) {
    this.rootView = rootView;
    this.ivUavMissionBack = ivUavMissionBack;
    this.ivUavMissionClose = ivUavMissionClose;
    this.ivUavMissionNext = ivUavMissionNext;
    this.rvUavMissionTask = rvUavMissionTask;
    this.tvUavMissionState = tvUavMissionState;
    this.tvUavMissionTitle = tvUavMissionTitle;
    this.uavContainer = uavContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentUavMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUavMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent is only used to build layout params; the view is
    // added explicitly below.
    View root = inflater.inflate(R.layout.fragment_uav_mission, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUavMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivUavMissionBack;
      ImageView ivUavMissionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUavMissionBack == null) {
        break missingId;
      }

      id = R.id.ivUavMissionClose;
      ImageView ivUavMissionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUavMissionClose == null) {
        break missingId;
      }

      id = R.id.ivUavMissionNext;
      ImageView ivUavMissionNext = ViewBindings.findChildViewById(rootView, id);
      if (ivUavMissionNext == null) {
        break missingId;
      }

      id = R.id.rvUavMissionTask;
      RecyclerView rvUavMissionTask = ViewBindings.findChildViewById(rootView, id);
      if (rvUavMissionTask == null) {
        break missingId;
      }

      id = R.id.tvUavMissionState;
      TextView tvUavMissionState = ViewBindings.findChildViewById(rootView, id);
      if (tvUavMissionState == null) {
        break missingId;
      }

      id = R.id.tvUavMissionTitle;
      TextView tvUavMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUavMissionTitle == null) {
        break missingId;
      }

      // The root is the container, so a root that is not a LinearLayout throws ClassCastException
      // here, after every child lookup has passed.
      LinearLayout uavContainer = (LinearLayout) rootView;

      return new FragmentUavMissionBinding((LinearLayout) rootView, ivUavMissionBack,
          ivUavMissionClose, ivUavMissionNext, rvUavMissionTask, tvUavMissionState,
          tvUavMissionTitle, uavContainer);
    }
    // Reached only through a break, and id then holds the first id in lookup order that was not
    // found; for example, if both the close and next icons are absent, only ivUavMissionClose is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
