/*
 * Gives typed references to a close image, a RecyclerView, a text view and two plain views inside
 * dialog_task_center, whose root is a ConstraintLayout rather than a LinearLayout. The inflate
 * overloads produce the view tree and then call bind. bind looks up all five required IDs in
 * declaration order and throws on the first that is absent. The private constructor is reached
 * only with every view present.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class DialogTaskCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogTaskCenterClose;

  @NonNull
  public final RecyclerView rvDialogTaskCenter;

  @NonNull
  public final TextView tvDialogTaskCenter;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget type the layout uses for this
   * ID.
   */
  @NonNull
  public final View vDialogTaskCenter1;

  @NonNull
  public final View vDialogTaskCenter2;

  /**
   * Only bind calls this, and only after all five lookups succeeded.
   */
  private DialogTaskCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogTaskCenterClose, @NonNull RecyclerView rvDialogTaskCenter,
      @NonNull TextView tvDialogTaskCenter, @NonNull View vDialogTaskCenter1,
      @NonNull View vDialogTaskCenter2) {
    this.rootView = rootView;
    this.ivDialogTaskCenterClose = ivDialogTaskCenterClose;
    this.rvDialogTaskCenter = rvDialogTaskCenter;
    this.tvDialogTaskCenter = tvDialogTaskCenter;
    this.vDialogTaskCenter1 = vDialogTaskCenter1;
    this.vDialogTaskCenter2 = vDialogTaskCenter2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout root itself; parent,
    // when present, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_task_center, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds the ID that was not found. For
    // example, if the first three views exist but vDialogTaskCenter1 does not, the block exits
    // with id equal to R.id.vDialogTaskCenter1, and vDialogTaskCenter2 is never searched for.
    missingId: {
      id = R.id.ivDialogTaskCenterClose;
      ImageView ivDialogTaskCenterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTaskCenterClose == null) {
        break missingId;
      }

      id = R.id.rvDialogTaskCenter;
      RecyclerView rvDialogTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogTaskCenter == null) {
        break missingId;
      }

      id = R.id.tvDialogTaskCenter;
      TextView tvDialogTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTaskCenter == null) {
        break missingId;
      }

      id = R.id.vDialogTaskCenter1;
      View vDialogTaskCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (vDialogTaskCenter1 == null) {
        break missingId;
      }

      id = R.id.vDialogTaskCenter2;
      View vDialogTaskCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (vDialogTaskCenter2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new DialogTaskCenterBinding((ConstraintLayout) rootView, ivDialogTaskCenterClose,
          rvDialogTaskCenter, tvDialogTaskCenter, vDialogTaskCenter1, vDialogTaskCenter2);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
