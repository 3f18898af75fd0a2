/*
 * Binds the fm_tzz_shzg layout, a LinearLayout root, to six typed views, among them a RadioGroup
 * and two RadioButtons. inflate creates the tree detached, attaches it only when attachToParent is
 * true, and passes the root to bind. bind resolves each id in field order and builds the binding
 * only if every view exists; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FmTzzShzgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etZgyj;

  @NonNull
  public final FrameLayout flPhoto;

  /**
   * rbNoPass and rbPass are looked up from the root independently of rgLchj; bind does not check
   * that they belong to that group.
   */
  @NonNull
  public final RadioButton rbNoPass;

  @NonNull
  public final RadioButton rbPass;

  @NonNull
  public final RadioGroup rgLchj;

  @NonNull
  public final TextView tvNumber;

  private FmTzzShzgBinding(@NonNull LinearLayout rootView, @NonNull EditText etZgyj,
      @NonNull FrameLayout flPhoto, @NonNull RadioButton rbNoPass, @NonNull RadioButton rbPass,
      @NonNull RadioGroup rgLchj, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etZgyj = etZgyj;
    this.flPhoto = flPhoto;
    this.rbNoPass = rbNoPass;
    this.rbPass = rbPass;
    this.rgLchj = rgLchj;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTzzShzgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTzzShzgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_tzz_shzg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTzzShzgBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and goes to the throw with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.et_zgyj;
      EditText etZgyj = ViewBindings.findChildViewById(rootView, id);
      if (etZgyj == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.rb_no_pass;
      // Example: with et_zgyj and fl_photo found but rb_no_pass absent, the break leaves id at
      // R.id.rb_no_pass and no later view is checked.
      RadioButton rbNoPass = ViewBindings.findChildViewById(rootView, id);
      if (rbNoPass == null) {
        break missingId;
      }

      id = R.id.rb_pass;
      RadioButton rbPass = ViewBindings.findChildViewById(rootView, id);
      if (rbPass == null) {
        break missingId;
      }

      id = R.id.rgLchj;
      RadioGroup rgLchj = ViewBindings.findChildViewById(rootView, id);
      if (rgLchj == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FmTzzShzgBinding((LinearLayout) rootView, etZgyj, flPhoto, rbNoPass, rbPass,
          rgLchj, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
