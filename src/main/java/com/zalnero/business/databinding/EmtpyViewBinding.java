/*
 * Binds the emtpy_view layout, whose root LinearLayout is itself exposed as ivEmptyView, so bind
 * searches for no child and can never report a missing view.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnero.business.R;

public final class EmtpyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so getRoot() and this field return one LinearLayout.
   */
  @NonNull
  public final LinearLayout ivEmptyView;

  private EmtpyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivEmptyView) {
    this.rootView = rootView;
    this.ivEmptyView = ivEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmtpyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmtpyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root on request and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.emtpy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmtpyViewBinding bind(@NonNull View rootView) {
    // With no child lookup, the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as ivEmptyView; the cast throws a ClassCastException if the layout
    // root is not a LinearLayout.
    LinearLayout ivEmptyView = (LinearLayout) rootView;

    return new EmtpyViewBinding((LinearLayout) rootView, ivEmptyView);
  }
}
