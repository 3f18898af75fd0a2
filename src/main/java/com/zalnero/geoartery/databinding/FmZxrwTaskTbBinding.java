/*
 * Binds the fm_zxrw_task_tb layout, a LinearLayout root holding a RecyclerView, a PhotoView and a
 * TextView. inflate builds the tree and hands it to bind, which looks up the three children in
 * that order. bind returns a holder with final fields when all three exist, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.zalnero.geoartery.databinding;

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

import com.zalnero.geoartery.R;
import com.zalnero.media.photo.PhotoView;

public final class FmZxrwTaskTbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as PhotoView rather than RecyclerView; the view under R.id.rvTaskHandlePhotoInfo must be
   * a PhotoView or a subclass, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final PhotoView rvTaskHandlePhotoInfo;

  @NonNull
  public final TextView tvPhotoCount;

  private FmZxrwTaskTbBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull PhotoView rvTaskHandlePhotoInfo, @NonNull TextView tvPhotoCount) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rvTaskHandlePhotoInfo = rvTaskHandlePhotoInfo;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmZxrwTaskTbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmZxrwTaskTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides who adds the view: false leaves it detached for the caller, while
    // true adds it to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.fm_zxrw_task_tb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmZxrwTaskTbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only after recyclerview is found; if this lookup fails, id now names
      // rvTaskHandlePhotoInfo and the exception reports it instead of tv_photo_count.
      id = R.id.rvTaskHandlePhotoInfo;
      PhotoView rvTaskHandlePhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskHandlePhotoInfo == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      return new FmZxrwTaskTbBinding((LinearLayout) rootView, recyclerview, rvTaskHandlePhotoInfo,
          tvPhotoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
