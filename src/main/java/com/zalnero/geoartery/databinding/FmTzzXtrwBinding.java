/*
 * Binds the fm_tzz_xtrw layout, which holds a SearchViewX, a TabLayout, a TextView and a ViewPager
 * under a LinearLayout root. inflate builds the tree and delegates to bind, which resolves all
 * four children in a fixed order. bind stops at the first absent child with a NullPointerException
 * carrying its resource name. The returned instance holds final references, so it stays tied to
 * the one view tree it was bound from.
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
import androidx.viewpager.widget.ViewPager;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.page.task.taskreceived.SearchViewX;
import com.google.android.material.tabs.TabLayout;

public final class FmTzzXtrwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchViewX searchViewX;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FmTzzXtrwBinding(@NonNull LinearLayout rootView, @NonNull SearchViewX searchViewX,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchViewX = searchViewX;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTzzXtrwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTzzXtrwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_tzz_xtrw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTzzXtrwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run searchViewX, tabLayout, tv_title, viewPager; when several are missing, only
      // the first in this order is reported. For example, with both tv_title and viewPager absent,
      // the message names tv_title.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type shows up as
      // ClassCastException only when all IDs resolve.
      return new FmTzzXtrwBinding((LinearLayout) rootView, searchViewX, tabLayout, tvTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
