/*
 * Inflates layout_soundrecording_operate, or wraps an existing tree, and exposes eleven of its
 * views as typed final fields. These are two CircularProgress controls, a ClickOrLongButton, four
 * Guidelines, two ImageViews, a RelativeLayout and a TextView. Both inflate overloads end in bind,
 * which checks the views one at a time in field order. bind either builds the holder or throws
 * with the name of the first id it could not find. No state is shared between instances; each call
 * builds a fresh holder over the tree it is given.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.media.R;
import com.zalnero.media.widget.clickorlongbutton.ClickOrLongButton;
import com.zhongjh.circularprogressview.CircularProgress;

public final class LayoutSoundrecordingOperateBinding implements ViewBinding {
  /**
   * The ConstraintLayout root of the tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnConfirm share the CircularProgress type. If their ids were swapped in the
   * layout, bind would still succeed; only the id decides which view lands in which field.
   */
  @NonNull
  public final CircularProgress btnCancel;

  /**
   * Typed as ClickOrLongButton, so the layout must declare that class under this id. Otherwise the
   * assignment in bind throws ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ClickOrLongButton btnClickOrLong;

  @NonNull
  public final CircularProgress btnConfirm;

  /**
   * The four Guideline fields are ConstraintLayout positioning helpers. They are still required
   * like any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline88;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final RelativeLayout rlSoundRecording;

  @NonNull
  public final TextView tvTip;

  /**
   * Only stores references. All checks happen in bind, which is the one caller of this private
   * constructor.
   */
  private LayoutSoundrecordingOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgress btnCancel, @NonNull ClickOrLongButton btnClickOrLong,
      @NonNull CircularProgress btnConfirm, @NonNull Guideline guideline12,
      @NonNull Guideline guideline28, @NonNull Guideline guideline72,
      @NonNull Guideline guideline88, @NonNull ImageView ivRecord, @NonNull ImageView ivRing,
      @NonNull RelativeLayout rlSoundRecording, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClickOrLong = btnClickOrLong;
    this.btnConfirm = btnConfirm;
    this.guideline12 = guideline12;
    this.guideline28 = guideline28;
    this.guideline72 = guideline72;
    this.guideline88 = guideline88;
    this.ivRecord = ivRecord;
    this.ivRing = ivRing;
    this.rlSoundRecording = rlSoundRecording;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoundrecordingOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the null never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoundrecordingOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; adding the root to it is left to
    // the branch below.
    View root = inflater.inflate(R.layout.layout_soundrecording_operate, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoundrecordingOperateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if only ivRecord were absent, the seven lookups before it would succeed. id
    // would then hold R.id.ivRecord when the break fires, and the code after the block would
    // report that one id.
    missingId: {
      id = R.id.btnCancel;
      CircularProgress btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClickOrLong;
      ClickOrLongButton btnClickOrLong = ViewBindings.findChildViewById(rootView, id);
      if (btnClickOrLong == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      CircularProgress btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline72;
      Guideline guideline72 = ViewBindings.findChildViewById(rootView, id);
      if (guideline72 == null) {
        break missingId;
      }

      id = R.id.guideline88;
      Guideline guideline88 = ViewBindings.findChildViewById(rootView, id);
      if (guideline88 == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.rlSoundRecording;
      RelativeLayout rlSoundRecording = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundRecording == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutSoundrecordingOperateBinding((ConstraintLayout) rootView, btnCancel,
          btnClickOrLong, btnConfirm, guideline12, guideline28, guideline72, guideline88, ivRecord,
          ivRing, rlSoundRecording, tvTip);
    }
    // getResourceName gives a readable name for the missing id to put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
