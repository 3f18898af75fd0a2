/*
 * Binds the emtpy_view_tb_analyze layout in the same way as emtpy_view: its root LinearLayout
 * doubles as ivEmptyView, and bind only checks for null and casts, with no child lookup.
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

public final class EmtpyViewTbAnalyzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so getRoot() and this field return one LinearLayout.
   */
  @NonNull
  public final LinearLayout ivEmptyView;

  private EmtpyViewTbAnalyzeBinding(@NonNull LinearLayout rootView,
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
  public static EmtpyViewTbAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmtpyViewTbAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.emtpy_view_tb_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmtpyViewTbAnalyzeBinding bind(@NonNull View rootView) {
    // The only failures bind can raise are this NullPointerException and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes ivEmptyView; a root that is not a LinearLayout throws a
    // ClassCastException here.
    LinearLayout ivEmptyView = (LinearLayout) rootView;

    return new EmtpyViewTbAnalyzeBinding((LinearLayout) rootView, ivEmptyView);
  }
}
