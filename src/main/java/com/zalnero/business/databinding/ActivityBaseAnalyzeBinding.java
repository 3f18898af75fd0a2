/*
 * Binds the activity_base_analyze layout: a LinearLayout root holding a delete ImageView, three
 * RecyclerViews and a TextView. Both inflate overloads end in bind, which checks the five ids in
 * declaration order. It throws a NullPointerException carrying the resource name of the first id
 * it cannot find. Callers that already hold an inflated root may call bind directly.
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

public final class ActivityBaseAnalyzeBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnalyzeHistoryDelete;

  @NonNull
  public final RecyclerView rvAnalysisOperationType;

  @NonNull
  public final RecyclerView rvAnalyzeHistory;

  @NonNull
  public final RecyclerView rvAnalyzeLayer;

  @NonNull
  public final TextView tvAnalyzeHistoryClean;

  /**
   * Private: bind is the only caller, and it passes only views it has checked are non-null.
   */
  private ActivityBaseAnalyzeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnalyzeHistoryDelete, @NonNull RecyclerView rvAnalysisOperationType,
      @NonNull RecyclerView rvAnalyzeHistory, @NonNull RecyclerView rvAnalyzeLayer,
      @NonNull TextView tvAnalyzeHistoryClean) {
    this.rootView = rootView;
    this.ivAnalyzeHistoryDelete = ivAnalyzeHistoryDelete;
    this.rvAnalysisOperationType = rvAnalysisOperationType;
    this.rvAnalyzeHistory = rvAnalyzeHistory;
    this.rvAnalyzeLayer = rvAnalyzeLayer;
    this.tvAnalyzeHistoryClean = tvAnalyzeHistoryClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_analyze, parent, false);
    // Only this branch touches parent, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAnalyzeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The three RecyclerViews are looked up separately by distinct ids; if rvAnalyzeHistory is
    // missing, id holds R.id.rvAnalyzeHistory when the block is left, even though
    // rvAnalysisOperationType was found.
    missingId: {
      id = R.id.ivAnalyzeHistoryDelete;
      ImageView ivAnalyzeHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalyzeHistoryDelete == null) {
        break missingId;
      }

      id = R.id.rvAnalysisOperationType;
      RecyclerView rvAnalysisOperationType = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalysisOperationType == null) {
        break missingId;
      }

      id = R.id.rvAnalyzeHistory;
      RecyclerView rvAnalyzeHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalyzeHistory == null) {
        break missingId;
      }

      id = R.id.rvAnalyzeLayer;
      RecyclerView rvAnalyzeLayer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalyzeLayer == null) {
        break missingId;
      }

      id = R.id.tvAnalyzeHistoryClean;
      TextView tvAnalyzeHistoryClean = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzeHistoryClean == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityBaseAnalyzeBinding((LinearLayout) rootView, ivAnalyzeHistoryDelete,
          rvAnalysisOperationType, rvAnalyzeHistory, rvAnalyzeLayer, tvAnalyzeHistoryClean);
    }
    // Resolves the first missing id to its full resource name, so the message reads like Missing
    // required view with ID: <package>:id/rvAnalyzeHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
