/*
 * Gives typed access to the views of the fm_tzz_undo layout. inflate builds the view tree and
 * hands its root to bind. bind looks up five required children by ID and wraps them, together with
 * the root, in one instance with final fields, or throws naming the first ID it could not find.
 * Callers use either inflate, or bind on a view that is already inflated, then read the public
 * fields and getRoot.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.NestedScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FmTzzUndoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabSubType;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollViewPager viewPager;

  private FmTzzUndoBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabSubType, @NonNull TextView tvSort, @NonNull TextView tvTitle,
      @NonNull NestedScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabSubType = tabSubType;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTzzUndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTzzUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view yet; a true attachToParent then adds it here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_tzz_undo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTzzUndoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id on the first
    // missing view. For example, if tv_sort is absent, both tab layouts are found, id is
    // R.id.tv_sort and the exception names it.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_sub_type;
      TabLayout tabSubType = ViewBindings.findChildViewById(rootView, id);
      if (tabSubType == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NestedScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FmTzzUndoBinding((LinearLayout) rootView, tabLayout, tabSubType, tvSort, tvTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
