/*
 * Gives typed access to the views of the layout_camera_main_view_zjh layout, so callers do not
 * have to look up each view by id. Both inflate overloads build the layout and pass its new root
 * to bind, and bind can also be called on a root that is already inflated. bind looks up
 * twenty-three child views by id in a fixed order, checking each for null. It builds the binding
 * only when all of them exist and otherwise throws, naming the first id that has no view. The
 * root, a ChildClickableFrameLayout, is returned by getRoot() and is also stored as rlMain.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.media.R;
import com.zalnero.media.camera.widget.FullScreenVideoView;
import com.zalnero.media.camera.widget.PhotoVideoLayoutBase;
import com.zalnero.media.widget.ChildClickableFrameLayout;
import com.otaliastudios.cameraview.CameraView;

public final class LayoutCameraMainViewZjhBinding implements ViewBinding {
  /**
   * Same object as rlMain, because bind fills both from the one rootView argument. getRoot()
   * returns it.
   */
  @NonNull
  private final ChildClickableFrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ScrollView hsvPhoto;

  /**
   * Declared as a TextView, so the view under R.id.imgClose must be a TextView or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final TextView imgClose;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llAngleAndImg;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final View placeholderLeft;

  @NonNull
  public final View placeholderTop;

  @NonNull
  public final PhotoVideoLayoutBase pvLayout;

  @NonNull
  public final ChildClickableFrameLayout rlMain;

  @NonNull
  public final RecyclerView rvPhotoAssistInfo;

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
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final FullScreenVideoView vvPreview;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor only stores them.
   */
  private LayoutCameraMainViewZjhBinding(@NonNull ChildClickableFrameLayout rootView,
      @NonNull CameraView cameraView, @NonNull FrameLayout flMap, @NonNull ScrollView hsvPhoto,
      @NonNull TextView imgClose, @NonNull ImageView imgFlash, @NonNull ImageView imgMap,
      @NonNull ImageView imgPhoto, @NonNull LinearLayout llAngleAndImg,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llTap, @NonNull View placeholderLeft,
      @NonNull View placeholderTop, @NonNull PhotoVideoLayoutBase pvLayout,
      @NonNull ChildClickableFrameLayout rlMain, @NonNull RecyclerView rvPhotoAssistInfo,
      @NonNull TextView tvCqj, @NonNull TextView tvFwj, @NonNull TextView tvFyj,
      @NonNull TextView tvJd, @NonNull TextView tvWd, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull FullScreenVideoView vvPreview) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flMap = flMap;
    this.hsvPhoto = hsvPhoto;
    this.imgClose = imgClose;
    this.imgFlash = imgFlash;
    this.imgMap = imgMap;
    this.imgPhoto = imgPhoto;
    this.llAngleAndImg = llAngleAndImg;
    this.llPhoto = llPhoto;
    this.llTap = llTap;
    this.placeholderLeft = placeholderLeft;
    this.placeholderTop = placeholderTop;
    this.pvLayout = pvLayout;
    this.rlMain = rlMain;
    this.rvPhotoAssistInfo = rvPhotoAssistInfo;
    this.tvCqj = tvCqj;
    this.tvFwj = tvFwj;
    this.tvFyj = tvFyj;
    this.tvJd = tvJd;
    this.tvWd = tvWd;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vvPreview = vvPreview;
  }

  /**
   * Returns the ChildClickableFrameLayout that bind received, which narrows the View return type
   * of ViewBinding.getRoot().
   */
  @Override
  @NonNull
  public ChildClickableFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to build
   * LayoutParams from. Use the three-argument overload when the target container is known.
   */
  @NonNull
  public static LayoutCameraMainViewZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMainViewZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. The parent still lets the inflater create matching
    // LayoutParams, and false makes inflate return the layout's own root instead of the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_camera_main_view_zjh, parent, false);
    // Attachment is done by hand. A true flag with a null parent throws NullPointerException at
    // addView, so a caller that asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated layout_camera_main_view_zjh and returns either a
   * complete binding or throws; it never returns a partial one.
   */
  @NonNull
  public static LayoutCameraMainViewZjhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before it searches, so after any break the id variable still holds
    // the view that was not found. The search stops at the first miss, so only that id is
    // reported.
    missingId: {
      id = R.id.cameraView;
      // findChildViewById searches below the root, and this assignment casts the result to
      // CameraView. A view of another class under this id throws ClassCastException instead of
      // taking the break.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flMap;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.hsvPhoto;
      ScrollView hsvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (hsvPhoto == null) {
        break missingId;
      }

      id = R.id.imgClose;
      TextView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgMap;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.llAngleAndImg;
      LinearLayout llAngleAndImg = ViewBindings.findChildViewById(rootView, id);
      if (llAngleAndImg == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.placeholder_left;
      View placeholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLeft == null) {
        break missingId;
      }

      id = R.id.placeholder_top;
      View placeholderTop = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTop == null) {
        break missingId;
      }

      id = R.id.pvLayout;
      PhotoVideoLayoutBase pvLayout = ViewBindings.findChildViewById(rootView, id);
      if (pvLayout == null) {
        break missingId;
      }

      // rlMain is the root itself, so it is cast from rootView rather than searched for, since
      // findChildViewById looks only below the root. A root of any other class throws
      // ClassCastException here.
      ChildClickableFrameLayout rlMain = (ChildClickableFrameLayout) rootView;

      id = R.id.rvPhotoAssistInfo;
      RecyclerView rvPhotoAssistInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoAssistInfo == null) {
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

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vvPreview;
      FullScreenVideoView vvPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvPreview == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The same rootView goes in as both the root
      // and rlMain.
      return new LayoutCameraMainViewZjhBinding((ChildClickableFrameLayout) rootView, cameraView,
          flMap, hsvPhoto, imgClose, imgFlash, imgMap, imgPhoto, llAngleAndImg, llPhoto, llTap,
          placeholderLeft, placeholderTop, pvLayout, rlMain, rvPhotoAssistInfo, tvCqj, tvFwj, tvFyj,
          tvJd, tvWd, vLine1, vLine2, vLine3, vvPreview);
    }
    // getResourceName turns the failed id into its full name, such as <package>:id/flMap, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException. bind does not catch it, so it
    // reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
