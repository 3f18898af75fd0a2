/*
 * Binds the photo form item: a LinearLayout root holding a RecyclerView and three TextViews, all
 * found by id. The inflate overloads create the root and pass it to bind, while bind alone can
 * wrap a root inflated elsewhere. bind fills every field or throws, naming the first child it
 * could not find. Because the constructor is private, no instance can skip these checks.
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

public final class TodoFormItemPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; the holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTint;

  @NonNull
  public final TextView tvTitle;

  private TodoFormItemPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRequired, @NonNull TextView tvTint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvRequired = tvRequired;
    this.tvTint = tvTint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoFormItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root without parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoFormItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root, which bind then
    // searches; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.todo_form_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoFormItemPhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Lookups run recyclerView, tv_required, tv_tint, tv_title; if both tv_required and tv_title
      // are absent, only tv_required is reported.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_tint;
      TextView tvTint = ViewBindings.findChildViewById(rootView, id);
      if (tvTint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new TodoFormItemPhotoBinding((LinearLayout) rootView, recyclerView, tvRequired, tvTint,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full name, e.g.
    // com.zalnero.geoartery:id/tv_tint when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
