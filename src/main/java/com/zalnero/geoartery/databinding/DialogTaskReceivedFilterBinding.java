/*
 * Binds dialog_task_received_filter, a ConstraintLayout whose six named children are a
 * LinearLayout, a RecyclerView, three text views and a plain View. Both inflate overloads lead
 * into bind, which checks each child in turn. It either throws with the name of the first missing
 * ID or builds the binding. After construction every field refers to a found, non-null view, and
 * the object holds no other state; callers reach the root through getRoot, typed as
 * ConstraintLayout.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

/**
 * Holds references only, and sets no text, listeners or adapters on any child.
 */
public final class DialogTaskReceivedFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDialogTaskReceivedFilter;

  @NonNull
  public final RecyclerView rvDialogTaskReceiverFilter;

  @NonNull
  public final TextView tvDialogTaskReceivedFilterReset;

  @NonNull
  public final TextView tvDialogTaskReceivedFilterSure;

  @NonNull
  public final TextView tvDialogTaskReceivedFilterTitle;

  /**
   * Typed as plain View, so any widget class under this ID satisfies the lookup.
   */
  @NonNull
  public final View vDialogTaskReceivedFilter;

  private DialogTaskReceivedFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDialogTaskReceivedFilter,
      @NonNull RecyclerView rvDialogTaskReceiverFilter,
      @NonNull TextView tvDialogTaskReceivedFilterReset,
      @NonNull TextView tvDialogTaskReceivedFilterSure,
      @NonNull TextView tvDialogTaskReceivedFilterTitle, @NonNull View vDialogTaskReceivedFilter) {
    this.rootView = rootView;
    this.llDialogTaskReceivedFilter = llDialogTaskReceivedFilter;
    this.rvDialogTaskReceiverFilter = rvDialogTaskReceiverFilter;
    this.tvDialogTaskReceivedFilterReset = tvDialogTaskReceivedFilterReset;
    this.tvDialogTaskReceivedFilterSure = tvDialogTaskReceivedFilterSure;
    this.tvDialogTaskReceivedFilterTitle = tvDialogTaskReceivedFilterTitle;
    this.vDialogTaskReceivedFilter = vDialogTaskReceivedFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskReceivedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws
   * NullPointerException.
   */
  @NonNull
  public static DialogTaskReceivedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_received_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths validate children the
    // same way.
    return bind(root);
  }

  @NonNull
  public static DialogTaskReceivedFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.llDialogTaskReceivedFilter;
      LinearLayout llDialogTaskReceivedFilter = ViewBindings.findChildViewById(rootView, id);
      if (llDialogTaskReceivedFilter == null) {
        break missingId;
      }

      // Each found view is cast to its field's type at assignment, so a child of another class
      // under this ID throws ClassCastException instead of breaking out.
      id = R.id.rvDialogTaskReceiverFilter;
      RecyclerView rvDialogTaskReceiverFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogTaskReceiverFilter == null) {
        break missingId;
      }

      id = R.id.tvDialogTaskReceivedFilterReset;
      TextView tvDialogTaskReceivedFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTaskReceivedFilterReset == null) {
        break missingId;
      }

      id = R.id.tvDialogTaskReceivedFilterSure;
      TextView tvDialogTaskReceivedFilterSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTaskReceivedFilterSure == null) {
        break missingId;
      }

      id = R.id.tvDialogTaskReceivedFilterTitle;
      TextView tvDialogTaskReceivedFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTaskReceivedFilterTitle == null) {
        break missingId;
      }

      // This is the last check; if it fails, id already equals R.id.vDialogTaskReceivedFilter and
      // that name goes into the message.
      id = R.id.vDialogTaskReceivedFilter;
      View vDialogTaskReceivedFilter = ViewBindings.findChildViewById(rootView, id);
      if (vDialogTaskReceivedFilter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child check passes.
      return new DialogTaskReceivedFilterBinding((ConstraintLayout) rootView,
          llDialogTaskReceivedFilter, rvDialogTaskReceiverFilter, tvDialogTaskReceivedFilterReset,
          tvDialogTaskReceivedFilterSure, tvDialogTaskReceivedFilterTitle,
          vDialogTaskReceivedFilter);
    }
    // For example, a layout lacking tvDialogTaskReceivedFilterSure leaves id at that value, so the
    // message names it even if later IDs are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
