/*
 * Binds the "my tasks" screen: a LinearLayout root holding a SearchViewX, a TabLayout and a
 * ViewPager. inflate creates the tree and hands it to bind. bind resolves the three children in a
 * fixed order and returns a binding only when all three exist. When one is missing, it throws a
 * NullPointerException naming that id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalnero.geoartery.R;
import com.zalnero.geoartery.page.task.taskreceived.SearchViewX;

/**
 * Binding for R.layout.fragment_tzz_my: the date search and the task pages by state.
 */
public final class FragmentTzzMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchViewX searchViewX;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTzzMyBinding(@NonNull LinearLayout rootView, @NonNull SearchViewX searchViewX, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchViewX = searchViewX;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTzzMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTzzMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached. attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fragment_tzz_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTzzMyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // The lookups run in the order searchViewX, tabLayout, viewPager, and the first miss stops the
    // rest. For example, a layout lacking both tabLayout and viewPager reports only tabLayout.
    missingId: {
      id = R.id.searchViewX;
      SearchViewX searchViewX = ViewBindings.findChildViewById(rootView, id);
      if (searchViewX == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root has another type fails here with
      // ClassCastException.
      return new FragmentTzzMyBinding((LinearLayout) rootView, searchViewX, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
