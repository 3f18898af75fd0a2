/*
 * Binds dialog_task_received_filter_time, whose RelativeLayout root holds nine named children: two
 * clear icons, two LinearLayouts and five text views. inflate creates the tree and calls bind.
 * bind resolves the IDs one after another and returns a binding only if all nine exist; otherwise
 * it throws, naming the first absent ID. The public final fields let callers reach each child
 * directly without further lookups.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

/**
 * The fields come in start and end pairs by name (clear icon, LinearLayout, text view), but the
 * binding only stores them and links none of them together.
 */
public final class DialogTaskReceivedFilterTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEndTimeClear;

  @NonNull
  public final ImageView ivStartTimeClear;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvQueryTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  private DialogTaskReceivedFilterTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEndTimeClear, @NonNull ImageView ivStartTimeClear,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime, @NonNull TextView tvCancel,
      @NonNull TextView tvEndTime, @NonNull TextView tvQueryTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivEndTimeClear = ivEndTimeClear;
    this.ivStartTimeClear = ivStartTimeClear;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvQueryTime = tvQueryTime;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root is created detached and without
   * parent layout params.
   */
  @NonNull
  public static DialogTaskReceivedFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskReceivedFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root, and
    // attaching separately below still lets the parent provide layout params during inflation.
    View root = inflater.inflate(R.layout.dialog_task_received_filter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskReceivedFilterTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its ID can be reported.
    int id;
    // The IDs use mixed naming: some are camel case (llEndTime, tvQueryTime) and four are snake
    // case (tv_cancel, tv_end_time, tv_start_time, tv_submit), while every field is camel case.
    missingId: {
      id = R.id.ivEndTimeClear;
      ImageView ivEndTimeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTimeClear == null) {
        break missingId;
      }

      id = R.id.ivStartTimeClear;
      ImageView ivStartTimeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTimeClear == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      // The snake-case ID maps to the camel-case field tvCancel, so an error here shows tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvQueryTime;
      TextView tvQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // swapping two TextViews here would still compile but would bind the wrong views.
      return new DialogTaskReceivedFilterTimeBinding((RelativeLayout) rootView, ivEndTimeClear,
          ivStartTimeClear, llEndTime, llStartTime, tvCancel, tvEndTime, tvQueryTime, tvStartTime,
          tvSubmit);
    }
    // For example, a layout without llStartTime reaches here with id set to R.id.llStartTime,
    // because tv_cancel and the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
