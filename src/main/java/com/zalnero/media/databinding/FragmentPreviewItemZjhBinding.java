/*
 * Gives typed access to the fragment_preview_item_zjh layout. Its FrameLayout root holds a
 * zoomable ImageViewTouch, a VideoView with its play button, several TextViews and a LinearLayout.
 * inflate builds the tree and delegates to bind, which requires all eleven children. bind checks
 * them in the order the fields are declared and throws a NullPointerException naming the first ID
 * it cannot find. A layout variant that lacks any one of these views therefore cannot be bound.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.media.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 作用：Preview item zjh binding
 */
public final class FragmentPreviewItemZjhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView creator;

  @NonNull
  public final TextView creatorTime;

  /**
   * Backed by R.id.image_view; its ImageViewTouch type comes from the imagezoom library, and the
   * lookup casts to it.
   */
  @NonNull
  public final ImageViewTouch imageView;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final TextView tvCqj;

  @NonNull
  public final TextView tvFwj;

  @NonNull
  public final TextView tvFyj;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvWd;

  @NonNull
  public final ImageView videoPlayButton;

  /**
   * Player view from the doikki videoplayer library, looked up by R.id.videoView like the other
   * children.
   */
  @NonNull
  public final VideoView videoView;

  private FragmentPreviewItemZjhBinding(@NonNull FrameLayout rootView,
      @NonNull TextView creator, @NonNull TextView creatorTime, @NonNull ImageViewTouch imageView,
      @NonNull LinearLayout llTap, @NonNull TextView tvCqj, @NonNull TextView tvFwj,
      @NonNull TextView tvFyj, @NonNull TextView tvJd, @NonNull TextView tvWd,
      @NonNull ImageView videoPlayButton, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.creator = creator;
    this.creatorTime = creatorTime;
    this.imageView = imageView;
    this.llTap = llTap;
    this.tvCqj = tvCqj;
    this.tvFwj = tvFwj;
    this.tvFyj = tvFyj;
    this.tvJd = tvJd;
    this.tvWd = tvWd;
    this.videoPlayButton = videoPlayButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewItemZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the parent is also passed to the inflater
   * so the root receives LayoutParams that match it.
   */
  @NonNull
  public static FragmentPreviewItemZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview_item_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewItemZjhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.creator;
      TextView creator = ViewBindings.findChildViewById(rootView, id);
      if (creator == null) {
        break missingId;
      }

      id = R.id.creatorTime;
      TextView creatorTime = ViewBindings.findChildViewById(rootView, id);
      if (creatorTime == null) {
        break missingId;
      }

      // Several IDs are snake_case (image_view, ll_tap, tv_cqj and so on) while the fields are
      // camelCase. If an ID is removed from every layout, its R.id constant disappears and this
      // file no longer compiles. If it is removed only from this layout, the lookup returns null
      // at runtime.
      id = R.id.image_view;
      ImageViewTouch imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.tv_cqj;
      TextView tvCqj = ViewBindings.findChildViewById(rootView, id);
      if (tvCqj == null) {
        break missingId;
      }

      id = R.id.tv_fwj;
      TextView tvFwj = ViewBindings.findChildViewById(rootView, id);
      if (tvFwj == null) {
        break missingId;
      }

      id = R.id.tv_fyj;
      TextView tvFyj = ViewBindings.findChildViewById(rootView, id);
      if (tvFyj == null) {
        break missingId;
      }

      id = R.id.tv_jd;
      TextView tvJd = ViewBindings.findChildViewById(rootView, id);
      if (tvJd == null) {
        break missingId;
      }

      id = R.id.tv_wd;
      TextView tvWd = ViewBindings.findChildViewById(rootView, id);
      if (tvWd == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentPreviewItemZjhBinding((FrameLayout) rootView, creator, creatorTime,
          imageView, llTap, tvCqj, tvFwj, tvFyj, tvJd, tvWd, videoPlayButton, videoView);
    }
    // id still holds the constant of the lookup that returned null; for example, it is R.id.tv_jd
    // when only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
