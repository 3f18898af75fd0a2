/*
 * Binds the dialog_uav_new_create_mission layout, whose root is a RelativeLayout, and exposes nine
 * views: three EditText fields, a close image, two linear layouts and three text views. Inflation
 * always goes through bind, which checks the ids in the order the fields are declared and stops at
 * the first absent one. Unlike its LinearLayout-rooted neighbours, this binding casts its root to
 * RelativeLayout, and getRoot returns that type.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class DialogUavNewCreateMissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDialogUavNewCreateClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDialogUavNewCreateMissionTitle;

  /**
   * Typed TextView although it is bound from R.id.ll_submit.
   */
  @NonNull
  public final TextView llSubmit;

  @NonNull
  public final TextView tvDialogUavNewCreateMissionTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only once all nine lookups have returned non-null views.
   */
  private DialogUavNewCreateMissionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etHeight, @NonNull EditText etRemarks, @NonNull EditText etTitle,
      @NonNull ImageView ivDialogUavNewCreateClose, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDialogUavNewCreateMissionTitle, @NonNull TextView llSubmit,
      @NonNull TextView tvDialogUavNewCreateMissionTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etRemarks = etRemarks;
    this.etTitle = etTitle;
    this.ivDialogUavNewCreateClose = ivDialogUavNewCreateClose;
    this.llContent = llContent;
    this.llDialogUavNewCreateMissionTitle = llDialogUavNewCreateMissionTitle;
    this.llSubmit = llSubmit;
    this.tvDialogUavNewCreateMissionTitle = tvDialogUavNewCreateMissionTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing supplies layout params and nothing is attached.
   */
  @NonNull
  public static DialogUavNewCreateMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUavNewCreateMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_uav_new_create_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUavNewCreateMissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // If etHeight is missing, no further lookups run and the message names etHeight, even when
    // later ids are also absent.
    missingId: {
      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivDialogUavNewCreateClose;
      ImageView ivDialogUavNewCreateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogUavNewCreateClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDialogUavNewCreateMissionTitle;
      LinearLayout llDialogUavNewCreateMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDialogUavNewCreateMissionTitle == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      // The assignment checks the found view against TextView, so a different widget type under
      // ll_submit raises a ClassCastException here instead of taking the null break.
      TextView llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tvDialogUavNewCreateMissionTitle;
      TextView tvDialogUavNewCreateMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUavNewCreateMissionTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a RelativeLayout.
      return new DialogUavNewCreateMissionBinding((RelativeLayout) rootView, etHeight, etRemarks,
          etTitle, ivDialogUavNewCreateClose, llContent, llDialogUavNewCreateMissionTitle, llSubmit,
          tvDialogUavNewCreateMissionTitle, tvTime);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
