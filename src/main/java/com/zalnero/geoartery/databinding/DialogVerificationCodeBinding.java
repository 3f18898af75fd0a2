/*
 * Binds the ten required child views of the dialog_verification_code layout to final fields under
 * a LinearLayout root. These are two EditTexts, three Buttons, an ImageView, three nested
 * LinearLayouts and a TextView. inflate builds the view tree and hands it to bind, which looks up
 * each view once in declaration order. bind either returns the complete binding or throws, naming
 * the first view it could not find. Callers then read the public fields directly, and nothing in
 * the object changes after construction.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class DialogVerificationCodeBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and returned by getRoot. It is not one of the ten
   * looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogVerificationCodeConfirm;

  @NonNull
  public final Button btDialogVerificationCodeLogin;

  @NonNull
  public final Button btDialogVerificationCodeObtain;

  /**
   * Holds only the view reference; any entered text has to be read from the EditText itself.
   */
  @NonNull
  public final EditText etDialogVerificationCodeNumber;

  @NonNull
  public final EditText etDialogVerificationCodePhoneNumber;

  @NonNull
  public final ImageView ivDialogVerificationCodeClose;

  @NonNull
  public final LinearLayout llDialogVerificationCode;

  @NonNull
  public final LinearLayout llDialogVerificationCodeConfirm;

  @NonNull
  public final LinearLayout llDialogVerificationCodeObtain;

  @NonNull
  public final TextView tvDialogVerificationCodeTitle;

  /**
   * Private, and bind is its only caller, reached only after every argument has been found
   * non-null.
   */
  private DialogVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogVerificationCodeConfirm,
      @NonNull Button btDialogVerificationCodeLogin,
      @NonNull Button btDialogVerificationCodeObtain,
      @NonNull EditText etDialogVerificationCodeNumber,
      @NonNull EditText etDialogVerificationCodePhoneNumber,
      @NonNull ImageView ivDialogVerificationCodeClose,
      @NonNull LinearLayout llDialogVerificationCode,
      @NonNull LinearLayout llDialogVerificationCodeConfirm,
      @NonNull LinearLayout llDialogVerificationCodeObtain,
      @NonNull TextView tvDialogVerificationCodeTitle) {
    this.rootView = rootView;
    this.btDialogVerificationCodeConfirm = btDialogVerificationCodeConfirm;
    this.btDialogVerificationCodeLogin = btDialogVerificationCodeLogin;
    this.btDialogVerificationCodeObtain = btDialogVerificationCodeObtain;
    this.etDialogVerificationCodeNumber = etDialogVerificationCodeNumber;
    this.etDialogVerificationCodePhoneNumber = etDialogVerificationCodePhoneNumber;
    this.ivDialogVerificationCodeClose = ivDialogVerificationCodeClose;
    this.llDialogVerificationCode = llDialogVerificationCode;
    this.llDialogVerificationCodeConfirm = llDialogVerificationCodeConfirm;
    this.llDialogVerificationCodeObtain = llDialogVerificationCodeObtain;
    this.tvDialogVerificationCodeTitle = tvDialogVerificationCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is inflated detached, and its layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching
    // happens below, so attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Suppose btDialogVerificationCodeConfirm and btDialogVerificationCodeLogin are found but
    // btDialogVerificationCodeObtain is not. The break then leaves id at the Obtain id, the
    // exception names it, and the remaining seven views are not searched.
    missingId: {
      id = R.id.btDialogVerificationCodeConfirm;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches. The declared variable type fixes the generic return type to
      // Button.
      Button btDialogVerificationCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btDialogVerificationCodeConfirm == null) {
        break missingId;
      }

      id = R.id.btDialogVerificationCodeLogin;
      Button btDialogVerificationCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btDialogVerificationCodeLogin == null) {
        break missingId;
      }

      id = R.id.btDialogVerificationCodeObtain;
      Button btDialogVerificationCodeObtain = ViewBindings.findChildViewById(rootView, id);
      if (btDialogVerificationCodeObtain == null) {
        break missingId;
      }

      id = R.id.etDialogVerificationCodeNumber;
      EditText etDialogVerificationCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDialogVerificationCodeNumber == null) {
        break missingId;
      }

      id = R.id.etDialogVerificationCodePhoneNumber;
      EditText etDialogVerificationCodePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDialogVerificationCodePhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivDialogVerificationCodeClose;
      ImageView ivDialogVerificationCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVerificationCodeClose == null) {
        break missingId;
      }

      id = R.id.llDialogVerificationCode;
      LinearLayout llDialogVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llDialogVerificationCode == null) {
        break missingId;
      }

      id = R.id.llDialogVerificationCodeConfirm;
      LinearLayout llDialogVerificationCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llDialogVerificationCodeConfirm == null) {
        break missingId;
      }

      id = R.id.llDialogVerificationCodeObtain;
      LinearLayout llDialogVerificationCodeObtain = ViewBindings.findChildViewById(rootView, id);
      if (llDialogVerificationCodeObtain == null) {
        break missingId;
      }

      id = R.id.tvDialogVerificationCodeTitle;
      TextView tvDialogVerificationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVerificationCodeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even after all
      // ten children were found.
      return new DialogVerificationCodeBinding((LinearLayout) rootView,
          btDialogVerificationCodeConfirm, btDialogVerificationCodeLogin,
          btDialogVerificationCodeObtain, etDialogVerificationCodeNumber,
          etDialogVerificationCodePhoneNumber, ivDialogVerificationCodeClose,
          llDialogVerificationCode, llDialogVerificationCodeConfirm, llDialogVerificationCodeObtain,
          tvDialogVerificationCodeTitle);
    }
    // getResourceName gives the package:type/entry form of the missing id, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
