/*
 * Binds the screen layout under a LinearLayout root holding an ImageView, a PhotoView from the
 * picture library, and two TextViews, all found by id. Both inflate overloads end in bind, which
 * wraps the root only once all four children are present. Otherwise it throws with the first
 * missing id. The constructor is private, so no holder can skip these checks.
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
import com.luck.picture.lib.photoview.PhotoView;

public final class TzzActivityYangliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the library's PhotoView; a view with this id of another type would fail when the
   * lookup result is assigned.
   */
  @NonNull
  public final PhotoView imgPhoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private TzzActivityYangliBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull PhotoView imgPhoto, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgPhoto = imgPhoto;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TzzActivityYangliBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TzzActivityYangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is manual, and attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tzz_activity_yangli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzzActivityYangliBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_back;
      // Order is img_back, img_photo, tv_desc, tv_title; if img_photo and tv_desc are both absent,
      // the message names img_photo.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_photo;
      PhotoView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TzzActivityYangliBinding((LinearLayout) rootView, imgBack, imgPhoto, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
