/*
 * Wraps the fragment_uav_mission layout, a LinearLayout root holding three ImageViews, a
 * RecyclerView and two TextViews. bind looks each child up in a fixed order and stops at the first
 * one not found, throwing with its name; only if all six exist does it build the binding.
 * uavContainer is not looked up but is the root itself, so it and getRoot refer to the same
 * LinearLayout.
 */
package com.zalnero.business.databinding;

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

import com.zalnero.business.R;

public final class FragmentUavMissionBinding implements ViewBinding {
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
   * Same object as rootView, assigned from the root cast in bind rather than from a child lookup.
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

  @NonNull
  public static FragmentUavMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUavMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the binding is built the same way either way; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_uav_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUavMissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: if, say, both ivUavMissionClose and tvUavMissionState are
    // absent, the break happens at ivUavMissionClose and the message names that one; the later
    // lookups never run.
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

      // No search here: the root cast is reused, so a root that is not a LinearLayout throws
      // ClassCastException at this line, before the constructor call.
      LinearLayout uavContainer = (LinearLayout) rootView;

      return new FragmentUavMissionBinding((LinearLayout) rootView, ivUavMissionBack,
          ivUavMissionClose, ivUavMissionNext, rvUavMissionTask, tvUavMissionState,
          tvUavMissionTitle, uavContainer);
    }
    // id holds the last id assigned before the break, which is the missing view's id, never one
    // that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
