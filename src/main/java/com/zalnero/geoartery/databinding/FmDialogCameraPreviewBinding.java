/*
 * Builds or wraps the fm_dialog_camera_preview view tree, exposing a WebView, two camera control
 * layouts, a title and a set of toolbar, switch, zoom and info views. Unlike the other bindings
 * here, only four of the fifteen children must exist. The rest are looked up and kept even when
 * null, so callers must null-check them before use. inflate creates the tree and passes its root
 * to bind, which walks all fifteen ids in a fixed order and throws only when a required one is
 * absent.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.camera.CameraControlLayout;
import com.zalnero.geoartery.view.camera.CameraScaleControlLayout;
import com.suke.widget.SwitchButton;

public final class FmDialogCameraPreviewBinding implements ViewBinding {
  /**
   * Stored as a plain View, so bind accepts any root view type and never casts it.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final ImageView btnSwitch;

  @NonNull
  public final CameraControlLayout cameraControlLayout;

  @NonNull
  public final CameraScaleControlLayout cameraZoomLayout;

  @Nullable
  public final TextView imgInfo;

  @Nullable
  public final ImageView ivClose;

  @Nullable
  public final FrameLayout llToolbar;

  @Nullable
  public final RelativeLayout rlControl;

  @Nullable
  public final SwitchButton swFiling;

  @Nullable
  public final SwitchButton swZoom;

  @Nullable
  public final Toolbar toolbar;

  @Nullable
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @Nullable
  public final TextView tvZoomIn;

  @Nullable
  public final TextView tvZoomOut;

  @NonNull
  public final WebView webView;

  private FmDialogCameraPreviewBinding(@NonNull View rootView, @Nullable ImageView btnSwitch,
      @NonNull CameraControlLayout cameraControlLayout,
      @NonNull CameraScaleControlLayout cameraZoomLayout, @Nullable TextView imgInfo,
      @Nullable ImageView ivClose, @Nullable FrameLayout llToolbar, @Nullable RelativeLayout rlControl,
      @Nullable SwitchButton swFiling, @Nullable SwitchButton swZoom, @Nullable Toolbar toolbar,
      @Nullable TextView tvTips, @NonNull TextView tvTitle, @Nullable TextView tvZoomIn,
      @Nullable TextView tvZoomOut, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.cameraControlLayout = cameraControlLayout;
    this.cameraZoomLayout = cameraZoomLayout;
    this.imgInfo = imgInfo;
    this.ivClose = ivClose;
    this.llToolbar = llToolbar;
    this.rlControl = rlControl;
    this.swFiling = swFiling;
    this.swZoom = swZoom;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvZoomIn = tvZoomIn;
    this.tvZoomOut = tvZoomOut;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDialogCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDialogCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attaching happens afterwards when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fm_dialog_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDialogCameraPreviewBinding bind(@NonNull View rootView) {
    // Only camera_control_layout, camera_zoom_layout, tv_title and web_view are required;
    // the other views may be absent and stay null.
    int id;
    // Optional lookups also overwrite id but are never followed by a break, so whenever control
    // leaves this block id holds the id of a required view; with tv_title missing, the message
    // names tv_title even if tv_tips, looked up just before, is also absent.
    missingId: {
      id = R.id.btn_switch;
      // There is no null check here: a missing btn_switch is stored as null and does not stop the
      // binding.
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);

      id = R.id.camera_control_layout;
      // When several required views are missing, lookup order decides which one is reported, so
      // camera_control_layout is named ahead of camera_zoom_layout, tv_title and web_view.
      CameraControlLayout cameraControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraControlLayout == null) {
        break missingId;
      }

      id = R.id.camera_zoom_layout;
      CameraScaleControlLayout cameraZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraZoomLayout == null) {
        break missingId;
      }

      id = R.id.img_info;
      TextView imgInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_toolbar;
      FrameLayout llToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rl_control;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sw_filing;
      SwitchButton swFiling = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sw_zoom;
      SwitchButton swZoom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zoom_in;
      TextView tvZoomIn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_zoom_out;
      TextView tvZoomOut = ViewBindings.findChildViewById(rootView, id);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed through as-is, so the root's actual class cannot cause a
      // ClassCastException in this binding.
      return new FmDialogCameraPreviewBinding(rootView, btnSwitch, cameraControlLayout,
          cameraZoomLayout, imgInfo, ivClose, llToolbar, rlControl, swFiling, swZoom, toolbar,
          tvTips, tvTitle, tvZoomIn, tvZoomOut, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
