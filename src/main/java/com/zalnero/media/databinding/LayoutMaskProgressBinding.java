/*
 * Binds the layout_mask_progress layout. inflate creates the layout and passes its root to bind.
 * bind finds alfMedia and then llContent below that root and returns them together with the
 * ConstraintLayout root. If either id has no view, bind throws NullPointerException naming the
 * first id it could not find.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.media.R;
import com.zalnero.media.widget.AutoLineFeedLayout;

public final class LayoutMaskProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoLineFeedLayout alfMedia;

  @NonNull
  public final LinearLayout llContent;

  private LayoutMaskProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoLineFeedLayout alfMedia, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.alfMedia = alfMedia;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself for bind. The
    // parent, if given, only supplies LayoutParams here and is joined by addView below when
    // requested, which requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_mask_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaskProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the error path below names whichever view was absent.
    missingId: {
      id = R.id.alfMedia;
      AutoLineFeedLayout alfMedia = ViewBindings.findChildViewById(rootView, id);
      if (alfMedia == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. Any other root class fails here with
      // ClassCastException, even after both children were found.
      return new LayoutMaskProgressBinding((ConstraintLayout) rootView, alfMedia, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
