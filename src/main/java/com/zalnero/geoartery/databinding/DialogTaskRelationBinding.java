/*
 * Binds dialog_task_relation, a LinearLayout with a close icon, a RecyclerView and two text views.
 * inflate turns the layout into views and hands the root to bind. bind checks the four IDs in
 * order and constructs the binding only once all are present; otherwise it throws a
 * NullPointerException carrying the first missing ID's name. The result is immutable and gives
 * typed access to those children.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

/**
 * An ImageView and a TextView are both kept as separate close fields, and the binding attaches no
 * behavior to either.
 */
public final class DialogTaskRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogTaskRelationClose;

  @NonNull
  public final RecyclerView rvDialogTaskRelation;

  @NonNull
  public final TextView tvDialogTaskRelationClose;

  @NonNull
  public final TextView tvDialogTaskRelationReceive;

  private DialogTaskRelationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogTaskRelationClose, @NonNull RecyclerView rvDialogTaskRelation,
      @NonNull TextView tvDialogTaskRelationClose, @NonNull TextView tvDialogTaskRelationReceive) {
    this.rootView = rootView;
    this.ivDialogTaskRelationClose = ivDialogTaskRelationClose;
    this.rvDialogTaskRelation = rvDialogTaskRelation;
    this.tvDialogTaskRelationClose = tvDialogTaskRelationClose;
    this.tvDialogTaskRelationReceive = tvDialogTaskRelationReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view with no parent, so callers get a standalone root ready to hand to any
   * container.
   */
  @NonNull
  public static DialogTaskRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the root receives layout params from it; the
    // inflater itself never adds the view.
    View root = inflater.inflate(R.layout.dialog_task_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRelationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its ID can be reported.
    int id;
    // With four lookups, a missing tvDialogTaskRelationReceive is found only after the other three
    // succeed, so the error names it alone.
    missingId: {
      id = R.id.ivDialogTaskRelationClose;
      ImageView ivDialogTaskRelationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTaskRelationClose == null) {
        break missingId;
      }

      id = R.id.rvDialogTaskRelation;
      RecyclerView rvDialogTaskRelation = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogTaskRelation == null) {
        break missingId;
      }

      id = R.id.tvDialogTaskRelationClose;
      TextView tvDialogTaskRelationClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTaskRelationClose == null) {
        break missingId;
      }

      id = R.id.tvDialogTaskRelationReceive;
      TextView tvDialogTaskRelationReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTaskRelationReceive == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout and throws
      // ClassCastException otherwise.
      return new DialogTaskRelationBinding((LinearLayout) rootView, ivDialogTaskRelationClose,
          rvDialogTaskRelation, tvDialogTaskRelationClose, tvDialogTaskRelationReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
