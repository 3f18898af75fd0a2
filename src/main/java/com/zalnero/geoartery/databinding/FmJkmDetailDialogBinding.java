/*
 * Holds typed references to the views of the fm_jkm_detail_dialog layout, whose CardView root
 * contains a thumbnail, a close image, a progress bar, a recycler and a title. The inflate methods
 * inflate the layout and pass its root to bind. bind looks up the five children by id in order and
 * constructs the binding only when all of them are present; otherwise it throws with the resource
 * name of the first missing one.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FmJkmDetailDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerJkmDetail;

  @NonNull
  public final TextView tvTitle;

  private FmJkmDetailDialogBinding(@NonNull CardView rootView, @NonNull ImageView imgThumb,
      @NonNull ImageView ivClose, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView recyclerJkmDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.recyclerJkmDetail = recyclerJkmDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmJkmDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmJkmDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added to it below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_jkm_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmJkmDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if pb_loading is absent, the imgThumb and ivClose lookups succeed, id is left as
    // R.id.pb_loading, and recycler_jkm_detail and tv_title are never looked up.
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recycler_jkm_detail;
      RecyclerView recyclerJkmDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJkmDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is not searched by id; it is cast to CardView, so a layout with a different root
      // type fails here with a ClassCastException.
      return new FmJkmDetailDialogBinding((CardView) rootView, imgThumb, ivClose, pbLoading,
          recyclerJkmDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
