/*
 * Gives typed access to the two views of activity_base_account_pwd, a submit Button and a
 * LinearLayout, under a LinearLayout root. inflate builds the layout and passes its root to bind.
 * bind finds both children by id, in order, and either constructs the binding or throws, naming
 * the first missing id.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ActivityBaseAccountPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccountSubmit;

  @NonNull
  public final LinearLayout llAccountPwd;

  private ActivityBaseAccountPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccountSubmit, @NonNull LinearLayout llAccountPwd) {
    this.rootView = rootView;
    this.btnAccountSubmit = btnAccountSubmit;
    this.llAccountPwd = llAccountPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAccountPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAccountPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_account_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAccountPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If btnAccountSubmit is absent, the block is left with id still R.id.btnAccountSubmit and
    // llAccountPwd is never searched.
    missingId: {
      id = R.id.btnAccountSubmit;
      Button btnAccountSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountSubmit == null) {
        break missingId;
      }

      id = R.id.llAccountPwd;
      LinearLayout llAccountPwd = ViewBindings.findChildViewById(rootView, id);
      if (llAccountPwd == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityBaseAccountPwdBinding((LinearLayout) rootView, btnAccountSubmit,
          llAccountPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
