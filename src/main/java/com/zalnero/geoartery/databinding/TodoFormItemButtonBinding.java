/*
 * Binds a layout whose root is itself a Button and exposes that single button twice, as the root
 * and as tvTitle. No child lookup takes place, so bind fails only on a null view or a view that is
 * not a Button.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnero.geoartery.R;

public final class TodoFormItemButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button tvTitle;

  private TodoFormItemButtonBinding(@NonNull Button rootView, @NonNull Button tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoFormItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoFormItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only layout params come from parent; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.todo_form_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoFormItemButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check rejects it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle aliases the root; a root that is not a Button throws ClassCastException here.
    Button tvTitle = (Button) rootView;

    return new TodoFormItemButtonBinding((Button) rootView, tvTitle);
  }
}
