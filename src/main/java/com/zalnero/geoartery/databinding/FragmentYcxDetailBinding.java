/*
 * Binds a NestedScrollView root with an image, a LinearLayout and a RecyclerView, so the whole
 * content scrolls as one. inflate builds the tree and calls bind. bind looks up img_photo, ll_dk
 * and recyclerView in that order, and returns the binding only when all three exist. The first
 * missing one ends the search and is named in a NullPointerException.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

/**
 * Binding for R.layout.fragment_ycx_detail: the result image and the plot list of one
 * cloud-query sub-task.
 */
public final class FragmentYcxDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llDk;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentYcxDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgPhoto, @NonNull LinearLayout llDk, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.llDk = llDk;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYcxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYcxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the root stays unattached until the optional addView
    // below.
    View root = inflater.inflate(R.layout.fragment_ycx_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYcxDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // Order matters for the error message. If img_photo and recyclerView are both missing, only
      // img_photo is reported, because the block exits at the first null.
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ll_dk;
      LinearLayout llDk = ViewBindings.findChildViewById(rootView, id);
      if (llDk == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. Any other root type fails this cast with
      // ClassCastException.
      return new FragmentYcxDetailBinding((NestedScrollView) rootView, imgPhoto, llDk, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
