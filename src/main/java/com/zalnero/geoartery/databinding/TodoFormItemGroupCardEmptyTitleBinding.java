/*
 * Binds a layout whose root is a single TextView and exposes it both as the root and as tvTitle.
 * bind does no id lookup, so it fails only when given null or a view that is not a TextView. Both
 * inflate overloads end in bind.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnero.geoartery.R;

public final class TodoFormItemGroupCardEmptyTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private TodoFormItemGroupCardEmptyTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoFormItemGroupCardEmptyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoFormItemGroupCardEmptyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params here; attaching is manual, and attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.todo_form_item_group_card_empty_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoFormItemGroupCardEmptyTitleBinding bind(@NonNull View rootView) {
    // Without this, a null root would cast cleanly and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields; a root that is not a TextView throws ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new TodoFormItemGroupCardEmptyTitleBinding((TextView) rootView, tvTitle);
  }
}
