/*
 * Binds the dialog_uav_mission layout and exposes nine of its views: two radio buttons, a radio
 * group, two image views, three linear layouts and a title text view. Field names mirror the
 * layout ids, with underscores turned into camel case, so iv_local_patrol becomes ivLocalPatrol
 * while isTrue keeps its id as written. Both inflate overloads go through bind, which looks the
 * views up in a fixed order and builds the binding only when none is missing.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class DialogUavMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton isFalse;

  /**
   * Looked up on its own by bind; nothing here checks whether isFalse and isTrue sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup isProved;

  @NonNull
  public final RadioButton isTrue;

  @NonNull
  public final ImageView ivLocalPatrol;

  @NonNull
  public final ImageView ivRangePatrol;

  @NonNull
  public final LinearLayout llLocalPatrol;

  @NonNull
  public final LinearLayout llNewTask;

  @NonNull
  public final LinearLayout llRangePatrol;

  @NonNull
  public final TextView tvDialogUavMissionTitle;

  /**
   * Private; every argument comes from a lookup in bind that returned a non-null view.
   */
  private DialogUavMissionBinding(@NonNull LinearLayout rootView, @NonNull RadioButton isFalse,
      @NonNull RadioGroup isProved, @NonNull RadioButton isTrue, @NonNull ImageView ivLocalPatrol,
      @NonNull ImageView ivRangePatrol, @NonNull LinearLayout llLocalPatrol,
      @NonNull LinearLayout llNewTask, @NonNull LinearLayout llRangePatrol,
      @NonNull TextView tvDialogUavMissionTitle) {
    this.rootView = rootView;
    this.isFalse = isFalse;
    this.isProved = isProved;
    this.isTrue = isTrue;
    this.ivLocalPatrol = ivLocalPatrol;
    this.ivRangePatrol = ivRangePatrol;
    this.llLocalPatrol = llLocalPatrol;
    this.llNewTask = llNewTask;
    this.llRangePatrol = llRangePatrol;
    this.tvDialogUavMissionTitle = tvDialogUavMissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUavMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUavMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params without attaching the view; addView
    // then attaches it only on request, and a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_uav_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUavMissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // The lookup order decides which id is reported when several are missing: if both isTrue and
    // ll_new_task are absent, the break after isTrue fires first, because isFalse and isProved
    // were already found, and the message names isTrue.
    missingId: {
      id = R.id.isFalse;
      RadioButton isFalse = ViewBindings.findChildViewById(rootView, id);
      if (isFalse == null) {
        break missingId;
      }

      id = R.id.isProved;
      RadioGroup isProved = ViewBindings.findChildViewById(rootView, id);
      if (isProved == null) {
        break missingId;
      }

      id = R.id.isTrue;
      RadioButton isTrue = ViewBindings.findChildViewById(rootView, id);
      if (isTrue == null) {
        break missingId;
      }

      id = R.id.iv_local_patrol;
      ImageView ivLocalPatrol = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalPatrol == null) {
        break missingId;
      }

      id = R.id.iv_range_patrol;
      ImageView ivRangePatrol = ViewBindings.findChildViewById(rootView, id);
      if (ivRangePatrol == null) {
        break missingId;
      }

      id = R.id.ll_local_patrol;
      LinearLayout llLocalPatrol = ViewBindings.findChildViewById(rootView, id);
      if (llLocalPatrol == null) {
        break missingId;
      }

      id = R.id.ll_new_task;
      LinearLayout llNewTask = ViewBindings.findChildViewById(rootView, id);
      if (llNewTask == null) {
        break missingId;
      }

      id = R.id.ll_range_patrol;
      LinearLayout llRangePatrol = ViewBindings.findChildViewById(rootView, id);
      if (llRangePatrol == null) {
        break missingId;
      }

      id = R.id.tvDialogUavMissionTitle;
      TextView tvDialogUavMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUavMissionTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new DialogUavMissionBinding((LinearLayout) rootView, isFalse, isProved, isTrue,
          ivLocalPatrol, ivRangePatrol, llLocalPatrol, llNewTask, llRangePatrol,
          tvDialogUavMissionTitle);
    }
    // id still holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
