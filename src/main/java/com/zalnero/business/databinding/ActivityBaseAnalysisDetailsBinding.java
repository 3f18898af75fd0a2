/*
 * Holds typed references to the five child views of activity_base_analysis_details: a FrameLayout
 * container, an ImageView, a RecyclerView, a material TabLayout and a TextView, under a
 * LinearLayout root. Instances come only from bind, which either inflate overload reaches after
 * inflating the layout. bind looks the views up by id one after another and returns a binding only
 * when all five exist. The first absent one ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBaseAnalysisDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout the layout starts with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnalysisDetailsMapviewContainer;

  @NonNull
  public final ImageView ivAnalysisDetailsPic;

  @NonNull
  public final RecyclerView rvAnalysisDetails;

  @NonNull
  public final TabLayout tabAnalysisDetails;

  @NonNull
  public final TextView tvAnalysisDetailsTotalArea;

  private ActivityBaseAnalysisDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAnalysisDetailsMapviewContainer,
      @NonNull ImageView ivAnalysisDetailsPic, @NonNull RecyclerView rvAnalysisDetails,
      @NonNull TabLayout tabAnalysisDetails, @NonNull TextView tvAnalysisDetailsTotalArea) {
    this.rootView = rootView;
    this.flAnalysisDetailsMapviewContainer = flAnalysisDetailsMapviewContainer;
    this.ivAnalysisDetailsPic = ivAnalysisDetailsPic;
    this.rvAnalysisDetails = rvAnalysisDetails;
    this.tabAnalysisDetails = tabAnalysisDetails;
    this.tvAnalysisDetailsTotalArea = tvAnalysisDetailsTotalArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAnalysisDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAnalysisDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true instead would make inflate return the parent, and bind would then search from
    // the parent; attachment is left to addView.
    View root = inflater.inflate(R.layout.activity_base_analysis_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAnalysisDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if the container and image are present but rvAnalysisDetails is not, the break
    // leaves id as R.id.rvAnalysisDetails, and tabAnalysisDetails and the TextView are not looked
    // up.
    missingId: {
      id = R.id.flAnalysisDetailsMapviewContainer;
      FrameLayout flAnalysisDetailsMapviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAnalysisDetailsMapviewContainer == null) {
        break missingId;
      }

      id = R.id.ivAnalysisDetailsPic;
      ImageView ivAnalysisDetailsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisDetailsPic == null) {
        break missingId;
      }

      id = R.id.rvAnalysisDetails;
      RecyclerView rvAnalysisDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalysisDetails == null) {
        break missingId;
      }

      id = R.id.tabAnalysisDetails;
      TabLayout tabAnalysisDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabAnalysisDetails == null) {
        break missingId;
      }

      id = R.id.tvAnalysisDetailsTotalArea;
      TextView tvAnalysisDetailsTotalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisDetailsTotalArea == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new ActivityBaseAnalysisDetailsBinding((LinearLayout) rootView,
          flAnalysisDetailsMapviewContainer, ivAnalysisDetailsPic, rvAnalysisDetails,
          tabAnalysisDetails, tvAnalysisDetailsTotalArea);
    }
    // Turns the integer id into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
