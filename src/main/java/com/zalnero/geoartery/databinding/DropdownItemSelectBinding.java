/*
 * Wraps a dropdown_item_select layout whose root view is a DropdownItemSelect with no child
 * lookups. bind reduces to a null check and a cast of that root.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.dialog.dropdrown.view.DropdownItemSelect;

public final class DropdownItemSelectBinding implements ViewBinding {
  @NonNull
  private final DropdownItemSelect rootView;

  private DropdownItemSelectBinding(@NonNull DropdownItemSelect rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DropdownItemSelect getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params. Attaching happens separately, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dropdown_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemSelectBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected explicitly with the name
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than DropdownItemSelect makes this cast throw ClassCastException.
    return new DropdownItemSelectBinding((DropdownItemSelect) rootView);
  }
}
