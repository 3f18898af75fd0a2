/*
 * Binds item_dialog_media_preview, a FrameLayout item holding a PinchImageView, a VideoView, an
 * ImageView play control, two LinearLayouts and a RecyclerView. inflate creates the tree and
 * passes it to bind, which finds the six children in field order. bind throws a
 * NullPointerException naming the first one missing. The binding only stores references and sets
 * no adapter, listener or media, so callers configure the views after bind returns.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.media.R;
import com.zalnero.media.photo.PinchImageView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 作用：Item dialog media preview binding
 */
public final class ItemDialogMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * PinchImageView is a project class; the lookup casts to it, so a different view type under this
   * ID throws ClassCastException.
   */
  @NonNull
  public final PinchImageView ivItemDialogMediaPreview;

  @NonNull
  public final ImageView ivItemDialogMediaPreviewPlay;

  @NonNull
  public final LinearLayout llExpandView;

  @NonNull
  public final LinearLayout llItemDialogMediaPreview;

  @NonNull
  public final RecyclerView rvItemDialogMediaPreviewInfo;

  @NonNull
  public final VideoView vvItemDialogMediaPreview;

  /**
   * The arguments arrive already checked by bind, which is the only caller of this private
   * constructor.
   */
  private ItemDialogMediaPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull PinchImageView ivItemDialogMediaPreview,
      @NonNull ImageView ivItemDialogMediaPreviewPlay, @NonNull LinearLayout llExpandView,
      @NonNull LinearLayout llItemDialogMediaPreview,
      @NonNull RecyclerView rvItemDialogMediaPreviewInfo,
      @NonNull VideoView vvItemDialogMediaPreview) {
    this.rootView = rootView;
    this.ivItemDialogMediaPreview = ivItemDialogMediaPreview;
    this.ivItemDialogMediaPreviewPlay = ivItemDialogMediaPreviewPlay;
    this.llExpandView = llExpandView;
    this.llItemDialogMediaPreview = llItemDialogMediaPreview;
    this.rvItemDialogMediaPreviewInfo = rvItemDialogMediaPreviewInfo;
    this.vvItemDialogMediaPreview = vvItemDialogMediaPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build the root's LayoutParams; with attachToParent true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static ItemDialogMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMediaPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id assignment comes before its lookup, so after a break id identifies the missing
    // child. For example, if ivItemDialogMediaPreview is present but llExpandView is absent, the
    // message names llExpandView.
    missingId: {
      id = R.id.ivItemDialogMediaPreview;
      PinchImageView ivItemDialogMediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDialogMediaPreview == null) {
        break missingId;
      }

      id = R.id.ivItemDialogMediaPreviewPlay;
      ImageView ivItemDialogMediaPreviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDialogMediaPreviewPlay == null) {
        break missingId;
      }

      id = R.id.llExpandView;
      LinearLayout llExpandView = ViewBindings.findChildViewById(rootView, id);
      if (llExpandView == null) {
        break missingId;
      }

      id = R.id.llItemDialogMediaPreview;
      LinearLayout llItemDialogMediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (llItemDialogMediaPreview == null) {
        break missingId;
      }

      id = R.id.rvItemDialogMediaPreviewInfo;
      RecyclerView rvItemDialogMediaPreviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDialogMediaPreviewInfo == null) {
        break missingId;
      }

      id = R.id.vvItemDialogMediaPreview;
      VideoView vvItemDialogMediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvItemDialogMediaPreview == null) {
        break missingId;
      }

      // The cast comes last, so a root other than FrameLayout throws ClassCastException only after
      // all six children have been found.
      return new ItemDialogMediaPreviewBinding((FrameLayout) rootView, ivItemDialogMediaPreview,
          ivItemDialogMediaPreviewPlay, llExpandView, llItemDialogMediaPreview,
          rvItemDialogMediaPreviewInfo, vvItemDialogMediaPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
