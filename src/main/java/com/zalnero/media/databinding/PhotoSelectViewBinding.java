/*
 * Inflates photo_select_view, a ConstraintLayout, or wraps an existing tree, and keeps typed
 * references to five of its views: a CheckBox, two ImageViews, a TextViewX and a TextView. It has
 * the same shape as PhotoViewBinding, except that a CheckBox takes the place of ivPhotoViewClose.
 * The other four id names are shared between the two. Ids are resolved only under the given root,
 * so the shared names do not clash as long as each binding gets its own root. bind checks views in
 * field order and returns the holder or throws with the first missing id.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.TextViewX;
import com.zalnero.media.R;

public final class PhotoSelectViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox. A different widget class under this id makes bind throw ClassCastException
   * rather than the missing-view NullPointerException.
   */
  @NonNull
  public final CheckBox ckPhotoViewPhoto;

  @NonNull
  public final ImageView ivPhotoViewPhoto;

  @NonNull
  public final ImageView ivPhotoViewPreviewPlay;

  /**
   * Expects a TextViewX under this id; a plain TextView would fail the assignment in bind.
   */
  @NonNull
  public final TextViewX tvPhotoViewPhotographerName;

  @NonNull
  public final TextView tvPhotoViewType;

  private PhotoSelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ckPhotoViewPhoto, @NonNull ImageView ivPhotoViewPhoto,
      @NonNull ImageView ivPhotoViewPreviewPlay,
      @NonNull TextViewX tvPhotoViewPhotographerName, @NonNull TextView tvPhotoViewType) {
    this.rootView = rootView;
    this.ckPhotoViewPhoto = ckPhotoViewPhoto;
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
  public static PhotoSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the attach branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only builds the root's LayoutParams; it is not attached here.
    View root = inflater.inflate(R.layout.photo_select_view, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if only tvPhotoViewType were missing, the four earlier lookups would succeed
    // and id would end as R.id.tvPhotoViewType, the one id the message names.
    missingId: {
      id = R.id.ckPhotoViewPhoto;
      CheckBox ckPhotoViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ckPhotoViewPhoto == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PhotoSelectViewBinding((ConstraintLayout) rootView, ckPhotoViewPhoto,
          ivPhotoViewPhoto, ivPhotoViewPreviewPlay, tvPhotoViewPhotographerName, tvPhotoViewType);
    }
    // Looks up the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
