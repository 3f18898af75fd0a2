/*
 * Inflates or wraps popup_menu_item, whose LinearLayout root holds one required TextView,
 * tvPopupMenu. With only one child there is no labeled block. bind looks it up once and either
 * throws with its resource name or builds the binding.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

public final class PopupMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupMenu;

  private PopupMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopupMenu) {
    this.rootView = rootView;
    this.tvPopupMenu = tvPopupMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the item's own root; addView
    // attaches it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuItemBinding bind(@NonNull View rootView) {
    int id = R.id.tvPopupMenu;
    TextView tvPopupMenu = ViewBindings.findChildViewById(rootView, id);
    // A null here means no view with the tvPopupMenu ID exists under rootView, and the exception
    // carries that ID's resource name.
    if (tvPopupMenu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new PopupMenuItemBinding((LinearLayout) rootView, tvPopupMenu);
  }
}
