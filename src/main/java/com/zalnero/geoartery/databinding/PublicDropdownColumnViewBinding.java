/*
 * Inflates the dropdown-column layout straight into a caller-supplied parent and then finds three
 * DropdownColumnView children beneath it. Unlike the other holders here, the root it keeps is the
 * parent itself, not a view returned by the inflater. For that reason there is no detached inflate
 * overload, and a parent is required.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.dialog.dropdrown.view.DropdownColumnView;

public final class PublicDropdownColumnViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was called with; after inflate that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DropdownColumnView lvLcjd;

  @NonNull
  public final DropdownColumnView lvWtlx;

  @NonNull
  public final DropdownColumnView lvXzqh;

  private PublicDropdownColumnViewBinding(@NonNull View rootView,
      @NonNull DropdownColumnView lvLcjd, @NonNull DropdownColumnView lvWtlx,
      @NonNull DropdownColumnView lvXzqh) {
    this.rootView = rootView;
    this.lvLcjd = lvLcjd;
    this.lvWtlx = lvWtlx;
    this.lvXzqh = lvXzqh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDropdownColumnViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, so bind searches
    // parent rather than the inflater's return value.
    inflater.inflate(R.layout.public_dropdown_column_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PublicDropdownColumnViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lvLcjd;
      DropdownColumnView lvLcjd = ViewBindings.findChildViewById(rootView, id);
      if (lvLcjd == null) {
        break missingId;
      }

      id = R.id.lvWtlx;
      DropdownColumnView lvWtlx = ViewBindings.findChildViewById(rootView, id);
      if (lvWtlx == null) {
        break missingId;
      }

      id = R.id.lvXzqh;
      DropdownColumnView lvXzqh = ViewBindings.findChildViewById(rootView, id);
      if (lvXzqh == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts a root of any type as long as all three ids are found
      // below it.
      return new PublicDropdownColumnViewBinding(rootView, lvLcjd, lvWtlx, lvXzqh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
