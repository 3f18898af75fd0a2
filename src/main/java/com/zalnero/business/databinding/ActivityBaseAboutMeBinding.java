/*
 * Wraps the views of the activity_base_about_me layout in typed final fields. Callers get an
 * instance from an inflate method, which inflates the layout and hands its root to bind, or they
 * call bind on a root they already have. bind looks up each of ten child views by id in a fixed
 * order and builds the instance only when all are found. Otherwise it throws, naming the first
 * absent id, and getRoot returns the ScrollView the layout starts with.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ActivityBaseAboutMeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it was given to ScrollView, so this holds that same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivAboutImgDownload;

  @NonNull
  public final ImageView ivAboutImgQQun;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout llAboutImgDownload;

  @NonNull
  public final LinearLayout llAboutImgQQun;

  @NonNull
  public final TextView tvAboutExplanation;

  @NonNull
  public final TextView tvAboutTechnicalSupportUnit;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvUpCheck;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private ActivityBaseAboutMeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivAboutImgDownload, @NonNull ImageView ivAboutImgQQun,
      @NonNull ImageView ivAppIcon, @NonNull LinearLayout llAboutImgDownload,
      @NonNull LinearLayout llAboutImgQQun, @NonNull TextView tvAboutExplanation,
      @NonNull TextView tvAboutTechnicalSupportUnit, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvUpCheck) {
    this.rootView = rootView;
    this.ivAboutImgDownload = ivAboutImgDownload;
    this.ivAboutImgQQun = ivAboutImgQQun;
    this.ivAppIcon = ivAppIcon;
    this.llAboutImgDownload = llAboutImgDownload;
    this.llAboutImgQQun = llAboutImgQQun;
    this.tvAboutExplanation = tvAboutExplanation;
    this.tvAboutTechnicalSupportUnit = tvAboutTechnicalSupportUnit;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvUpCheck = tvUpCheck;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is built without parent layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityBaseAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent only supplies layout params here, and the
    // addView below does the attaching so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_base_about_me, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAboutMeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves exactly that id for the
    // message below; e.g. if ivAboutImgDownload and ivAboutImgQQun are found but ivAppIcon is not,
    // id is R.id.ivAppIcon and the later seven views are never looked up.
    missingId: {
      id = R.id.ivAboutImgDownload;
      ImageView ivAboutImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutImgDownload == null) {
        break missingId;
      }

      id = R.id.ivAboutImgQQun;
      ImageView ivAboutImgQQun = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutImgQQun == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.llAboutImgDownload;
      LinearLayout llAboutImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (llAboutImgDownload == null) {
        break missingId;
      }

      id = R.id.llAboutImgQQun;
      LinearLayout llAboutImgQQun = ViewBindings.findChildViewById(rootView, id);
      if (llAboutImgQQun == null) {
        break missingId;
      }

      id = R.id.tvAboutExplanation;
      TextView tvAboutExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutExplanation == null) {
        break missingId;
      }

      id = R.id.tvAboutTechnicalSupportUnit;
      TextView tvAboutTechnicalSupportUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTechnicalSupportUnit == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvUpCheck;
      TextView tvUpCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvUpCheck == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ScrollView.
      return new ActivityBaseAboutMeBinding((ScrollView) rootView, ivAboutImgDownload, ivAboutImgQQun,
          ivAppIcon, llAboutImgDownload, llAboutImgQQun, tvAboutExplanation,
          tvAboutTechnicalSupportUnit, tvAppName, tvAppVersion, tvUpCheck);
    }
    // getResourceName gives the full package:id/entry form, so the message names the view rather
    // than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
