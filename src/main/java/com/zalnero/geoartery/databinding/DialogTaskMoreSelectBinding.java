/*
 * Maps the dialog_task_more_select layout, a LinearLayout holding a divider view, a RecyclerView
 * and three text views, onto final fields. Whether the tree comes from inflate or is passed in
 * directly, bind verifies line1, rvList, tvCancel, tvEmpty and tvSure in that order. If any is
 * missing, it throws instead of returning a partly filled instance.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class DialogTaskMoreSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget type with this ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSure;

  private DialogTaskMoreSelectBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull RecyclerView rvList, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.line1 = line1;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which keeps the returned view equal to the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_task_more_select, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskMoreSelectBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each lookup, so a break carries the failing ID out of the block. For
    // example, if line1 and rvList are found but tvCancel is not, the later lookups are skipped
    // and the message names tvCancel.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new DialogTaskMoreSelectBinding((LinearLayout) rootView, line1, rvList, tvCancel,
          tvEmpty, tvSure);
    }
    // Only a break reaches this point; the numeric ID becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
