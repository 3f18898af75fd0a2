/*
 * Binds the item_monitor_list_view layout, a LinearLayout root with two ImageViews and three
 * TextViews, to public final fields. The inflate overloads create the view hierarchy and hand the
 * root to bind, which resolves each child by id and builds the immutable binding. bind alone
 * serves views inflated elsewhere. No field in this binding aliases the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ItemMonitorListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMonitorListDw;

  @NonNull
  public final ImageView ivItemMonitorListIcon;

  /**
   * Declared as TextView, and bind's lookup is typed the same way. The view under this id must
   * therefore be a TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tbItemMonitorListXzq;

  @NonNull
  public final TextView tvItemMonitorListCode;

  @NonNull
  public final TextView tvItemMonitorListName;

  private ItemMonitorListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemMonitorListDw, @NonNull ImageView ivItemMonitorListIcon,
      @NonNull TextView tbItemMonitorListXzq, @NonNull TextView tvItemMonitorListCode,
      @NonNull TextView tvItemMonitorListName) {
    this.rootView = rootView;
    this.ivItemMonitorListDw = ivItemMonitorListDw;
    this.ivItemMonitorListIcon = ivItemMonitorListIcon;
    this.tbItemMonitorListXzq = tbItemMonitorListXzq;
    this.tvItemMonitorListCode = tvItemMonitorListCode;
    this.tvItemMonitorListName = tvItemMonitorListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent, even without attaching, lets the root's layout_width and layout_height
    // from the XML become layout params for that parent.
    View root = inflater.inflate(R.layout.item_monitor_list_view, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivItemMonitorListDw;
      // Lookups run in field declaration order, so when several children are missing, only the
      // first in this order is reported.
      ImageView ivItemMonitorListDw = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMonitorListDw == null) {
        break missingId;
      }

      id = R.id.ivItemMonitorListIcon;
      ImageView ivItemMonitorListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMonitorListIcon == null) {
        break missingId;
      }

      id = R.id.tbItemMonitorListXzq;
      TextView tbItemMonitorListXzq = ViewBindings.findChildViewById(rootView, id);
      if (tbItemMonitorListXzq == null) {
        break missingId;
      }

      id = R.id.tvItemMonitorListCode;
      TextView tvItemMonitorListCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMonitorListCode == null) {
        break missingId;
      }

      id = R.id.tvItemMonitorListName;
      TextView tvItemMonitorListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMonitorListName == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, but the root cast can still throw
      // ClassCastException if the view passed in is not a LinearLayout.
      return new ItemMonitorListViewBinding((LinearLayout) rootView, ivItemMonitorListDw,
          ivItemMonitorListIcon, tbItemMonitorListXzq, tvItemMonitorListCode, tvItemMonitorListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
