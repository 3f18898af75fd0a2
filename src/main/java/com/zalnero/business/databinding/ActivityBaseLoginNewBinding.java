/*
 * Binds the activity_base_login_new layout, rooted in a ConstraintLayout, to seventeen typed child
 * views. These are the login controls of ActivityBaseLoginBinding plus a random-code image, a
 * random-code tip text, and header and content containers. Both inflate overloads funnel into
 * bind, which looks up every id in a fixed order and throws on the first one missing. The private
 * constructor runs only after all are found, so each public field is a non-null final reference
 * fixed at bind time.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.VerifyCodeView;
import com.zalnero.business.R;

public final class ActivityBaseLoginNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox ckLoginRememberPassword;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginVerifyCode;

  @NonNull
  public final ImageView ivLoginEye;

  @NonNull
  public final ImageView ivLoginMainImage;

  /**
   * The layout ids for ivLoginRandomCode, llLoginContent, llLoginHeader and tvLoginRandomTip are
   * snake_case (iv_login_random_code and so on), while the other ids match their field names; use
   * the id form when searching the layout.
   */
  @NonNull
  public final ImageView ivLoginRandomCode;

  @NonNull
  public final LinearLayout llLoginContent;

  @NonNull
  public final LinearLayout llLoginHeader;

  @NonNull
  public final LinearLayout llLoginVerifyCode;

  @NonNull
  public final TextView tvLoginAppName;

  @NonNull
  public final TextView tvLoginAppVersion;

  @NonNull
  public final TextView tvLoginBottomTitle;

  @NonNull
  public final TextView tvLoginIp;

  @NonNull
  public final TextView tvLoginRandomTip;

  @NonNull
  public final VerifyCodeView vcLoginVerifyCode;

  /**
   * Parameter order matches the field list and the lookup order in bind, and the final call passes
   * arguments by position. Several share a type (three EditTexts, three ImageViews, three
   * LinearLayouts, five TextViews), so swapping two of the same type would compile and bind the
   * wrong view.
   */
  private ActivityBaseLoginNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox ckLoginRememberPassword, @NonNull EditText etLoginAccount,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginVerifyCode,
      @NonNull ImageView ivLoginEye, @NonNull ImageView ivLoginMainImage,
      @NonNull ImageView ivLoginRandomCode, @NonNull LinearLayout llLoginContent,
      @NonNull LinearLayout llLoginHeader, @NonNull LinearLayout llLoginVerifyCode,
      @NonNull TextView tvLoginAppName, @NonNull TextView tvLoginAppVersion,
      @NonNull TextView tvLoginBottomTitle, @NonNull TextView tvLoginIp,
      @NonNull TextView tvLoginRandomTip, @NonNull VerifyCodeView vcLoginVerifyCode) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.ckLoginRememberPassword = ckLoginRememberPassword;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.etLoginVerifyCode = etLoginVerifyCode;
    this.ivLoginEye = ivLoginEye;
    this.ivLoginMainImage = ivLoginMainImage;
    this.ivLoginRandomCode = ivLoginRandomCode;
    this.llLoginContent = llLoginContent;
    this.llLoginHeader = llLoginHeader;
    this.llLoginVerifyCode = llLoginVerifyCode;
    this.tvLoginAppName = tvLoginAppName;
    this.tvLoginAppVersion = tvLoginAppVersion;
    this.tvLoginBottomTitle = tvLoginBottomTitle;
    this.tvLoginIp = tvLoginIp;
    this.tvLoginRandomTip = tvLoginRandomTip;
    this.vcLoginVerifyCode = vcLoginVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflater has no parent to build the
    // root's layout parameters from, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent is handled by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLoginNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order, each writing id first, so when several
    // views are missing only the first in this order is reported; adding it can surface the next
    // one on the following run.
    missingId: {
      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.ckLoginRememberPassword;
      CheckBox ckLoginRememberPassword = ViewBindings.findChildViewById(rootView, id);
      if (ckLoginRememberPassword == null) {
        break missingId;
      }

      id = R.id.etLoginAccount;
      EditText etLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.etLoginVerifyCode;
      EditText etLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivLoginEye;
      ImageView ivLoginEye = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginEye == null) {
        break missingId;
      }

      id = R.id.ivLoginMainImage;
      ImageView ivLoginMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginMainImage == null) {
        break missingId;
      }

      id = R.id.iv_login_random_code;
      ImageView ivLoginRandomCode = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRandomCode == null) {
        break missingId;
      }

      id = R.id.ll_login_content;
      LinearLayout llLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (llLoginContent == null) {
        break missingId;
      }

      id = R.id.ll_login_header;
      LinearLayout llLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (llLoginHeader == null) {
        break missingId;
      }

      id = R.id.llLoginVerifyCode;
      LinearLayout llLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvLoginAppName;
      TextView tvLoginAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAppName == null) {
        break missingId;
      }

      id = R.id.tvLoginAppVersion;
      TextView tvLoginAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAppVersion == null) {
        break missingId;
      }

      id = R.id.tvLoginBottomTitle;
      TextView tvLoginBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginIp;
      TextView tvLoginIp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginIp == null) {
        break missingId;
      }

      id = R.id.tv_login_random_tip;
      TextView tvLoginRandomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRandomTip == null) {
        break missingId;
      }

      id = R.id.vcLoginVerifyCode;
      VerifyCodeView vcLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (vcLoginVerifyCode == null) {
        break missingId;
      }

      // Runs only if all seventeen lookups succeeded. The ConstraintLayout cast of rootView is the
      // last check, so the right children under a different root type throw ClassCastException
      // instead of the missing-view exception.
      return new ActivityBaseLoginNewBinding((ConstraintLayout) rootView, btLogin,
          ckLoginRememberPassword, etLoginAccount, etLoginPassword, etLoginVerifyCode, ivLoginEye,
          ivLoginMainImage, ivLoginRandomCode, llLoginContent, llLoginHeader, llLoginVerifyCode,
          tvLoginAppName, tvLoginAppVersion, tvLoginBottomTitle, tvLoginIp, tvLoginRandomTip,
          vcLoginVerifyCode);
    }
    // Converts the saved id to its full resource name for the message; with tv_login_random_tip
    // absent, for example, the message ends in id/tv_login_random_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
