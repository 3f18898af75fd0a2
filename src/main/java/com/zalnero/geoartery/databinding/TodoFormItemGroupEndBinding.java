/*
 * Binds a layout made of a single ImageView root with no other fields. Inflation always goes
 * through bind, which only checks for null and casts, so it cannot report a missing id.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnero.geoartery.R;

public final class TodoFormItemGroupEndBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The root is the only state; callers reach the image through getRoot.
   */
  private TodoFormItemGroupEndBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoFormItemGroupEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoFormItemGroupEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent-derived layout params; the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.todo_form_item_group_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoFormItemGroupEndBinding bind(@NonNull View rootView) {
    // Rejects null, which the cast alone would let through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not an ImageView.
    return new TodoFormItemGroupEndBinding((ImageView) rootView);
  }
}
