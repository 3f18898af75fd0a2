/*
 * Binds the newer splash layout, whose root is a ConstraintLayout rather than a FrameLayout, to
 * the same four field names the older splash binding uses. inflate builds the tree from
 * R.layout.activity_base_splash_new and passes its root to bind. bind uses the root as
 * frameSplashBg, resolves the image and the two text views in order, and throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityBaseSplashNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its name with the older splash binding's field but has a different type, so code that
   * uses frameSplashBg as a FrameLayout will not compile against this class.
   */
  @NonNull
  public final ConstraintLayout frameSplashBg;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final TextView tvSplashBottomName;

  @NonNull
  public final TextView tvSplashTitleName;

  private ActivityBaseSplashNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameSplashBg, @NonNull ImageView ivSplashBg,
      @NonNull TextView tvSplashBottomName, @NonNull TextView tvSplashTitleName) {
    this.rootView = rootView;
    this.frameSplashBg = frameSplashBg;
    this.ivSplashBg = ivSplashBg;
    this.tvSplashBottomName = tvSplashBottomName;
    this.tvSplashTitleName = tvSplashTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_base_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSplashNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The root is the background container itself. findChildViewById does not match the root, so
      // it is cast directly, and a different root class throws ClassCastException here.
      ConstraintLayout frameSplashBg = (ConstraintLayout) rootView;

      id = R.id.ivSplashBg;
      ImageView ivSplashBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBg == null) {
        break missingId;
      }

      id = R.id.tvSplashBottomName;
      TextView tvSplashBottomName = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashBottomName == null) {
        break missingId;
      }

      id = R.id.tvSplashTitleName;
      TextView tvSplashTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashTitleName == null) {
        break missingId;
      }

      // frameSplashBg and rootView are the same ConstraintLayout, so getRoot and frameSplashBg
      // return the same instance.
      return new ActivityBaseSplashNewBinding((ConstraintLayout) rootView, frameSplashBg, ivSplashBg,
          tvSplashBottomName, tvSplashTitleName);
    }
    // If ivSplashBg is missing, for example, id still holds R.id.ivSplashBg, and the message names
    // that entry without checking the two text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
