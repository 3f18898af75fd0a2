/*
 * Binds the item_base_data_manager_type layout, a LinearLayout root with one required TextViewX
 * child. inflate produces the root and hands it to bind. bind looks up that one child and throws a
 * NullPointerException naming its id when it is absent.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.TextViewX;
import com.zalnero.business.R;

public final class ItemBaseDataManagerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAll;

  @NonNull
  public final TextViewX tvName;

  private ItemBaseDataManagerTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAll, @NonNull TextViewX tvName) {
    this.rootView = rootView;
    this.itemAll = itemAll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseDataManagerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseDataManagerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_data_manager_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseDataManagerTypeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // itemAll is the root view itself, not a looked-up child, so it can never cause the
      // missing-view error. itemAll and getRoot return the same object.
      LinearLayout itemAll = (LinearLayout) rootView;

      id = R.id.tvName;
      TextViewX tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both the root and itemAll arguments are the same rootView, cast twice. A non-LinearLayout
      // root fails at the first cast, before any lookup.
      return new ItemBaseDataManagerTypeBinding((LinearLayout) rootView, itemAll, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
