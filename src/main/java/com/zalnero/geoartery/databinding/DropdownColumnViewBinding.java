/*
 * Binds the dropdown_column_view layout: three ListViews found below a RelativeLayout root, plus
 * the root itself exposed a second time as mRelativeLayout. Inflation flows into bind, which
 * checks the lists in order and throws, naming the first one missing. A successful bind fills all
 * five fields.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class DropdownColumnViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvDoubleRow;

  @NonNull
  public final ListView lvSingleRow;

  @NonNull
  public final ListView lvThreeRow;

  /**
   * The same object as rootView, set in bind from a cast of the root; it is public where rootView
   * is private.
   */
  @NonNull
  public final RelativeLayout mRelativeLayout;

  private DropdownColumnViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvDoubleRow, @NonNull ListView lvSingleRow, @NonNull ListView lvThreeRow,
      @NonNull RelativeLayout mRelativeLayout) {
    this.rootView = rootView;
    this.lvDoubleRow = lvDoubleRow;
    this.lvSingleRow = lvSingleRow;
    this.lvThreeRow = lvThreeRow;
    this.mRelativeLayout = mRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownColumnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownColumnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by hand afterwards,
    // so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dropdown_column_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownColumnViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // If lvDoubleRow is found but lvSingleRow is not, the exception names lvSingleRow and
    // lvThreeRow is never looked up.
    missingId: {
      id = R.id.lvDoubleRow;
      ListView lvDoubleRow = ViewBindings.findChildViewById(rootView, id);
      if (lvDoubleRow == null) {
        break missingId;
      }

      id = R.id.lvSingleRow;
      ListView lvSingleRow = ViewBindings.findChildViewById(rootView, id);
      if (lvSingleRow == null) {
        break missingId;
      }

      id = R.id.lvThreeRow;
      ListView lvThreeRow = ViewBindings.findChildViewById(rootView, id);
      if (lvThreeRow == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by a direct cast
      // instead. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mRelativeLayout = (RelativeLayout) rootView;

      return new DropdownColumnViewBinding((RelativeLayout) rootView, lvDoubleRow, lvSingleRow,
          lvThreeRow, mRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
