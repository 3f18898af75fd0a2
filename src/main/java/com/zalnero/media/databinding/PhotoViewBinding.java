/*
 * Inflates photo_view, a ConstraintLayout, or wraps an existing tree, and keeps typed references
 * to five of its views: three ImageViews, a TextViewX and a TextView. Both inflate overloads pass
 * the new root to bind. bind checks each view in field order and either builds the immutable
 * holder or throws, naming the first id it could not find. Four of its id names also appear in
 * PhotoSelectViewBinding; lookups are limited to the given root, so each binding needs its own
 * root.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.TextViewX;
import com.zalnero.media.R;

public final class PhotoViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; it stays private and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one member with no counterpart in PhotoSelectViewBinding, which has ckPhotoViewPhoto
   * instead.
   */
  @NonNull
  public final ImageView ivPhotoViewClose;

  @NonNull
  public final ImageView ivPhotoViewPhoto;

  @NonNull
  public final ImageView ivPhotoViewPreviewPlay;

  /**
   * Declared as TextViewX, so the layout must use that class under this id or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextViewX tvPhotoViewPhotographerName;

  @NonNull
  public final TextView tvPhotoViewType;

  private PhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhotoViewClose, @NonNull ImageView ivPhotoViewPhoto,
      @NonNull ImageView ivPhotoViewPreviewPlay,
      @NonNull TextViewX tvPhotoViewPhotographerName, @NonNull TextView tvPhotoViewType) {
    this.rootView = rootView;
    this.ivPhotoViewClose = ivPhotoViewClose;
    this.ivPhotoViewPhoto = ivPhotoViewPhoto;
    this.ivPhotoViewPreviewPlay = ivPhotoViewPreviewPlay;
    this.tvPhotoViewPhotographerName = tvPhotoViewPhotographerName;
    this.tvPhotoViewType = tvPhotoViewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.photo_view, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups run in field order, each setting id first. If ivPhotoViewClose is missing, the
    // break fires at once, and the message names it even if later views are also absent.
    missingId: {
      id = R.id.ivPhotoViewClose;
      ImageView ivPhotoViewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoViewClose == null) {
        break missingId;
      }

      id = R.id.ivPhotoViewPhoto;
      ImageView ivPhotoViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoViewPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoViewPreviewPlay;
      ImageView ivPhotoViewPreviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoViewPreviewPlay == null) {
        break missingId;
      }

      id = R.id.tvPhotoViewPhotographerName;
      TextViewX tvPhotoViewPhotographerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoViewPhotographerName == null) {
        break missingId;
      }

      id = R.id.tvPhotoViewType;
      TextView tvPhotoViewType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoViewType == null) {
        break missingId;
      }

      // Reached only after all five views are found. The cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new PhotoViewBinding((ConstraintLayout) rootView, ivPhotoViewClose, ivPhotoViewPhoto,
          ivPhotoViewPreviewPlay, tvPhotoViewPhotographerName, tvPhotoViewType);
    }
    // Turns the int id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
