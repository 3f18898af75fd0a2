/*
 * Binds the dialog_xscx_xzqh layout under a LinearLayout root: a LinearLayout, a TabLayout and a
 * NoScrollViewPager taken from the base dialog package. Inflation always ends in bind. bind finds
 * the three children in a fixed order and throws, naming the first missing one, so a binding is
 * never built with a null field.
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

import com.zalnero.base.dialog.citydialog.NoScrollViewPager;
import com.zalnero.geoartery.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogXscxXzqhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThreeRowXzq;

  @NonNull
  public final TabLayout tlLinkageTitle;

  @NonNull
  public final NoScrollViewPager vpLinkage;

  /**
   * Private, so instances exist only through bind with every view already verified.
   */
  private DialogXscxXzqhBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThreeRowXzq, @NonNull TabLayout tlLinkageTitle,
      @NonNull NoScrollViewPager vpLinkage) {
    this.rootView = rootView;
    this.llThreeRowXzq = llThreeRowXzq;
    this.tlLinkageTitle = tlLinkageTitle;
    this.vpLinkage = vpLinkage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXscxXzqhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXscxXzqhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and is not attached here. Attaching is done
    // separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_xscx_xzqh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXscxXzqhBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // If llThreeRowXzq is found but tl_linkage_title is not, id stays at R.id.tl_linkage_title,
    // vp_linkage is never searched, and the exception names tl_linkage_title.
    missingId: {
      id = R.id.llThreeRowXzq;
      LinearLayout llThreeRowXzq = ViewBindings.findChildViewById(rootView, id);
      if (llThreeRowXzq == null) {
        break missingId;
      }

      id = R.id.tl_linkage_title;
      TabLayout tlLinkageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlLinkageTitle == null) {
        break missingId;
      }

      id = R.id.vp_linkage;
      NoScrollViewPager vpLinkage = ViewBindings.findChildViewById(rootView, id);
      if (vpLinkage == null) {
        break missingId;
      }

      return new DialogXscxXzqhBinding((LinearLayout) rootView, llThreeRowXzq, tlLinkageTitle,
          vpLinkage);
    }
    // Converts the int id into its package:type/entry name so the failure message identifies the
    // layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
