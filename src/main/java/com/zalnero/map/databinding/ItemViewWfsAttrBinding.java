/*
 * Wraps the item_view_wfs_attr layout as a ViewBinding, exposing its root and one required text
 * view as final fields. Callers either inflate the layout here or pass an inflated view to bind.
 * Both paths end in bind, which checks that the text view exists before building the object.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class ItemViewWfsAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvJkmName;

  private ItemViewWfsAttrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvJkmName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvJkmName = tvJkmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWfsAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWfsAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the layout's own root. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_view_wfs_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWfsAttrBinding bind(@NonNull View rootView) {
    // The root and llRoot are the same object. This cast runs before any lookup, so a root that is
    // not a LinearLayout fails with ClassCastException first.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_jkm_name;
      TextView tvJkmName = ViewBindings.findChildViewById(rootView, id);
      if (tvJkmName == null) {
        break missingId;
      }

      return new ItemViewWfsAttrBinding((LinearLayout) rootView, llRoot, tvJkmName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
