/*
 * Wraps the inflated dialog_task_progress layout and gives callers typed references to its six
 * ID'd children: a close icon, a progress bar and four text views. Callers can use either inflate
 * method, and both end in bind, or they can pass an already inflated view straight to bind. bind
 * checks every child before the constructor runs, so an instance exists only when all six were
 * found and the root is a LinearLayout. The object holds no state beyond the final fields, which
 * are set once here.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class DialogTaskProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgressDialogClose;

  @NonNull
  public final ProgressBar pbDownloadProgressDialog;

  @NonNull
  public final TextView tvContentProgressDialog;

  @NonNull
  public final TextView tvErrorContentProgressDialog;

  @NonNull
  public final TextView tvPercentProgressDialog;

  @NonNull
  public final TextView tvTitleProgressDialog;

  /**
   * Private, so the only way to build an instance is bind, which has already rejected null
   * children.
   */
  private DialogTaskProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProgressDialogClose, @NonNull ProgressBar pbDownloadProgressDialog,
      @NonNull TextView tvContentProgressDialog, @NonNull TextView tvErrorContentProgressDialog,
      @NonNull TextView tvPercentProgressDialog, @NonNull TextView tvTitleProgressDialog) {
    this.rootView = rootView;
    this.ivProgressDialogClose = ivProgressDialogClose;
    this.pbDownloadProgressDialog = pbDownloadProgressDialog;
    this.tvContentProgressDialog = tvContentProgressDialog;
    this.tvErrorContentProgressDialog = tvErrorContentProgressDialog;
    this.tvPercentProgressDialog = tvPercentProgressDialog;
    this.tvTitleProgressDialog = tvTitleProgressDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate paths pass attachToRoot as false, so the inflater returns the layout's own root
   * instead of the parent, while a non-null parent still supplies layout params.
   */
  @NonNull
  public static DialogTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_progress, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivProgressDialogClose;
      ImageView ivProgressDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressDialogClose == null) {
        break missingId;
      }

      id = R.id.pbDownloadProgressDialog;
      ProgressBar pbDownloadProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgressDialog == null) {
        break missingId;
      }

      id = R.id.tvContentProgressDialog;
      TextView tvContentProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProgressDialog == null) {
        break missingId;
      }

      id = R.id.tvErrorContentProgressDialog;
      TextView tvErrorContentProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContentProgressDialog == null) {
        break missingId;
      }

      id = R.id.tvPercentProgressDialog;
      TextView tvPercentProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentProgressDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleProgressDialog;
      TextView tvTitleProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProgressDialog == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast fails with ClassCastException rather
      // than with the missing-view error.
      return new DialogTaskProgressBinding((LinearLayout) rootView, ivProgressDialogClose,
          pbDownloadProgressDialog, tvContentProgressDialog, tvErrorContentProgressDialog,
          tvPercentProgressDialog, tvTitleProgressDialog);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // tvPercentProgressDialog is absent, that is the name resolved here, and tvTitleProgressDialog
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
