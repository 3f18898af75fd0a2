/*
 * Holds typed references to the views of the fm_magical_bottom_sheet layout. Its RelativeLayout
 * root contains a CoordinatorLayout, a LinearLayout, a FrameLayout, a PlaceholderView, two plain
 * views and a back image. inflate inflates the layout and calls bind, which looks up each required
 * child by id in a fixed order and builds the binding, or throws naming the first missing id.
 * Unlike the other fields, container is not looked up: it is the root itself, so container and
 * getRoot() return the same object.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.PlaceholderView;

public final class FmMagicalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Same instance as rootView, so any change made through container also applies to the view
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final FrameLayout flContentTop;

  @NonNull
  public final PlaceholderView holder;

  /**
   * Typed as plain View, so touch_outside and view_slide may be any view class in the layout; the
   * lookup result is never narrowed further.
   */
  @NonNull
  public final View touchOutside;

  @NonNull
  public final View viewSlide;

  private FmMagicalBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout designBottomSheet, @NonNull FrameLayout flContentTop,
      @NonNull PlaceholderView holder, @NonNull View touchOutside, @NonNull View viewSlide) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.flContentTop = flContentTop;
    this.holder = holder;
    this.touchOutside = touchOutside;
    this.viewSlide = viewSlide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMagicalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMagicalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; the root is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_magical_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMagicalBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // findChildViewById searches only children, so the root is cast and used as container
      // directly. id is not updated here, so a failure is never reported against container, and a
      // non-RelativeLayout root fails with a ClassCastException after btn_back has already been
      // found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      LinearLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.fl_content_top;
      FrameLayout flContentTop = ViewBindings.findChildViewById(rootView, id);
      if (flContentTop == null) {
        break missingId;
      }

      id = R.id.holder;
      // PlaceholderView is the project's own view type, so the layout must declare this exact
      // class or a subclass under the holder id for the assignment to hold.
      PlaceholderView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      id = R.id.view_slide;
      View viewSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewSlide == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts give the one instance that ends up
      // in both rootView and container.
      return new FmMagicalBottomSheetBinding((RelativeLayout) rootView, btnBack, container,
          coordinator, designBottomSheet, flContentTop, holder, touchOutside, viewSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
