/*
 * Binds a layout whose root is a lone TextView, exposed both as the root and as tvTitle. bind
 * performs no child lookup, so it fails only on null or on a view of another type. Both inflate
 * overloads funnel into bind.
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

public final class TodoFormItemGroupTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private TodoFormItemGroupTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoFormItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoFormItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new TextView, not the parent; it is then
    // attached manually when asked.
    View root = inflater.inflate(R.layout.todo_form_item_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoFormItemGroupTitleBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and end up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and the root are one object; a root that is not a TextView throws
    // ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new TodoFormItemGroupTitleBinding((TextView) rootView, tvTitle);
  }
}
