/*
 * Binds the fragment_base_task_handle_photo layout to its LinearLayout root and five descendants
 * found by id. The root serves twice, as getRoot and as the refresh field, so refresh needs no
 * lookup and is never the view reported missing. Both inflate overloads lead to bind. bind checks
 * llPhoto, recycler, rvTaskHandlePhotoInfo, tvMediaNumber and tvUnMediaType in that order and
 * throws a NullPointerException naming the first that is absent.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.media.photo.PhotoView;

public final class FragmentBaseTaskHandlePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llPhoto;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as the root, so changes made through refresh apply to the whole layout root.
   */
  @NonNull
  public final LinearLayout refresh;

  /**
   * If the view under this id is not a PhotoView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PhotoView rvTaskHandlePhotoInfo;

  @NonNull
  public final TextView tvMediaNumber;

  @NonNull
  public final TextView tvUnMediaType;

  private FragmentBaseTaskHandlePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llPhoto, @NonNull RecyclerView recycler,
      @NonNull LinearLayout refresh, @NonNull PhotoView rvTaskHandlePhotoInfo,
      @NonNull TextView tvMediaNumber, @NonNull TextView tvUnMediaType) {
    this.rootView = rootView;
    this.llPhoto = llPhoto;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rvTaskHandlePhotoInfo = rvTaskHandlePhotoInfo;
    this.tvMediaNumber = tvMediaNumber;
    this.tvUnMediaType = tvUnMediaType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTaskHandlePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTaskHandlePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and attaches afterwards, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_base_task_handle_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTaskHandlePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.llPhoto;
      RelativeLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so id is not updated here. A root that is
      // not a LinearLayout throws ClassCastException at this point.
      LinearLayout refresh = (LinearLayout) rootView;

      id = R.id.rvTaskHandlePhotoInfo;
      PhotoView rvTaskHandlePhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskHandlePhotoInfo == null) {
        break missingId;
      }

      id = R.id.tvMediaNumber;
      TextView tvMediaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNumber == null) {
        break missingId;
      }

      id = R.id.tvUnMediaType;
      TextView tvUnMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnMediaType == null) {
        break missingId;
      }

      return new FragmentBaseTaskHandlePhotoBinding((LinearLayout) rootView, llPhoto, recycler,
          refresh, rvTaskHandlePhotoInfo, tvMediaNumber, tvUnMediaType);
    }
    // id still holds the last id tried. For example, if the first lookup failed, the message names
    // llPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
