/*
 * Binds the fragment_task_reference_media layout, whose root is a NestedScrollView, to a
 * LinearLayout, a PhotoView from the project's media package and a TextView. inflate builds the
 * tree and calls bind on its root. bind checks llPhoto, mplImageList and tvAlert in that order and
 * throws naming the first one it cannot find.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.media.photo.PhotoView;

public final class FragmentTaskReferenceMediaBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it; getRoot returns this same object,
   * so the bound view tree's top is the scroll container itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llPhoto;

  /**
   * Declared with the project's PhotoView type; a view of another class under R.id.mplImageList
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final PhotoView mplImageList;

  @NonNull
  public final TextView tvAlert;

  private FragmentTaskReferenceMediaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llPhoto, @NonNull PhotoView mplImageList, @NonNull TextView tvAlert) {
    this.rootView = rootView;
    this.llPhoto = llPhoto;
    this.mplImageList = mplImageList;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskReferenceMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskReferenceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_reference_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskReferenceMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.mplImageList;
      PhotoView mplImageList = ViewBindings.findChildViewById(rootView, id);
      if (mplImageList == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      // Reached only once all three views were found beneath the root.
      return new FragmentTaskReferenceMediaBinding((NestedScrollView) rootView, llPhoto, mplImageList, tvAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
