/*
 * Wraps an inflated activity_tzz_xscx layout and holds typed references to fourteen of its
 * descendant views, plus the root LinearLayout. Callers either inflate through one of the two
 * inflate methods or pass an already-inflated tree to bind. Both paths end in bind, which resolves
 * every view by id before the private constructor stores them. Every reference is final, so a
 * binding stays tied to the tree it was built from.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.dialog.dropdrown.view.DropdownButton;
import com.zalnero.geoartery.dialog.dropdrown.view.DropdownColumnView;

public final class ActivityTzzXscxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropdownButton btnLcjd;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final DropdownButton btnWtlx;

  @NonNull
  public final DropdownButton btnWtly;

  @NonNull
  public final DropdownButton btnXzqh;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final DropdownColumnView lvLcjd;

  @NonNull
  public final DropdownColumnView lvWtlx;

  @NonNull
  public final DropdownColumnView lvWtly;

  @NonNull
  public final DropdownColumnView lvXzqh;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityTzzXscxBinding(@NonNull LinearLayout rootView, @NonNull DropdownButton btnLcjd,
      @NonNull TextView btnSearch, @NonNull DropdownButton btnWtlx, @NonNull DropdownButton btnWtly,
      @NonNull DropdownButton btnXzqh, @NonNull AppCompatEditText etSearch,
      @NonNull ImageView imgClear, @NonNull LinearLayout llSearch,
      @NonNull DropdownColumnView lvLcjd, @NonNull DropdownColumnView lvWtlx,
      @NonNull DropdownColumnView lvWtly, @NonNull DropdownColumnView lvXzqh, @NonNull View mask,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnLcjd = btnLcjd;
    this.btnSearch = btnSearch;
    this.btnWtlx = btnWtlx;
    this.btnWtly = btnWtly;
    this.btnXzqh = btnXzqh;
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.llSearch = llSearch;
    this.lvLcjd = lvLcjd;
    this.lvWtlx = lvWtlx;
    this.lvWtly = lvWtly;
    this.lvXzqh = lvXzqh;
    this.mask = mask;
    this.recyclerView = recyclerView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTzzXscxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTzzXscxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still passed so the root's layout params are built for it, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_tzz_xscx, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTzzXscxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block gives failed lookups a single exit: each null breaks out with id still
    // holding the failing id, and only a complete set of views reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported and later ones are never searched. The generic result is cast at assignment,
      // so a view with this id but another class throws ClassCastException here.
      id = R.id.btnLcjd;
      DropdownButton btnLcjd = ViewBindings.findChildViewById(rootView, id);
      if (btnLcjd == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnWtlx;
      DropdownButton btnWtlx = ViewBindings.findChildViewById(rootView, id);
      if (btnWtlx == null) {
        break missingId;
      }

      id = R.id.btn_wtly;
      DropdownButton btnWtly = ViewBindings.findChildViewById(rootView, id);
      if (btnWtly == null) {
        break missingId;
      }

      id = R.id.btnXzqh;
      DropdownButton btnXzqh = ViewBindings.findChildViewById(rootView, id);
      if (btnXzqh == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lvLcjd;
      DropdownColumnView lvLcjd = ViewBindings.findChildViewById(rootView, id);
      if (lvLcjd == null) {
        break missingId;
      }

      id = R.id.lvWtlx;
      DropdownColumnView lvWtlx = ViewBindings.findChildViewById(rootView, id);
      if (lvWtlx == null) {
        break missingId;
      }

      id = R.id.lv_wtly;
      DropdownColumnView lvWtly = ViewBindings.findChildViewById(rootView, id);
      if (lvWtly == null) {
        break missingId;
      }

      id = R.id.lvXzqh;
      DropdownColumnView lvXzqh = ViewBindings.findChildViewById(rootView, id);
      if (lvXzqh == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fourteen lookups succeed. A tree with every id
      // present but a different root type therefore throws ClassCastException rather than the
      // missing-view error.
      return new ActivityTzzXscxBinding((LinearLayout) rootView, btnLcjd, btnSearch, btnWtlx,
          btnWtly, btnXzqh, etSearch, imgClear, llSearch, lvLcjd, lvWtlx, lvWtly, lvXzqh, mask,
          recyclerView);
    }
    // Turns the numeric id back into its resource name. For example, if btnWtlx is absent, id is
    // R.id.btnWtlx and the message ends with a package:type/entry name ending in id/btnWtlx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
