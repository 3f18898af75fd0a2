/*
 * The view binding for a LinearLayout layout holding a TabLayout and a NestedScrollViewPager.
 * inflate inflates the layout without attaching it, adds the root to the parent only when asked,
 * then calls bind. bind finds tabLayout and then viewPager by id and throws on the first one that
 * is absent.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.NestedScrollViewPager;

/**
 * Binds the views of fm_tzz_tab_bottom_sheet_content: the tab strip above its pager, under a
 * LinearLayout root.
 */
public final class FmTzzTabBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NestedScrollViewPager viewPager;

  private FmTzzTabBottomSheetContentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull NestedScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTzzTabBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTzzTabBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root view itself, which bind needs. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fm_tzz_tab_bottom_sheet_content, parent, false);
    if (attachToParent) {
      // Passing true together with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTzzTabBottomSheetContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.tabLayout;
      // Only descendants of the root are searched. A TabLayout with this id on the root itself is
      // not found.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // If both views are missing, the error names tabLayout, because it is checked first.
      NestedScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FmTzzTabBottomSheetContentBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName gives package:id/entry, so the message names the missing view, for example
    // com.zalnero.geoartery:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
