/*
 * Gives typed access to twelve child views of the layout_photovideo_operate layout, all under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only if every one exists. The first missing
 * id ends the search and is reported in a NullPointerException. Fields are final and set once in
 * the private constructor, so a binding always refers to the view tree it was bound to.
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

public final class LayoutPhotovideoOperateBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot(). It is not one of the children that
   * are looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgress btnCancel;

  @NonNull
  public final ClickOrLongButton btnClickOrLong;

  @NonNull
  public final CircularProgress btnConfirm;

  /**
   * Guidelines are looked up like any other view, so removing one from the layout makes bind throw
   * even if no code reads this field.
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
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvSectionRecord;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private LayoutPhotovideoOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgress btnCancel, @NonNull ClickOrLongButton btnClickOrLong,
      @NonNull CircularProgress btnConfirm, @NonNull Guideline guideline12,
      @NonNull Guideline guideline28, @NonNull Guideline guideline72, @NonNull Guideline guideline88,
      @NonNull ImageView ivEdit, @NonNull ImageView ivRing, @NonNull RelativeLayout rlEdit,
      @NonNull TextView tvSectionRecord, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClickOrLong = btnClickOrLong;
    this.btnConfirm = btnConfirm;
    this.guideline12 = guideline12;
    this.guideline28 = guideline28;
    this.guideline72 = guideline72;
    this.guideline88 = guideline88;
    this.ivEdit = ivEdit;
    this.ivRing = ivRing;
    this.rlEdit = rlEdit;
    this.tvSectionRecord = tvSectionRecord;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotovideoOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutPhotovideoOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of the parent, while
    // the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_photovideo_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotovideoOperateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id holding the first view that was not
    // found.
    missingId: {
      id = R.id.btnCancel;
      // The assignment casts the found view to CircularProgress. A view of another class under
      // R.id.btnCancel throws ClassCastException instead of the missing-view error.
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

      // The resource id is iv_edit while the field is ivEdit. The id name must match the layout,
      // not the field name.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tvSectionRecord;
      TextView tvSectionRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionRecord == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout. Any other root throws
      // ClassCastException after all lookups have passed.
      return new LayoutPhotovideoOperateBinding((ConstraintLayout) rootView, btnCancel,
          btnClickOrLong, btnConfirm, guideline12, guideline28, guideline72, guideline88, ivEdit,
          ivRing, rlEdit, tvSectionRecord, tvTip);
    }
    // Converts the id that failed into its full resource name, such as <package>:id/btnConfirm,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught inside bind, so inflate callers see it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
