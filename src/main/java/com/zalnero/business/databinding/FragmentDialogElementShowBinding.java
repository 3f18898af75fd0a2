/*
 * Binds the fragment_dialog_element_show layout, exposing a TabLayout and a ViewPager found under
 * a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind finds the
 * tab layout first, then the pager, and builds the object only when both exist. Nothing here links
 * the two views to each other.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.business.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDialogElementShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabElementDialogType;

  @NonNull
  public final ViewPager vpElementDialogType;

  private FragmentDialogElementShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabElementDialogType, @NonNull ViewPager vpElementDialogType) {
    this.rootView = rootView;
    this.tabElementDialogType = tabElementDialogType;
    this.vpElementDialogType = vpElementDialogType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogElementShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogElementShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_element_show, parent, false);
    // Requires a non-null parent; the root is added only after inflation, with params already
    // built for that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogElementShowBinding bind(@NonNull View rootView) {
    int id;
    // If the tab layout is missing, id stays R.id.tabElementDialogType and the pager is never
    // looked up.
    missingId: {
      id = R.id.tabElementDialogType;
      TabLayout tabElementDialogType = ViewBindings.findChildViewById(rootView, id);
      if (tabElementDialogType == null) {
        break missingId;
      }

      id = R.id.vpElementDialogType;
      ViewPager vpElementDialogType = ViewBindings.findChildViewById(rootView, id);
      if (vpElementDialogType == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new FragmentDialogElementShowBinding((ConstraintLayout) rootView, tabElementDialogType,
          vpElementDialogType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
