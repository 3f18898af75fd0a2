/*
 * Inflates a layout rooted in a ConstraintLayout and binds an ImageView and a TextView from below
 * it. The root is stored twice, as the private root and as the public container field. inflate
 * hands the new view tree to bind, which looks up the two children and then calls the private
 * constructor.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ActivityBaseNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivNotifyView;

  @NonNull
  public final TextView tvNotifySplashTitleName;

  private ActivityBaseNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivNotifyView,
      @NonNull TextView tvNotifySplashTitleName) {
    this.rootView = rootView;
    this.container = container;
    this.ivNotifyView = ivNotifyView;
    this.tvNotifySplashTitleName = tvNotifySplashTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts and stores;
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_base_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first, so a root that is not a ConstraintLayout fails with ClassCastException
   * before any child is checked. Then it looks up ivNotifyView and tvNotifySplashTitleName in that
   * order and throws NullPointerException naming the first one missing.
   */
  @NonNull
  public static ActivityBaseNotifyBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the container view.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivNotifyView;
      ImageView ivNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyView == null) {
        break missingId;
      }

      id = R.id.tvNotifySplashTitleName;
      TextView tvNotifySplashTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySplashTitleName == null) {
        break missingId;
      }

      // The root goes in twice, cast again for rootView and as the already cast container, so
      // getRoot() and container return the same object.
      return new ActivityBaseNotifyBinding((ConstraintLayout) rootView, root, ivNotifyView,
          tvNotifySplashTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
