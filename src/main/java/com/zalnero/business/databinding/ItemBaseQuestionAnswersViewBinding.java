/*
 * Binds the item_base_question_answers_view layout, a ConstraintLayout holding two circular
 * images, a LinearLayout and three text views, to final typed fields. Callers either inflate the
 * layout through one of the inflate overloads or hand an existing view to bind. Both paths run the
 * same six lookups, and only a complete set produces an instance, whose getRoot returns the
 * ConstraintLayout.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBaseQuestionAnswersViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civItemQuestionHeadLeft;

  @NonNull
  public final CircleImageView civItemQuestionHeadRight;

  @NonNull
  public final LinearLayout llItemQuestion;

  @NonNull
  public final TextView tvItemQuestionMsg;

  @NonNull
  public final TextView tvItemQuestionName;

  @NonNull
  public final TextView tvItemQuestionTime;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ItemBaseQuestionAnswersViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civItemQuestionHeadLeft,
      @NonNull CircleImageView civItemQuestionHeadRight, @NonNull LinearLayout llItemQuestion,
      @NonNull TextView tvItemQuestionMsg, @NonNull TextView tvItemQuestionName,
      @NonNull TextView tvItemQuestionTime) {
    this.rootView = rootView;
    this.civItemQuestionHeadLeft = civItemQuestionHeadLeft;
    this.civItemQuestionHeadRight = civItemQuestionHeadRight;
    this.llItemQuestion = llItemQuestion;
    this.tvItemQuestionMsg = tvItemQuestionMsg;
    this.tvItemQuestionName = tvItemQuestionName;
    this.tvItemQuestionTime = tvItemQuestionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseQuestionAnswersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseQuestionAnswersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterward, so the returned root
    // is the item itself; with attachToParent true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_base_question_answers_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseQuestionAnswersViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the error names the earliest;
    // for example, with both tvItemQuestionMsg and tvItemQuestionTime absent, the message names
    // tvItemQuestionMsg.
    missingId: {
      id = R.id.civItemQuestionHeadLeft;
      CircleImageView civItemQuestionHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (civItemQuestionHeadLeft == null) {
        break missingId;
      }

      id = R.id.civItemQuestionHeadRight;
      CircleImageView civItemQuestionHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (civItemQuestionHeadRight == null) {
        break missingId;
      }

      id = R.id.llItemQuestion;
      LinearLayout llItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llItemQuestion == null) {
        break missingId;
      }

      id = R.id.tvItemQuestionMsg;
      TextView tvItemQuestionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionMsg == null) {
        break missingId;
      }

      id = R.id.tvItemQuestionName;
      TextView tvItemQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionName == null) {
        break missingId;
      }

      id = R.id.tvItemQuestionTime;
      TextView tvItemQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after all six children were found.
      return new ItemBaseQuestionAnswersViewBinding((ConstraintLayout) rootView,
          civItemQuestionHeadLeft, civItemQuestionHeadRight, llItemQuestion, tvItemQuestionMsg,
          tvItemQuestionName, tvItemQuestionTime);
    }
    // The label missingId and this local variable live in separate namespaces, so the reused name
    // compiles; getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
