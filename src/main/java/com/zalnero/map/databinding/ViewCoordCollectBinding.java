/*
 * Binds the view_coord_collect layout, whose root is a ConstraintLayout holding a close image, a
 * copy button, a title and two text views, popX and popY. inflate produces the view tree and hands
 * it to bind. bind resolves the five children and returns a binding that keeps them in final
 * fields.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class ViewCoordCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final Button popCopyBtn;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView popX;

  @NonNull
  public final TextView popY;

  private ViewCoordCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView popClose,
      @NonNull Button popCopyBtn, @NonNull TextView popTitle, @NonNull TextView popX,
      @NonNull TextView popY) {
    this.rootView = rootView;
    this.popClose = popClose;
    this.popCopyBtn = popCopyBtn;
    this.popTitle = popTitle;
    this.popX = popX;
    this.popY = popY;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoordCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the layout root. The explicit addView
    // makes attaching optional, and it requires a non-null parent when attaching is requested.
    View root = inflater.inflate(R.layout.view_coord_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoordCollectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in this order: close, copy button, title, x, y. The first one that returns null
    // breaks out with id still set to it, so the thrown message names exactly that view. For
    // example, a missing pop_x stops the checks before pop_y is looked up.
    missingId: {
      id = R.id.pop_close;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_copy_btn;
      Button popCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (popCopyBtn == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.pop_x;
      TextView popX = ViewBindings.findChildViewById(rootView, id);
      if (popX == null) {
        break missingId;
      }

      id = R.id.pop_y;
      TextView popY = ViewBindings.findChildViewById(rootView, id);
      if (popY == null) {
        break missingId;
      }

      return new ViewCoordCollectBinding((ConstraintLayout) rootView, popClose, popCopyBtn,
          popTitle, popX, popY);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception type is NullPointerException, although nothing is dereferenced here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
