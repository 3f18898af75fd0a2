/*
 * Binds the fm_region_selection layout to typed fields, so callers reach its views without
 * repeated lookups. Either inflate overload inflates the layout, adds it to a parent only if
 * asked, and hands the root to bind. bind finds fourteen views by id under that root in a fixed
 * order, and only then calls the private constructor. A missing view stops the lookups and raises
 * a NullPointerException naming the first id not found, so a returned binding has every field set.
 */
package com.zalnero.geoartery.databinding;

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

import com.zalnero.geoartery.R;

public final class FmRegionSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskBack;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final RecyclerView rvCun;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvShi;

  @NonNull
  public final RecyclerView rvWg;

  @NonNull
  public final RecyclerView rvXian;

  @NonNull
  public final RecyclerView rvZhen;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTaskProjectTitle;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is ever stored as null.
   */
  private FmRegionSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaskBack,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llRegion, @NonNull RecyclerView rvCun, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvShi, @NonNull RecyclerView rvWg, @NonNull RecyclerView rvXian,
      @NonNull RecyclerView rvZhen, @NonNull TextView tvAddress, @NonNull TextView tvClear,
      @NonNull TextView tvLocation, @NonNull TextView tvTaskProjectTitle) {
    this.rootView = rootView;
    this.ivTaskBack = ivTaskBack;
    this.llHistory = llHistory;
    this.llLocation = llLocation;
    this.llRegion = llRegion;
    this.rvCun = rvCun;
    this.rvHistory = rvHistory;
    this.rvShi = rvShi;
    this.rvWg = rvWg;
    this.rvXian = rvXian;
    this.rvZhen = rvZhen;
    this.tvAddress = tvAddress;
    this.tvClear = tvClear;
    this.tvLocation = tvLocation;
    this.tvTaskProjectTitle = tvTaskProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself rather than parent; bind
    // needs that root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fm_region_selection, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRegionSelectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw; because lookups run in this order, only the first absent id is reported.
    missingId: {
      id = R.id.iv_task_back;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id; a view of another class under that id makes the assignment throw
      // ClassCastException.
      ImageView ivTaskBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBack == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.rv_cun;
      RecyclerView rvCun = ViewBindings.findChildViewById(rootView, id);
      if (rvCun == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_shi;
      RecyclerView rvShi = ViewBindings.findChildViewById(rootView, id);
      if (rvShi == null) {
        break missingId;
      }

      id = R.id.rv_wg;
      RecyclerView rvWg = ViewBindings.findChildViewById(rootView, id);
      if (rvWg == null) {
        break missingId;
      }

      id = R.id.rv_xian;
      RecyclerView rvXian = ViewBindings.findChildViewById(rootView, id);
      if (rvXian == null) {
        break missingId;
      }

      id = R.id.rv_zhen;
      RecyclerView rvZhen = ViewBindings.findChildViewById(rootView, id);
      if (rvZhen == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_task_project_title;
      TextView tvTaskProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProjectTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FmRegionSelectionBinding((LinearLayout) rootView, ivTaskBack, llHistory,
          llLocation, llRegion, rvCun, rvHistory, rvShi, rvWg, rvXian, rvZhen, tvAddress, tvClear,
          tvLocation, tvTaskProjectTitle);
    }
    // Example: if ll_location is absent, the iv_task_back and ll_history lookups succeed, id still
    // holds R.id.ll_location, and getResourceName turns it into that entry's full resource name
    // for the message; later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
