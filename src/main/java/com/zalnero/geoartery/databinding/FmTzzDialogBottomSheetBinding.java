/*
 * Binds the fm_tzz_dialog_bottom_sheet layout, whose root is a LinearLayout, to twelve typed view
 * fields. inflate inflates the layout detached, adds it to parent only when asked, and passes the
 * root to bind. bind looks up each view by id in declaration order and builds the binding only if
 * all twelve are found. Otherwise it throws a NullPointerException carrying the resource name of
 * the first id that was not found.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.PlaceholderView;

public final class FmTzzDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecond;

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

  @NonNull
  public final LinearLayout llBottom;

  /**
   * touchOutside and viewSlide are typed as plain View, so whatever widget carries those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View touchOutside;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSlide;

  /**
   * Private; bind is the only caller, which is what guarantees the NonNull fields hold real views.
   */
  private FmTzzDialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnPrimary, @NonNull Button btnSecond,
      @NonNull RelativeLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout designBottomSheet, @NonNull FrameLayout flContentTop,
      @NonNull PlaceholderView holder, @NonNull LinearLayout llBottom, @NonNull View touchOutside,
      @NonNull TextView tvTitle, @NonNull View viewSlide) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPrimary = btnPrimary;
    this.btnSecond = btnSecond;
    this.container = container;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.flContentTop = flContentTop;
    this.holder = holder;
    this.llBottom = llBottom;
    this.touchOutside = touchOutside;
    this.tvTitle = tvTitle;
    this.viewSlide = viewSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTzzDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no parent layout params are applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTzzDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets inflate resolve the root's layout params
    // against parent, yet it still returns the root instead of parent.
    View root = inflater.inflate(R.layout.fm_tzz_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTzzDialogBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break leaves it with id set to the failed lookup, skipping the return.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_second;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.container;
      // A view of a different class under an id makes this assignment throw ClassCastException,
      // for example if the view with R.id.container were not a RelativeLayout.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      // Matched anywhere below the root, so the sheet is found even when nested inside another
      // bound view such as coordinator.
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
      PlaceholderView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_slide;
      View viewSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewSlide == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new FmTzzDialogBottomSheetBinding((LinearLayout) rootView, btnBack, btnPrimary,
          btnSecond, container, coordinator, designBottomSheet, flContentTop, holder, llBottom,
          touchOutside, tvTitle, viewSlide);
    }
    // Example: with btn_second missing, btn_back and btn_primary are found, the break leaves id
    // equal to R.id.btn_second, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
