/*
 * Binds the fragment_task_historical_overlap layout to a typed reference for its RecyclerView
 * rvTaskHistoricalOverlap, rooted in a LinearLayout. inflate produces the view tree and forwards
 * its root to bind. bind looks up the one required child and fails with a NullPointerException
 * naming it when absent.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FragmentTaskHistoricalOverlapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTaskHistoricalOverlap;

  private FragmentTaskHistoricalOverlapBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTaskHistoricalOverlap) {
    this.rootView = rootView;
    this.rvTaskHistoricalOverlap = rvTaskHistoricalOverlap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskHistoricalOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, so the returned root is
    // detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskHistoricalOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_historical_overlap, parent, false);
    // attachToParent requires a non-null parent, which receives the root through addView after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskHistoricalOverlapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvTaskHistoricalOverlap;
      RecyclerView rvTaskHistoricalOverlap = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskHistoricalOverlap == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; a different root class
      // throws ClassCastException here.
      return new FragmentTaskHistoricalOverlapBinding((LinearLayout) rootView,
          rvTaskHistoricalOverlap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
