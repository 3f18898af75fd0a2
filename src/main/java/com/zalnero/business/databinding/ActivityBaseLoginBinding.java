/*
 * Binds the activity_base_login layout to thirteen typed child views plus its LinearLayout root: a
 * login button, a remember-password check box, three text inputs, two images, a verify-code row
 * with its VerifyCodeView, and four text views. bind resolves them one by one in the order the
 * constructor takes them and throws at the first absent id. The private constructor runs only when
 * all thirteen are present, so every public field is non-null for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.VerifyCodeView;
import com.zalnero.business.R;

public final class ActivityBaseLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * VerifyCodeView is a project view class; the layout must declare that class under
   * vcLoginVerifyCode, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final VerifyCodeView vcLoginVerifyCode;

  /**
   * Takes fourteen parameters in a fixed order, and bind passes the views in this same order;
   * adding a view means changing the field, this signature, the lookup and the final call
   * together.
   */
  private ActivityBaseLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox ckLoginRememberPassword, @NonNull EditText etLoginAccount,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginVerifyCode,
      @NonNull ImageView ivLoginEye, @NonNull ImageView ivLoginMainImage,
      @NonNull LinearLayout llLoginVerifyCode, @NonNull TextView tvLoginAppName,
      @NonNull TextView tvLoginAppVersion, @NonNull TextView tvLoginBottomTitle,
      @NonNull TextView tvLoginIp, @NonNull VerifyCodeView vcLoginVerifyCode) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.ckLoginRememberPassword = ckLoginRememberPassword;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.etLoginVerifyCode = etLoginVerifyCode;
    this.ivLoginEye = ivLoginEye;
    this.ivLoginMainImage = ivLoginMainImage;
    this.llLoginVerifyCode = llLoginVerifyCode;
    this.tvLoginAppName = tvLoginAppName;
    this.tvLoginAppVersion = tvLoginAppVersion;
    this.tvLoginBottomTitle = tvLoginBottomTitle;
    this.tvLoginIp = tvLoginIp;
    this.vcLoginVerifyCode = vcLoginVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never adds the view itself in this call, which avoids a double add when
    // attachToParent is true and addView runs below.
    View root = inflater.inflate(R.layout.activity_base_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all thirteen checks one shared throw site. Each failed lookup
    // breaks out with id still holding that view's id, and the code after the block builds the
    // message from it. For example, a layout lacking etLoginPassword passes the first three
    // checks, breaks at the fourth, and reports that id.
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

      id = R.id.vcLoginVerifyCode;
      VerifyCodeView vcLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (vcLoginVerifyCode == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView is cast to LinearLayout here, so a root of
      // another type throws ClassCastException even though all children were found.
      return new ActivityBaseLoginBinding((LinearLayout) rootView, btLogin, ckLoginRememberPassword,
          etLoginAccount, etLoginPassword, etLoginVerifyCode, ivLoginEye, ivLoginMainImage,
          llLoginVerifyCode, tvLoginAppName, tvLoginAppVersion, tvLoginBottomTitle, tvLoginIp,
          vcLoginVerifyCode);
    }
    // A NullPointerException is thrown instead of returning null, keeping the @NonNull contract of
    // bind; getResourceName itself throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
