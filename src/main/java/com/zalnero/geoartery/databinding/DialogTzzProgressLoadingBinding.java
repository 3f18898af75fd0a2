/*
 * Binds the views of the dialog_tzz_progress_loading layout so callers get typed references
 * instead of repeated id lookups. Both inflate overloads end in bind. bind checks that all nine
 * required child views exist and wraps them with the LinearLayout root in one object whose fields
 * never change. A missing child, or a root that is not a LinearLayout, makes binding throw rather
 * than return a partial object.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.RaeProgressTextView;

public final class DialogTzzProgressLoadingBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RaeProgressTextView progressView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after each reference has been checked for null.
   */
  private DialogTzzProgressLoadingBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnFinish, @NonNull Button btnStart, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llTips, @NonNull RaeProgressTextView progressView,
      @NonNull TextView tvMessage, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnStart = btnStart;
    this.llProgress = llProgress;
    this.llTips = llTips;
    this.progressView = progressView;
    this.tvMessage = tvMessage;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTzzProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTzzProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent's type. Attaching is then done by hand, so attachToParent set to true needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_tzz_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTzzProgressLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Each lookup stores its id before searching, so leaving the block reports the first absent
    // view in this order. If btn_back exists but btn_finish does not, the message names btn_finish
    // and the seven later views are never searched.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.progress_view;
      RaeProgressTextView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a LinearLayout,
      // even if all nine children were found.
      return new DialogTzzProgressLoadingBinding((LinearLayout) rootView, btnBack, btnFinish,
          btnStart, llProgress, llTips, progressView, tvMessage, tvTips, tvTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
