/*
 * Binds the splash layout, whose root FrameLayout holds a background image and two text views, to
 * typed fields. inflate builds the tree from R.layout.activity_base_splash and hands the root to
 * bind. bind takes the root itself as frameSplashBg, looks up the three children, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ActivityBaseSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final FrameLayout frameSplashBg;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final TextView tvSplashBottomName;

  @NonNull
  public final TextView tvSplashTitleName;

  private ActivityBaseSplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameSplashBg, @NonNull ImageView ivSplashBg,
      @NonNull TextView tvSplashBottomName, @NonNull TextView tvSplashTitleName) {
    this.rootView = rootView;
    this.frameSplashBg = frameSplashBg;
    this.ivSplashBg = ivSplashBg;
    this.tvSplashBottomName = tvSplashBottomName;
    this.tvSplashTitleName = tvSplashTitleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own FrameLayout, which bind casts directly.
    View root = inflater.inflate(R.layout.activity_base_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The background frame is the root, and findChildViewById searches only below the root, so
      // the root is cast here instead of being looked up. A root that is not a FrameLayout throws
      // ClassCastException before any child is checked.
      FrameLayout frameSplashBg = (FrameLayout) rootView;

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

      // rootView is passed twice, once as the root and once as frameSplashBg, so getRoot and
      // frameSplashBg return the same object.
      return new ActivityBaseSplashBinding((FrameLayout) rootView, frameSplashBg, ivSplashBg,
          tvSplashBottomName, tvSplashTitleName);
    }
    // Reached only when one of the three child lookups returns null. id then holds that child's
    // resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
