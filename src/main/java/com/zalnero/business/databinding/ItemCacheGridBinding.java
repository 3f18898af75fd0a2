/*
 * Binds the item_cache_grid layout, a ConstraintLayout root with a check box, three text views and
 * a plain View, to public final fields. inflate produces the view tree and passes it to bind,
 * which looks up the five children in order and either builds the binding or throws for the first
 * one absent.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ItemCacheGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cBSelect;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vColor;

  private ItemCacheGridBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cBSelect,
      @NonNull TextView tvExplain, @NonNull TextView tvName, @NonNull TextView tvRecord,
      @NonNull View vColor) {
    this.rootView = rootView;
    this.cBSelect = cBSelect;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCacheGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCacheGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned root is the inflated item; when attachToParent is true
    // the view is added to the parent by hand, and the parent must be non-null.
    View root = inflater.inflate(R.layout.item_cache_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCacheGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if tvName and vColor are both missing, the block is left at tvName, vColor is
    // never looked up, and only tvName appears in the exception.
    missingId: {
      id = R.id.cBSelect;
      CheckBox cBSelect = ViewBindings.findChildViewById(rootView, id);
      if (cBSelect == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.vColor;
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCacheGridBinding((ConstraintLayout) rootView, cBSelect, tvExplain, tvName,
          tvRecord, vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
