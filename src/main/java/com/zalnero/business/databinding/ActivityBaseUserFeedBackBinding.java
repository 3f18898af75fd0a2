/*
 * Gives typed, final references to the views of the activity_base_user_feed_back layout: two
 * EditTexts, a submit Button, two TextViews and three LinearLayouts under a ConstraintLayout root.
 * Either inflate method inflates the layout and passes its root to bind, which finds all eight
 * children by ID and only then builds the instance through the private constructor, so no public
 * field of a returned object is null. A missing child ends bind with a NullPointerException that
 * names its ID.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ActivityBaseUserFeedBackBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind stores it only after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFeedBackSubmit;

  @NonNull
  public final EditText etFeedBackContent;

  @NonNull
  public final EditText etFeedBackTitle;

  @NonNull
  public final TextView feedTitleTextLimit;

  @NonNull
  public final LinearLayout llFeedBackContent;

  @NonNull
  public final LinearLayout llFeedBackSubmit;

  @NonNull
  public final LinearLayout llFeedBackTitle;

  @NonNull
  public final TextView tvFeedBackTextLimit;

  private ActivityBaseUserFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFeedBackSubmit, @NonNull EditText etFeedBackContent,
      @NonNull EditText etFeedBackTitle, @NonNull TextView feedTitleTextLimit,
      @NonNull LinearLayout llFeedBackContent, @NonNull LinearLayout llFeedBackSubmit,
      @NonNull LinearLayout llFeedBackTitle, @NonNull TextView tvFeedBackTextLimit) {
    this.rootView = rootView;
    this.btnFeedBackSubmit = btnFeedBackSubmit;
    this.etFeedBackContent = etFeedBackContent;
    this.etFeedBackTitle = etFeedBackTitle;
    this.feedTitleTextLimit = feedTitleTextLimit;
    this.llFeedBackContent = llFeedBackContent;
    this.llFeedBackSubmit = llFeedBackSubmit;
    this.llFeedBackTitle = llFeedBackTitle;
    this.tvFeedBackTextLimit = tvFeedBackTextLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams; attaching, if asked for, is done by the
    // addView below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_user_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout that lacks a child is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityBaseUserFeedBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnFeedBackSubmit;
      // The generic lookup casts to Button here, so a child with this ID but of another view class
      // throws ClassCastException instead of being reported as missing.
      Button btnFeedBackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBackSubmit == null) {
        break missingId;
      }

      id = R.id.etFeedBackContent;
      EditText etFeedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBackContent == null) {
        break missingId;
      }

      id = R.id.etFeedBackTitle;
      EditText etFeedBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBackTitle == null) {
        break missingId;
      }

      // The ID in R is feed_TitleTextLimit, with an underscore, though the field name drops it;
      // the lookup and any error message use the ID name.
      id = R.id.feed_TitleTextLimit;
      TextView feedTitleTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (feedTitleTextLimit == null) {
        break missingId;
      }

      id = R.id.llFeedBackContent;
      LinearLayout llFeedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBackContent == null) {
        break missingId;
      }

      id = R.id.llFeedBackSubmit;
      LinearLayout llFeedBackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBackSubmit == null) {
        break missingId;
      }

      id = R.id.llFeedBackTitle;
      LinearLayout llFeedBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBackTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedBackTextLimit;
      TextView tvFeedBackTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackTextLimit == null) {
        break missingId;
      }

      return new ActivityBaseUserFeedBackBinding((ConstraintLayout) rootView, btnFeedBackSubmit,
          etFeedBackContent, etFeedBackTitle, feedTitleTextLimit, llFeedBackContent,
          llFeedBackSubmit, llFeedBackTitle, tvFeedBackTextLimit);
    }
    // id holds the ID of the first child that came back null, since every step sets it before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
