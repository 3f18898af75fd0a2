/*
 * Builds or wraps the fm_dialog_camera_info view tree, a CardView root holding a close icon, one
 * button and five text views, all exposed as final fields. inflate creates the tree and routes its
 * root through bind. bind looks up the seven children in a fixed order and either returns a
 * binding with every field set or throws, naming the first child it could not find.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FmDialogCameraInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final Button tvButton;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPlatform;

  private FmDialogCameraInfoBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAddress, @NonNull Button tvButton, @NonNull TextView tvDeviceName,
      @NonNull TextView tvId, @NonNull TextView tvLocation, @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvButton = tvButton;
    this.tvDeviceName = tvDeviceName;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDialogCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDialogCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is attached afterwards, and
    // only when attachToParent is true, which then also requires parent to be non-null.
    View root = inflater.inflate(R.layout.fm_dialog_camera_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDialogCameraInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its view is checked, so after a break id names the failing view; for
    // example, with iv_close present and tv_address absent, the block exits with id =
    // R.id.tv_address and the message ends with that resource's name.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_button;
      // The generic lookup returns whatever type the variable declares, so a view at tv_button
      // that is not a Button throws ClassCastException on this assignment instead of yielding
      // null.
      Button tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, matching what getRoot returns.
      return new FmDialogCameraInfoBinding((CardView) rootView, ivClose, tvAddress, tvButton,
          tvDeviceName, tvId, tvLocation, tvPlatform);
    }
    // getResourceName turns the numeric id back into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
