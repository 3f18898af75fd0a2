/*
 * Gives typed access to the 31 required views of the activity_base_login layout under a
 * LinearLayout root. Either inflate overload inflates that layout and passes the root to bind.
 * bind looks each id up under the root in a fixed order and, only when all are found, passes them
 * to the private constructor. The first absent id stops the lookup with an exception, so a binding
 * never exists with an unset field. Because every field is final, one binding stays tied to the
 * tree it was built from.
 */
package com.zalnero.geoartery.databinding;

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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.VerifyCodeView;
import com.zalnero.geoartery.R;

public final class ActivityBaseLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; kept private so the root is exposed only
   * through that method with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox cbNw;

  /**
   * Declared as AppCompatCheckBox, unlike the other two check boxes, so the layout element for
   * cb_privacy must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final CheckBox ckLoginRememberPassword;

  @NonNull
  public final TextView codeTips;

  /**
   * An ImageView bound from the id code_View; the field name drops the underscore and lowers the
   * case, so search the layout for code_View, not codeView.
   */
  @NonNull
  public final ImageView codeView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginVerifyCode;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivLoginEye;

  @NonNull
  public final ImageView ivLoginMainImage;

  @NonNull
  public final LinearLayout llLoginTab;

  @NonNull
  public final LinearLayout llLoginVerifyCode;

  @NonNull
  public final LinearLayout llLoginYzmItem;

  @NonNull
  public final LinearLayout llTabAccount;

  @NonNull
  public final LinearLayout llTabPhone;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginAppName;

  @NonNull
  public final TextView tvLoginAppVersion;

  @NonNull
  public final TextView tvLoginBottomTitle;

  @NonNull
  public final TextView tvLoginIp;

  @NonNull
  public final TextView tvPatchVersion;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final TextView tvTabAccount;

  @NonNull
  public final TextView tvTabPhone;

  /**
   * VerifyCodeView is a custom view class rather than an android.widget type; the element with id
   * vcLoginVerifyCode must be declared as that class.
   */
  @NonNull
  public final VerifyCodeView vcLoginVerifyCode;

  /**
   * Called only from bind once all 31 lookups succeed. The argument order must match this
   * parameter list exactly, since many neighbouring parameters share a type and a swapped pair
   * would still compile.
   */
  private ActivityBaseLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox cbNw, @NonNull AppCompatCheckBox cbPrivacy,
      @NonNull CheckBox ckLoginRememberPassword, @NonNull TextView codeTips,
      @NonNull ImageView codeView, @NonNull EditText etCode, @NonNull EditText etLoginAccount,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginPhone,
      @NonNull EditText etLoginVerifyCode, @NonNull EditText etSmsCode,
      @NonNull ImageView ivLoginEye, @NonNull ImageView ivLoginMainImage,
      @NonNull LinearLayout llLoginTab, @NonNull LinearLayout llLoginVerifyCode,
      @NonNull LinearLayout llLoginYzmItem, @NonNull LinearLayout llTabAccount,
      @NonNull LinearLayout llTabPhone, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLoginAppName, @NonNull TextView tvLoginAppVersion,
      @NonNull TextView tvLoginBottomTitle, @NonNull TextView tvLoginIp,
      @NonNull TextView tvPatchVersion, @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol,
      @NonNull TextView tvSendSms, @NonNull TextView tvTabAccount, @NonNull TextView tvTabPhone,
      @NonNull VerifyCodeView vcLoginVerifyCode) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbNw = cbNw;
    this.cbPrivacy = cbPrivacy;
    this.ckLoginRememberPassword = ckLoginRememberPassword;
    this.codeTips = codeTips;
    this.codeView = codeView;
    this.etCode = etCode;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.etLoginVerifyCode = etLoginVerifyCode;
    this.etSmsCode = etSmsCode;
    this.ivLoginEye = ivLoginEye;
    this.ivLoginMainImage = ivLoginMainImage;
    this.llLoginTab = llLoginTab;
    this.llLoginVerifyCode = llLoginVerifyCode;
    this.llLoginYzmItem = llLoginYzmItem;
    this.llTabAccount = llTabAccount;
    this.llTabPhone = llTabPhone;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginAppName = tvLoginAppName;
    this.tvLoginAppVersion = tvLoginAppVersion;
    this.tvLoginBottomTitle = tvLoginBottomTitle;
    this.tvLoginIp = tvLoginIp;
    this.tvPatchVersion = tvPatchVersion;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvSendSms = tvSendSms;
    this.tvTabAccount = tvTabAccount;
    this.tvTabPhone = tvTabPhone;
    this.vcLoginVerifyCode = vcLoginVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot() itself, as setContentView
    // would.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but passing false lets the inflater build layout params for the root from
    // parent without attaching it; the explicit addView below does the attaching. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names exactly the
    // view that was missing, and views later in the list are not checked. If et_sms_code and
    // tv_send_sms were both absent, the message would name only et_sms_code.
    missingId: {
      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cbNw;
      CheckBox cbNw = ViewBindings.findChildViewById(rootView, id);
      if (cbNw == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      // The lookup's result is cast implicitly to the declared type, so a cb_privacy element of an
      // unrelated class throws ClassCastException here rather than reaching the missing-view
      // message.
      AppCompatCheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.ckLoginRememberPassword;
      CheckBox ckLoginRememberPassword = ViewBindings.findChildViewById(rootView, id);
      if (ckLoginRememberPassword == null) {
        break missingId;
      }

      id = R.id.code_tips;
      TextView codeTips = ViewBindings.findChildViewById(rootView, id);
      if (codeTips == null) {
        break missingId;
      }

      id = R.id.code_View;
      ImageView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.etLoginPhone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.etLoginVerifyCode;
      EditText etLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginVerifyCode == null) {
        break missingId;
      }

      // et_code, et_sms_code and etLoginVerifyCode are three distinct required ids, so the layout
      // must define each of them for bind to succeed.
      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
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

      id = R.id.ll_login_tab;
      LinearLayout llLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTab == null) {
        break missingId;
      }

      id = R.id.llLoginVerifyCode;
      LinearLayout llLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginVerifyCode == null) {
        break missingId;
      }

      // Ids in this layout mix snake case, as in ll_login_yzm_item, with camel case, as in
      // llLoginVerifyCode; field names are camel case either way, so match fields to layout
      // entries by the R.id reference, not by spelling.
      id = R.id.ll_login_yzm_item;
      LinearLayout llLoginYzmItem = ViewBindings.findChildViewById(rootView, id);
      if (llLoginYzmItem == null) {
        break missingId;
      }

      id = R.id.ll_tab_account;
      LinearLayout llTabAccount = ViewBindings.findChildViewById(rootView, id);
      if (llTabAccount == null) {
        break missingId;
      }

      id = R.id.ll_tab_phone;
      LinearLayout llTabPhone = ViewBindings.findChildViewById(rootView, id);
      if (llTabPhone == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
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

      id = R.id.tv_patch_version;
      TextView tvPatchVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchVersion == null) {
        break missingId;
      }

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

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.tv_tab_account;
      TextView tvTabAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAccount == null) {
        break missingId;
      }

      id = R.id.tv_tab_phone;
      TextView tvTabPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPhone == null) {
        break missingId;
      }

      // The last required lookup; only after it succeeds does control reach the constructor call
      // below.
      id = R.id.vcLoginVerifyCode;
      VerifyCodeView vcLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (vcLoginVerifyCode == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout root must be a LinearLayout or a subclass;
      // the 31 arguments follow the constructor's parameter order.
      return new ActivityBaseLoginBinding((LinearLayout) rootView, btLogin, cbNw, cbPrivacy,
          ckLoginRememberPassword, codeTips, codeView, etCode, etLoginAccount, etLoginPassword,
          etLoginPhone, etLoginVerifyCode, etSmsCode, ivLoginEye, ivLoginMainImage, llLoginTab,
          llLoginVerifyCode, llLoginYzmItem, llTabAccount, llTabPhone, tvForgetPassword,
          tvLoginAppName, tvLoginAppVersion, tvLoginBottomTitle, tvLoginIp, tvPatchVersion,
          tvPrivacy, tvProtocol, tvSendSms, tvTabAccount, tvTabPhone, vcLoginVerifyCode);
    }
    // The name comes back as package:type/entry, for example com.zalnero.geoartery:id/btLogin when
    // btLogin is absent. That makes the missing view identifiable without mapping the integer id
    // by hand.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object is created, so a failed bind leaves nothing partly
    // initialised; the inflated view tree itself is left as it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
