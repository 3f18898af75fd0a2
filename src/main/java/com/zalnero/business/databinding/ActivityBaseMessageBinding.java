/*
 * Inflates one layout resource and gathers thirteen of its descendant views into final public
 * fields, next to the root ConstraintLayout. The views are image views, linear layouts, recycler
 * views, a tab bar, a text view, plain views and a view pager. Both inflate overloads lead to
 * bind, which does every lookup; the private constructor only stores what bind found. Callers get
 * either a complete object or an exception, never a partly filled one, so no field needs a null
 * check after construction.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.business.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBaseMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBaseMessageBack;

  @NonNull
  public final ImageView ivBaseMessageClean;

  @NonNull
  public final LinearLayout llBaseMessage1;

  @NonNull
  public final LinearLayout llBaseMessage2;

  @NonNull
  public final LinearLayout llBaseMessageDropDown;

  @NonNull
  public final RecyclerView rvMessageFilterDraw;

  @NonNull
  public final RecyclerView rvMessageNewFilterDraw;

  @NonNull
  public final TabLayout tblMessage;

  @NonNull
  public final TextView tvBaseMessageDropDownCondition;

  @NonNull
  public final View tvStatusBar;

  @NonNull
  public final View vBaseMessage1;

  @NonNull
  public final View vBaseMessage2;

  @NonNull
  public final ViewPager vpMessage;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * layout; arguments follow the field order one to one.
   */
  private ActivityBaseMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBaseMessageBack, @NonNull ImageView ivBaseMessageClean,
      @NonNull LinearLayout llBaseMessage1, @NonNull LinearLayout llBaseMessage2,
      @NonNull LinearLayout llBaseMessageDropDown, @NonNull RecyclerView rvMessageFilterDraw,
      @NonNull RecyclerView rvMessageNewFilterDraw, @NonNull TabLayout tblMessage,
      @NonNull TextView tvBaseMessageDropDownCondition, @NonNull View tvStatusBar,
      @NonNull View vBaseMessage1, @NonNull View vBaseMessage2, @NonNull ViewPager vpMessage) {
    this.rootView = rootView;
    this.ivBaseMessageBack = ivBaseMessageBack;
    this.ivBaseMessageClean = ivBaseMessageClean;
    this.llBaseMessage1 = llBaseMessage1;
    this.llBaseMessage2 = llBaseMessage2;
    this.llBaseMessageDropDown = llBaseMessageDropDown;
    this.rvMessageFilterDraw = rvMessageFilterDraw;
    this.rvMessageNewFilterDraw = rvMessageNewFilterDraw;
    this.tblMessage = tblMessage;
    this.tvBaseMessageDropDownCondition = tvBaseMessageDropDownCondition;
    this.tvStatusBar = tvStatusBar;
    this.vBaseMessage1 = vBaseMessage1;
    this.vBaseMessage2 = vBaseMessage2;
    this.vpMessage = vpMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the root, so its
   * layout_ attributes are dropped and the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityBaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent rather than the new root, and bind needs the root; the parent still supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_base_message, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order, so if both rvMessageFilterDraw and vpMessage are missing, id
    // still holds rvMessageFilterDraw's id when the block is left and only that one is reported.
    missingId: {
      id = R.id.ivBaseMessageBack;
      ImageView ivBaseMessageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseMessageBack == null) {
        break missingId;
      }

      id = R.id.ivBaseMessageClean;
      ImageView ivBaseMessageClean = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseMessageClean == null) {
        break missingId;
      }

      id = R.id.llBaseMessage1;
      LinearLayout llBaseMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (llBaseMessage1 == null) {
        break missingId;
      }

      id = R.id.llBaseMessage2;
      LinearLayout llBaseMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (llBaseMessage2 == null) {
        break missingId;
      }

      id = R.id.llBaseMessageDropDown;
      LinearLayout llBaseMessageDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llBaseMessageDropDown == null) {
        break missingId;
      }

      id = R.id.rvMessageFilterDraw;
      RecyclerView rvMessageFilterDraw = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageFilterDraw == null) {
        break missingId;
      }

      id = R.id.rvMessageNewFilterDraw;
      RecyclerView rvMessageNewFilterDraw = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageNewFilterDraw == null) {
        break missingId;
      }

      id = R.id.tblMessage;
      TabLayout tblMessage = ViewBindings.findChildViewById(rootView, id);
      if (tblMessage == null) {
        break missingId;
      }

      id = R.id.tvBaseMessageDropDownCondition;
      TextView tvBaseMessageDropDownCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMessageDropDownCondition == null) {
        break missingId;
      }

      id = R.id.tvStatusBar;
      View tvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.vBaseMessage1;
      View vBaseMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (vBaseMessage1 == null) {
        break missingId;
      }

      id = R.id.vBaseMessage2;
      View vBaseMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (vBaseMessage2 == null) {
        break missingId;
      }

      id = R.id.vpMessage;
      ViewPager vpMessage = ViewBindings.findChildViewById(rootView, id);
      if (vpMessage == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a root of another type
      // fails here with ClassCastException rather than the missing-view exception.
      return new ActivityBaseMessageBinding((ConstraintLayout) rootView, ivBaseMessageBack,
          ivBaseMessageClean, llBaseMessage1, llBaseMessage2, llBaseMessageDropDown,
          rvMessageFilterDraw, rvMessageNewFilterDraw, tblMessage, tvBaseMessageDropDownCondition,
          tvStatusBar, vBaseMessage1, vBaseMessage2, vpMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // with no resource entry makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
