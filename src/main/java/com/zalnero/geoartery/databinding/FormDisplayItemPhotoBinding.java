/*
 * Wraps the form_display_item_photo layout, a LinearLayout root holding a PhotoView and a title
 * TextView, so callers reach both children through fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each child by id and
 * then either returns a binding with every field set or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.media.photo.PhotoView;

public final class FormDisplayItemPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView flPhoto;

  @NonNull
  public final TextView tvTitle;

  private FormDisplayItemPhotoBinding(@NonNull LinearLayout rootView, @NonNull PhotoView flPhoto,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flPhoto = flPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDisplayItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit that parent.
   * Attaching is a separate addView call, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FormDisplayItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_display_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDisplayItemPhotoBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block for the error below.
    int id;
    missingId: {
      // fl_photo is looked up before tv_title, so when both are absent the error names fl_photo.
      PhotoView flPhoto = ViewBindings.findChildViewById(rootView, R.id.fl_photo);
      if (flPhoto == null) {
        id = R.id.fl_photo;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new FormDisplayItemPhotoBinding((LinearLayout) rootView, flPhoto, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
