/*
 * Inflates or wraps the item_linkage layout and holds typed references to its root RelativeLayout,
 * the ivSelect ImageView and the tvLinkageTitle TextView. Both inflate overloads end in bind,
 * which finds each child by ID and throws if any is absent, so every instance holds all three
 * views.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

public final class ItemLinkageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLinkageTitle;

  private ItemLinkageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvLinkageTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvLinkageTitle = tvLinkageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so root is the inflated view and not the parent. A caller passing
    // attachToParent true must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID looked up, so a break from this block reports the first missing view in
    // lookup order; with both views absent, the message names iv_select.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_linkage_title;
      TextView tvLinkageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkageTitle == null) {
        break missingId;
      }

      return new ItemLinkageBinding((RelativeLayout) rootView, ivSelect, tvLinkageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
