/*
 * Wraps the inflated item_base_handy_pat_photo layout and keeps typed references to its views, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which checks
 * the one required child and builds the instance, and getRoot hands back the top-level view.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ItemBaseHandyPatPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout instance as rootView, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout itemAll;

  @NonNull
  public final TextView tvHandyPatPhotoItemPhotoType;

  private ItemBaseHandyPatPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAll, @NonNull TextView tvHandyPatPhotoItemPhotoType) {
    this.rootView = rootView;
    this.itemAll = itemAll;
    this.tvHandyPatPhotoItemPhotoType = tvHandyPatPhotoItemPhotoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseHandyPatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseHandyPatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, while the
    // parent still supplies layout params; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_base_handy_pat_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseHandyPatPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout itemAll = (LinearLayout) rootView;

    // The root was already cast to LinearLayout above, so a root of any other type fails with
    // ClassCastException before the child lookup runs.
    int id;
    missingId: {
      id = R.id.tvHandyPatPhotoItemPhotoType;
      TextView tvHandyPatPhotoItemPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatPhotoItemPhotoType == null) {
        break missingId;
      }

      return new ItemBaseHandyPatPhotoBinding(itemAll, itemAll,
          tvHandyPatPhotoItemPhotoType);
    }

    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
