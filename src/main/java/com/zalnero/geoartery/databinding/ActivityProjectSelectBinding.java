/*
 * Binds the activity_project_select layout, a LinearLayout root with a TabLayout and a ViewPager.
 * The inflate overloads build the tree and hand it to bind, which returns a binding holding both
 * children or throws for the first absent one.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.geoartery.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProjectSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabProjectSelect;

  /**
   * Like tabProjectSelect, this is assigned only after a successful lookup, so it is never null on
   * a returned binding.
   */
  public final ViewPager viewPager;

  private ActivityProjectSelectBinding(LinearLayout rootView, TabLayout tabProjectSelect,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.tabProjectSelect = tabProjectSelect;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityProjectSelectBinding inflate(LayoutInflater inflater) {
    // Null parent and no attachment: the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  public static ActivityProjectSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_project_select, parent, false);
    // addView runs on the caller's parent, which must be non-null when attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProjectSelectBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tabProjectSelect;
      TabLayout tabProjectSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabProjectSelect == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityProjectSelectBinding((LinearLayout) rootView, tabProjectSelect, viewPager);
    }
    // For example, a layout with tabProjectSelect but without viewPager reaches here with id equal
    // to R.id.viewPager and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
