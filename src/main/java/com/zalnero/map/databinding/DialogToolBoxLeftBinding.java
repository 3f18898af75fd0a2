/*
 * Binds the dialog_tool_box_left layout, whose root is a LinearLayout, to a RecyclerView and a
 * title TextView. Both inflate overloads end in bind, which performs the two lookups in order. It
 * then either builds the binding or throws with the missing view's resource name.
 */
package com.zalnero.map.databinding;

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

import com.zalnero.map.R;

public final class DialogToolBoxLeftBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout's top element, so getRoot returns that type and call
   * sites need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMapToolBoxLeft;

  @NonNull
  public final TextView tvToolBoxLeftTitle;

  private DialogToolBoxLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMapToolBoxLeft, @NonNull TextView tvToolBoxLeftTitle) {
    this.rootView = rootView;
    this.rvMapToolBoxLeft = rvMapToolBoxLeft;
    this.tvToolBoxLeftTitle = tvToolBoxLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolBoxLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolBoxLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to resolve layout params; attaching stays in the if below.
    View root = inflater.inflate(R.layout.dialog_tool_box_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolBoxLeftBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.rvMapToolBoxLeft;
      RecyclerView rvMapToolBoxLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvMapToolBoxLeft == null) {
        break missingId;
      }

      // Reached only if rvMapToolBoxLeft was found; when both views are missing, only
      // rvMapToolBoxLeft is reported.
      id = R.id.tvToolBoxLeftTitle;
      TextView tvToolBoxLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBoxLeftTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a ConstraintLayout root, as in
      // DialogToolBoxBinding, would throw here.
      return new DialogToolBoxLeftBinding((LinearLayout) rootView, rvMapToolBoxLeft,
          tvToolBoxLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
