/*
 * Wraps the popwin_menu layout: a LinearLayout root and a required RecyclerView, rvPopupMenu.
 * inflate always passes its result to bind. bind looks up the RecyclerView by ID and throws a
 * NullPointerException carrying the resource name when it is absent, so an instance exists only
 * with a non-null list.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

public final class PopwinMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopupMenu;

  private PopwinMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPopupMenu) {
    this.rootView = rootView;
    this.rvPopupMenu = rvPopupMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params yet returns the root
    // itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popwin_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinMenuBinding bind(@NonNull View rootView) {
    int id = R.id.rvPopupMenu;
    RecyclerView rvPopupMenu = ViewBindings.findChildViewById(rootView, id);
    if (rvPopupMenu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new PopwinMenuBinding((LinearLayout) rootView, rvPopupMenu);
  }
}
