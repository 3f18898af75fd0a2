/*
 * Wraps the item_dictionaries_zrq_wg layout, holding its LinearLayout root together with an
 * ImageView, an inner LinearLayout and a TextView. Both inflate overloads produce a root view and
 * pass it to bind. bind resolves the children in declaration order and builds the binding only
 * when every one exists; otherwise it throws naming the first absent id. Callers read the public
 * final fields directly after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemDictionariesZrqWgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  private ItemDictionariesZrqWgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout llRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionariesZrqWgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionariesZrqWgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the item root instead of
    // parent; parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.item_dictionaries_zrq_wg, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionariesZrqWgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the block early keeps id at the view that was missing. For example, with tv_name
    // absent, the message ends in "com.zalnero.geoartery:id/tv_name".
    missingId: {
      id = R.id.iv_right;
      // findChildViewById returns null when no view under rootView has this id. A view of another
      // class under the id is not treated as missing: assigning it to ImageView throws
      // ClassCastException instead.
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast of rootView fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemDictionariesZrqWgBinding((LinearLayout) rootView, ivRight, llRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
