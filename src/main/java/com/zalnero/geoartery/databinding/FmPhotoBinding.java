/*
 * Binds the fm_photo layout, whose only view is its PhotoView root, so the binding has no child
 * fields and getRoot is its only accessor. inflate inflates the layout and passes the root to
 * bind, which casts it to PhotoView.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnero.geoartery.R;
import com.zalnero.media.photo.PhotoView;

public final class FmPhotoBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  private FmPhotoBinding(@NonNull PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmPhotoBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test, which throws with the
    // message rootView, and the PhotoView cast below, which fails for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FmPhotoBinding((PhotoView) rootView);
  }
}
