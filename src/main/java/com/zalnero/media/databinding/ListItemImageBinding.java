/*
 * Inflates list_item_image, whose root is a FrameLayout, or wraps an existing tree, and keeps
 * typed references to six of its views. These are two ImageViews, a MaskProgressView, a TextViewX,
 * a TextView and a VectorMasterView. The no-parent inflate hands off to the three-argument one.
 * That overload inflates, optionally attaches, and passes the new root to bind. bind checks each
 * view in field order and either returns the holder or throws, naming the first missing id.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.TextViewX;
import com.zalnero.media.R;
import com.zalnero.media.widget.MaskProgressView;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

public final class ListItemImageBinding implements ViewBinding {
  /**
   * The FrameLayout root of the tree, exposed through getRoot with its concrete type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final MaskProgressView mpvImage;

  /**
   * Typed as TextViewX rather than TextView. A plain TextView under this id would make bind throw
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TextViewX tvCreator;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final VectorMasterView vmvClose;

  private ListItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPlay, @NonNull MaskProgressView mpvImage,
      @NonNull TextViewX tvCreator, @NonNull TextView tvSource,
      @NonNull VectorMasterView vmvClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPlay = imgPlay;
    this.mpvImage = mpvImage;
    this.tvCreator = tvCreator;
    this.tvSource = tvSource;
    this.vmvClose = vmvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the attach branch is skipped and the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's LayoutParams here; it is not attached yet.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in field order, each one setting id first. When vmvClose alone is missing,
    // the five earlier finds succeed and the error names R.id.vmvClose.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.mpvImage;
      MaskProgressView mpvImage = ViewBindings.findChildViewById(rootView, id);
      if (mpvImage == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextViewX tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.vmvClose;
      VectorMasterView vmvClose = ViewBindings.findChildViewById(rootView, id);
      if (vmvClose == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind was given some other kind of root.
      return new ListItemImageBinding((FrameLayout) rootView, imgClose, imgPlay, mpvImage,
          tvCreator, tvSource, vmvClose);
    }
    // Converts the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
