/*
 * Binds the emtpy_view_association layout, whose LinearLayout root is the only view bound.
 * ivEmptyView and getRoot return that same object. Nothing is looked up, so bind only rejects null
 * and casts the root.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnero.geoartery.R;

public final class EmtpyViewAssociationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind assigns it the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout ivEmptyView;

  private EmtpyViewAssociationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivEmptyView) {
    this.rootView = rootView;
    this.ivEmptyView = ivEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmtpyViewAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmtpyViewAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params. Attaching is manual below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.emtpy_view_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmtpyViewAssociationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout, and the one reference
    // then fills both constructor arguments.
    LinearLayout ivEmptyView = (LinearLayout) rootView;

    return new EmtpyViewAssociationBinding((LinearLayout) rootView, ivEmptyView);
  }
}
