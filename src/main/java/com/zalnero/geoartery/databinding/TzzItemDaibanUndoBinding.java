/*
 * Binds one list row: a LinearLayout root with five TextViews, an ImageView and a
 * HealthCodeImageView. The views' ids are mapped to camel-case fields, for example tv_number to
 * tvNumber and img_health_code to imgHealthCode. inflate creates a row and calls bind. bind finds
 * all seven children in a fixed order, so a caller such as a list adapter gets typed fields for
 * the whole row at once. If any child is missing, bind throws a NullPointerException naming the
 * first absent id.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.HealthCodeImageView;

/**
 * Binding for R.layout.tzz_item_daiban_undo, one clue row: number, photo, source, description,
 * flow stage, deadline and health code.
 */
public final class TzzItemDaibanUndoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final HealthCodeImageView imgHealthCode;

  private TzzItemDaibanUndoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber, @NonNull ImageView imgPhoto, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull TextView tvActivity, @NonNull TextView tvTime, @NonNull HealthCodeImageView imgHealthCode) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.imgPhoto = imgPhoto;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvActivity = tvActivity;
    this.tvTime = tvTime;
    this.imgHealthCode = imgHealthCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TzzItemDaibanUndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TzzItemDaibanUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the row get the parent's layout params while staying
    // detached. This matters for list rows, whose parent attaches them itself. addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tzz_item_daiban_undo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzzItemDaibanUndoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // The seven lookups run top to bottom: tv_number, img_photo, tv_title, tv_desc, tv_activity,
    // tv_time, img_health_code. The first null leaves the block. So a row missing tv_desc and
    // tv_time reports tv_desc, and the later ids are never checked.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.img_health_code;
      // findChildViewById is generic, so the type is fixed by this assignment. A view with this id
      // that is not a HealthCodeImageView throws ClassCastException here rather than returning
      // null.
      HealthCodeImageView imgHealthCode = ViewBindings.findChildViewById(rootView, id);
      if (imgHealthCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a row layout with another root type fails here.
      return new TzzItemDaibanUndoBinding((LinearLayout) rootView, tvNumber, imgPhoto, tvTitle, tvDesc, tvActivity, tvTime, imgHealthCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
