/*
 * Binds the fragment_handy_pat layout. inflate creates the view tree under a ConstraintLayout
 * root, and bind resolves thirteen required descendants by id before handing them, with the root,
 * to the private constructor. Lookups run in declaration order and stop at the first missing id,
 * which bind reports through a NullPointerException carrying that id's resource name. The
 * resulting object holds only references; listeners, tab setup and text are set by code that uses
 * the fields.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.business.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHandyPatBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHandyPat;

  @NonNull
  public final ImageView ivHandyPatDw;

  @NonNull
  public final LinearLayout llHandyPat;

  @NonNull
  public final LinearLayout llHandyPatSubmit;

  @NonNull
  public final TabLayout tabHandyPat;

  @NonNull
  public final TextView tvHandyPatNavigation;

  @NonNull
  public final TextView tvHandyPatRemark;

  @NonNull
  public final TextView tvHandyPatSave;

  @NonNull
  public final TextView tvHandyPatTableName;

  @NonNull
  public final TextView tvHandyPatTitle;

  /**
   * view and view1 are typed only as View, so code using them gets no widget-specific methods
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager vpHandyPat;

  /**
   * Private; its only caller is bind, after every argument has been found non-null.
   */
  private FragmentHandyPatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flHandyPat,
      @NonNull ImageView ivHandyPatDw, @NonNull LinearLayout llHandyPat,
      @NonNull LinearLayout llHandyPatSubmit, @NonNull TabLayout tabHandyPat,
      @NonNull TextView tvHandyPatNavigation, @NonNull TextView tvHandyPatRemark,
      @NonNull TextView tvHandyPatSave, @NonNull TextView tvHandyPatTableName,
      @NonNull TextView tvHandyPatTitle, @NonNull View view, @NonNull View view1,
      @NonNull ViewPager vpHandyPat) {
    this.rootView = rootView;
    this.flHandyPat = flHandyPat;
    this.ivHandyPatDw = ivHandyPatDw;
    this.llHandyPat = llHandyPat;
    this.llHandyPatSubmit = llHandyPatSubmit;
    this.tabHandyPat = tabHandyPat;
    this.tvHandyPatNavigation = tvHandyPatNavigation;
    this.tvHandyPatRemark = tvHandyPatRemark;
    this.tvHandyPatSave = tvHandyPatSave;
    this.tvHandyPatTableName = tvHandyPatTableName;
    this.tvHandyPatTitle = tvHandyPatTitle;
    this.view = view;
    this.view1 = view1;
    this.vpHandyPat = vpHandyPat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandyPatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandyPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent, when given, to make the root's
    // layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_handy_pat, parent, false);
    // A null parent with attachToParent true ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandyPatBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the error path it holds the id that returned null.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
    // itself. For example, if tvHandyPatSave is absent, the first seven lookups succeed, the
    // eighth breaks out, and the last five are skipped.
    missingId: {
      id = R.id.flHandyPat;
      FrameLayout flHandyPat = ViewBindings.findChildViewById(rootView, id);
      if (flHandyPat == null) {
        break missingId;
      }

      id = R.id.ivHandyPatDw;
      ImageView ivHandyPatDw = ViewBindings.findChildViewById(rootView, id);
      if (ivHandyPatDw == null) {
        break missingId;
      }

      id = R.id.llHandyPat;
      LinearLayout llHandyPat = ViewBindings.findChildViewById(rootView, id);
      if (llHandyPat == null) {
        break missingId;
      }

      id = R.id.llHandyPatSubmit;
      LinearLayout llHandyPatSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llHandyPatSubmit == null) {
        break missingId;
      }

      id = R.id.tabHandyPat;
      TabLayout tabHandyPat = ViewBindings.findChildViewById(rootView, id);
      if (tabHandyPat == null) {
        break missingId;
      }

      id = R.id.tvHandyPatNavigation;
      TextView tvHandyPatNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatNavigation == null) {
        break missingId;
      }

      id = R.id.tvHandyPatRemark;
      TextView tvHandyPatRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatRemark == null) {
        break missingId;
      }

      id = R.id.tvHandyPatSave;
      TextView tvHandyPatSave = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatSave == null) {
        break missingId;
      }

      id = R.id.tvHandyPatTableName;
      TextView tvHandyPatTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatTableName == null) {
        break missingId;
      }

      id = R.id.tvHandyPatTitle;
      TextView tvHandyPatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatTitle == null) {
        break missingId;
      }

      // Both view and view1 are fetched as plain View, so a widget of any class in the layout
      // satisfies these lookups.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.vpHandyPat;
      ViewPager vpHandyPat = ViewBindings.findChildViewById(rootView, id);
      if (vpHandyPat == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentHandyPatBinding((ConstraintLayout) rootView, flHandyPat, ivHandyPatDw,
          llHandyPat, llHandyPatSubmit, tabHandyPat, tvHandyPatNavigation, tvHandyPatRemark,
          tvHandyPatSave, tvHandyPatTableName, tvHandyPatTitle, view, view1, vpHandyPat);
    }
    // Resolves the failing id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
