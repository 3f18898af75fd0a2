/*
 * Inflates layout_play_progress straight into a caller's parent and keeps typed references to five
 * views found under it: a Group, an ImageView, a NumberProgressBar, a PlayView and a TextView. The
 * parent itself becomes the binding's root, so inflate needs a non-null parent. bind then searches
 * that parent's descendants. bind either builds the immutable holder or throws, naming the first
 * id it could not find.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zalnero.media.R;
import com.zalnero.media.widget.PlayView;

public final class LayoutPlayProgressBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind, rather than a view of
   * this layout. That is why it is typed only as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupRecorderProgress;

  @NonNull
  public final ImageView imgRemoveRecorder;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final PlayView playView;

  @NonNull
  public final TextView tvRecorderTip;

  private LayoutPlayProgressBinding(@NonNull View rootView, @NonNull Group groupRecorderProgress,
      @NonNull ImageView imgRemoveRecorder, @NonNull NumberProgressBar numberProgressBar,
      @NonNull PlayView playView, @NonNull TextView tvRecorderTip) {
    this.rootView = rootView;
    this.groupRecorderProgress = groupRecorderProgress;
    this.imgRemoveRecorder = imgRemoveRecorder;
    this.numberProgressBar = numberProgressBar;
    this.playView = playView;
    this.tvRecorderTip = tvRecorderTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at run time. A null fails here with
    // the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so nothing has to be added
    // afterwards.
    inflater.inflate(R.layout.layout_play_progress, parent);
    // The lookup runs against parent rather than an inflation result. Ids here should not also
    // appear on other views under parent, because the lookup returns the first match it meets.
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five views are checked in field order. If only playView were missing, the first three
    // lookups would succeed and the break would leave id holding R.id.playView.
    missingId: {
      id = R.id.groupRecorderProgress;
      Group groupRecorderProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupRecorderProgress == null) {
        break missingId;
      }

      id = R.id.imgRemoveRecorder;
      ImageView imgRemoveRecorder = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveRecorder == null) {
        break missingId;
      }

      id = R.id.numberProgressBar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.playView;
      PlayView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.tvRecorderTip;
      TextView tvRecorderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderTip == null) {
        break missingId;
      }

      // rootView is stored as is, with no cast, so any View type can serve as root.
      return new LayoutPlayProgressBinding(rootView, groupRecorderProgress, imgRemoveRecorder,
          numberProgressBar, playView, tvRecorderTip);
    }
    // Resolves the int id to its resource name so that the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
