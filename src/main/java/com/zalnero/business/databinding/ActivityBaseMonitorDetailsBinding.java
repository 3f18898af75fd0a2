/*
 * Inflates a layout rooted in a LinearLayout and binds six text views and one VideoView from
 * xyz.doikki.videoplayer into final fields. inflate builds the view tree, bind checks that each of
 * the seven ids exists below the root, and the private constructor stores the results. A failed
 * lookup ends binding with an exception instead of a partly filled object.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityBaseMonitorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonitorDetailsFirm;

  @NonNull
  public final TextView tvMonitorDetailsId;

  @NonNull
  public final TextView tvMonitorDetailsLoginName;

  @NonNull
  public final TextView tvMonitorDetailsModel;

  @NonNull
  public final TextView tvMonitorDetailsName;

  @NonNull
  public final TextView tvMonitorDetailsType;

  /**
   * This is the library VideoView, not android.widget.VideoView; if the layout has a view of
   * another type at this id, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VideoView vvMonitorDetailsVideo;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private ActivityBaseMonitorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonitorDetailsFirm, @NonNull TextView tvMonitorDetailsId,
      @NonNull TextView tvMonitorDetailsLoginName, @NonNull TextView tvMonitorDetailsModel,
      @NonNull TextView tvMonitorDetailsName, @NonNull TextView tvMonitorDetailsType,
      @NonNull VideoView vvMonitorDetailsVideo) {
    this.rootView = rootView;
    this.tvMonitorDetailsFirm = tvMonitorDetailsFirm;
    this.tvMonitorDetailsId = tvMonitorDetailsId;
    this.tvMonitorDetailsLoginName = tvMonitorDetailsLoginName;
    this.tvMonitorDetailsModel = tvMonitorDetailsModel;
    this.tvMonitorDetailsName = tvMonitorDetailsName;
    this.tvMonitorDetailsType = tvMonitorDetailsType;
    this.vvMonitorDetailsVideo = vvMonitorDetailsVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMonitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes become no layout params; callers add
    // getRoot() to a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMonitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; adding it to the parent is
    // a separate step, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_base_monitor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMonitorDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Text views are checked before the video view, so if both tvMonitorDetailsName and
    // vvMonitorDetailsVideo are missing, the exception names tvMonitorDetailsName.
    missingId: {
      id = R.id.tvMonitorDetailsFirm;
      TextView tvMonitorDetailsFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDetailsFirm == null) {
        break missingId;
      }

      id = R.id.tvMonitorDetailsId;
      TextView tvMonitorDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDetailsId == null) {
        break missingId;
      }

      id = R.id.tvMonitorDetailsLoginName;
      TextView tvMonitorDetailsLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDetailsLoginName == null) {
        break missingId;
      }

      id = R.id.tvMonitorDetailsModel;
      TextView tvMonitorDetailsModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDetailsModel == null) {
        break missingId;
      }

      id = R.id.tvMonitorDetailsName;
      TextView tvMonitorDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDetailsName == null) {
        break missingId;
      }

      id = R.id.tvMonitorDetailsType;
      TextView tvMonitorDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDetailsType == null) {
        break missingId;
      }

      id = R.id.vvMonitorDetailsVideo;
      VideoView vvMonitorDetailsVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvMonitorDetailsVideo == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all seven views are found.
      return new ActivityBaseMonitorDetailsBinding((LinearLayout) rootView, tvMonitorDetailsFirm,
          tvMonitorDetailsId, tvMonitorDetailsLoginName, tvMonitorDetailsModel, tvMonitorDetailsName,
          tvMonitorDetailsType, vvMonitorDetailsVideo);
    }
    // The thrown message carries the resource name of the first view not found, in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
