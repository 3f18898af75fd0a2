/*
 * Binds a layout whose only view is a Space root from androidx.legacy, with no other fields. bind
 * performs just a null check and a cast, so any other root type fails with ClassCastException.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.zalnero.geoartery.R;

public final class TodoFormItemSpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  /**
   * The Space is the only state; getRoot is the only way to reach it.
   */
  private TodoFormItemSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoFormItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoFormItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.todo_form_item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoFormItemSpaceBinding bind(@NonNull View rootView) {
    // A null root would survive the cast, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a view that is not this Space class.
    return new TodoFormItemSpaceBinding((Space) rootView);
  }
}
