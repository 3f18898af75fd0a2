/*
 * Gives typed access to the item_group_layer_manage layout: a ConstraintLayout root with three
 * image views, a LinearLayout, a nested RecyclerView and a name TextView. inflate builds the view
 * tree and hands it to bind, and bind can also wrap a root that was inflated elsewhere. bind
 * checks the six ids one after another and stops at the first one that is not found. Callers
 * therefore get either a fully populated binding or an exception. The fields are final and cannot
 * be rebound later.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class ItemGroupLayerManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLayerGroupSetting;

  @NonNull
  public final ImageView imgLayerGroupVisible;

  @NonNull
  public final ImageView ivLayerGroupIndicator;

  @NonNull
  public final LinearLayout llLayerGroup;

  /**
   * The nested list is only located here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvLayerView;

  @NonNull
  public final TextView tvLayerGroupName;

  private ItemGroupLayerManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLayerGroupSetting, @NonNull ImageView imgLayerGroupVisible,
      @NonNull ImageView ivLayerGroupIndicator, @NonNull LinearLayout llLayerGroup,
      @NonNull RecyclerView rvLayerView, @NonNull TextView tvLayerGroupName) {
    this.rootView = rootView;
    this.imgLayerGroupSetting = imgLayerGroupSetting;
    this.imgLayerGroupVisible = imgLayerGroupVisible;
    this.ivLayerGroupIndicator = ivLayerGroupIndicator;
    this.llLayerGroup = llLayerGroup;
    this.rvLayerView = rvLayerView;
    this.tvLayerGroupName = tvLayerGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, and nothing is attached.
   */
  @NonNull
  public static ItemGroupLayerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupLayerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_layer_manage, parent, false);
    // Attaching happens after inflation, so the flag never changes how layout params are built; a
    // true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupLayerManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The success path returns from inside this labeled block, so the code after it runs only when
    // a lookup breaks out.
    missingId: {
      id = R.id.imgLayerGroupSetting;
      ImageView imgLayerGroupSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgLayerGroupSetting == null) {
        break missingId;
      }

      id = R.id.imgLayerGroupVisible;
      ImageView imgLayerGroupVisible = ViewBindings.findChildViewById(rootView, id);
      if (imgLayerGroupVisible == null) {
        break missingId;
      }

      id = R.id.ivLayerGroupIndicator;
      ImageView ivLayerGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLayerGroupIndicator == null) {
        break missingId;
      }

      id = R.id.llLayerGroup;
      LinearLayout llLayerGroup = ViewBindings.findChildViewById(rootView, id);
      if (llLayerGroup == null) {
        break missingId;
      }

      id = R.id.rvLayerView;
      RecyclerView rvLayerView = ViewBindings.findChildViewById(rootView, id);
      if (rvLayerView == null) {
        break missingId;
      }

      id = R.id.tvLayerGroupName;
      TextView tvLayerGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerGroupName == null) {
        break missingId;
      }

      return new ItemGroupLayerManageBinding((ConstraintLayout) rootView, imgLayerGroupSetting,
          imgLayerGroupVisible, ivLayerGroupIndicator, llLayerGroup, rvLayerView, tvLayerGroupName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, so a
    // missing tvLayerGroupName is reported by that entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
