/*
 * Binds the item_task_handle_photo layout, a LinearLayout root with one TextView. inflate builds
 * the view tree and calls bind. bind casts the root, looks up tvPhotoType and stores both in an
 * immutable binding.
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

public final class ItemTaskHandlePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: this holds the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemAll;

  @NonNull
  public final TextView tvPhotoType;

  private ItemTaskHandlePhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemAll,
      @NonNull TextView tvPhotoType) {
    this.rootView = rootView;
    this.itemAll = itemAll;
    this.tvPhotoType = tvPhotoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHandlePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHandlePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_handle_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHandlePhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Comes from the root by cast, with no id lookup, so it can never cause the missing-view
      // exception. A root that is not a LinearLayout throws ClassCastException here, before
      // tvPhotoType is searched.
      LinearLayout itemAll = (LinearLayout) rootView;

      id = R.id.tvPhotoType;
      TextView tvPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoType == null) {
        break missingId;
      }

      return new ItemTaskHandlePhotoBinding((LinearLayout) rootView, itemAll, tvPhotoType);
    }
    // tvPhotoType is the only lookup that can fail, so when this line runs the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
