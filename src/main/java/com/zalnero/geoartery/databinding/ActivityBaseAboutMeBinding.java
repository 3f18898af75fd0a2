/*
 * Binds the views of the activity_base_about_me layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each of the twelve required ids under the root and passes them, with the
 * root cast to ScrollView, to the private constructor. If any id is absent, bind throws instead of
 * returning a partly filled binding, so every field of a returned binding is set.
 */
package com.zalnero.geoartery.databinding;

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

import com.zalnero.geoartery.R;

public final class ActivityBaseAboutMeBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it stays private and is reached only through getRoot, which
   * returns it typed as ScrollView.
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
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvUpCheck;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the NonNull annotations on
   * the fields hold for any instance.
   */
  private ActivityBaseAboutMeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivAboutImgDownload, @NonNull ImageView ivAboutImgQQun,
      @NonNull ImageView ivAppIcon, @NonNull LinearLayout llAboutImgDownload,
      @NonNull LinearLayout llAboutImgQQun, @NonNull TextView tvAboutExplanation,
      @NonNull TextView tvAboutTechnicalSupportUnit, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol,
      @NonNull TextView tvUpCheck) {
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
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvUpCheck = tvUpCheck;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached; the caller places getRoot() in the hierarchy
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but passing false lets the inflater derive layout params for the root from
    // parent without attaching it; attaching is done explicitly below so both cases reach bind
    // with the same root. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_base_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAboutMeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block gives all failures one exit: each null lookup breaks out to the throw
    // below while id still holds the id that failed. If both tvAppName and tvUpCheck were missing,
    // only tvAppName would be reported, because the checks run in the order shown and stop at the
    // first gap.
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

      // Ids in this layout mix camel case and snake case; tv_privacy backs the field tvPrivacy, so
      // search the layout by the R.id reference rather than by the field name.
      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvUpCheck;
      TextView tvUpCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvUpCheck == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityBaseAboutMeBinding((ScrollView) rootView, ivAboutImgDownload,
          ivAboutImgQQun, ivAppIcon, llAboutImgDownload, llAboutImgQQun, tvAboutExplanation,
          tvAboutTechnicalSupportUnit, tvAppName, tvAppVersion, tvPrivacy, tvProtocol, tvUpCheck);
    }
    // Reached only through a break, so id is the first required view not found under rootView, and
    // the message carries its resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
