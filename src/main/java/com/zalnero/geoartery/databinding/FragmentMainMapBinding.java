/*
 * Binds the fragment_main_map layout, whose root is a CoordinatorLayout, to three descendant views
 * found by id. bind checks bt_Fm, btn_test and content_bottom_sheet in that order, and the first
 * one absent ends bind with a NullPointerException naming it. Both inflate overloads pass the
 * freshly inflated root to bind.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FragmentMainMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout btFm;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final LinearLayout contentBottomSheet;

  private FragmentMainMapBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout btFm,
      @NonNull Button btnTest, @NonNull LinearLayout contentBottomSheet) {
    this.rootView = rootView;
    this.btFm = btFm;
    this.btnTest = btnTest;
    this.contentBottomSheet = contentBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for LayoutParams, then attaches by hand so bind gets
    // the CoordinatorLayout root.
    View root = inflater.inflate(R.layout.fragment_main_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The layout ids use underscores while the fields are camel case, so the bt_Fm id fills the
      // btFm field.
      id = R.id.bt_Fm;
      FrameLayout btFm = ViewBindings.findChildViewById(rootView, id);
      if (btFm == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.content_bottom_sheet;
      LinearLayout contentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomSheet == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all three
      // lookups.
      return new FragmentMainMapBinding((CoordinatorLayout) rootView, btFm, btnTest,
          contentBottomSheet);
    }
    // id holds the last id tried. For example, if only content_bottom_sheet is missing, the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
