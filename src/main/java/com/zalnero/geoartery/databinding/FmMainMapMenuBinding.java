/*
 * Holds typed references to the views of the fm_main_map_menu layout: five layer images and
 * fifteen text views under a NestedScrollView root. The inflate methods inflate the layout and
 * forward its root to bind. bind looks up all twenty children by id in a fixed order and only then
 * calls the private constructor. If any lookup fails, it stops at that id and throws a
 * NullPointerException carrying its resource name. The fields are final and public, so callers
 * read the views directly from the binding that bind or inflate returns.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FmMainMapMenuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot with the static type NestedScrollView; it holds the same view
   * passed to bind, cast to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The five ImageView fields are looked up first, so a missing layer image is reported before any
   * missing text view.
   */
  @NonNull
  public final ImageView imgLayer2d;

  @NonNull
  public final ImageView imgLayerDaiban;

  @NonNull
  public final ImageView imgLayerGddk;

  @NonNull
  public final ImageView imgLayerYx;

  @NonNull
  public final ImageView imgLayerZrq;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvDddh;

  @NonNull
  public final TextView tvGsp;

  @NonNull
  public final TextView tvJkm;

  @NonNull
  public final TextView tvJlcl;

  @NonNull
  public final TextView tvMjcl;

  @NonNull
  public final TextView tvSjgl;

  @NonNull
  public final TextView tvSsp;

  @NonNull
  public final TextView tvTjhz;

  @NonNull
  public final TextView tvWtxs;

  @NonNull
  public final TextView tvXtrw;

  @NonNull
  public final TextView tvYcx;

  @NonNull
  public final TextView tvZbdw;

  @NonNull
  public final TextView tvZbsq;

  @NonNull
  public final TextView tvZrq;

  /**
   * Takes all twenty views by position. Same-typed arguments can be swapped without a compile
   * error, so this parameter order must match the call at the end of bind.
   */
  private FmMainMapMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgLayer2d, @NonNull ImageView imgLayerDaiban,
      @NonNull ImageView imgLayerGddk, @NonNull ImageView imgLayerYx, @NonNull ImageView imgLayerZrq,
      @NonNull TextView tvCamera, @NonNull TextView tvDddh, @NonNull TextView tvGsp,
      @NonNull TextView tvJkm, @NonNull TextView tvJlcl, @NonNull TextView tvMjcl,
      @NonNull TextView tvSjgl, @NonNull TextView tvSsp, @NonNull TextView tvTjhz,
      @NonNull TextView tvWtxs, @NonNull TextView tvXtrw, @NonNull TextView tvYcx,
      @NonNull TextView tvZbdw, @NonNull TextView tvZbsq, @NonNull TextView tvZrq) {
    this.rootView = rootView;
    this.imgLayer2d = imgLayer2d;
    this.imgLayerDaiban = imgLayerDaiban;
    this.imgLayerGddk = imgLayerGddk;
    this.imgLayerYx = imgLayerYx;
    this.imgLayerZrq = imgLayerZrq;
    this.tvCamera = tvCamera;
    this.tvDddh = tvDddh;
    this.tvGsp = tvGsp;
    this.tvJkm = tvJkm;
    this.tvJlcl = tvJlcl;
    this.tvMjcl = tvMjcl;
    this.tvSjgl = tvSjgl;
    this.tvSsp = tvSsp;
    this.tvTjhz = tvTjhz;
    this.tvWtxs = tvWtxs;
    this.tvXtrw = tvXtrw;
    this.tvYcx = tvYcx;
    this.tvZbdw = tvZbdw;
    this.tvZbsq = tvZbsq;
    this.tvZrq = tvZrq;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, so addView is never reached and
   * the root carries no container layout params.
   */
  @NonNull
  public static FmMainMapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMainMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The inflater does not attach because false is
    // passed, and attaching, when requested, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_main_map_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMainMapMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run images first, then text views in field order. With tv_camera and tv_ssp both
    // missing, id is R.id.tv_camera when the block is left, and tv_ssp is never checked.
    missingId: {
      id = R.id.img_layer_2d;
      ImageView imgLayer2d = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer2d == null) {
        break missingId;
      }

      id = R.id.img_layer_daiban;
      ImageView imgLayerDaiban = ViewBindings.findChildViewById(rootView, id);
      if (imgLayerDaiban == null) {
        break missingId;
      }

      id = R.id.img_layer_gddk;
      ImageView imgLayerGddk = ViewBindings.findChildViewById(rootView, id);
      if (imgLayerGddk == null) {
        break missingId;
      }

      id = R.id.img_layer_yx;
      ImageView imgLayerYx = ViewBindings.findChildViewById(rootView, id);
      if (imgLayerYx == null) {
        break missingId;
      }

      id = R.id.img_layer_zrq;
      ImageView imgLayerZrq = ViewBindings.findChildViewById(rootView, id);
      if (imgLayerZrq == null) {
        break missingId;
      }

      // From here on the lookups are TextView, so a view with one of these ids that is not a
      // TextView is not turned away by the null check; it is only assigned through the unchecked
      // generic return.
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_dddh;
      TextView tvDddh = ViewBindings.findChildViewById(rootView, id);
      if (tvDddh == null) {
        break missingId;
      }

      id = R.id.tv_gsp;
      TextView tvGsp = ViewBindings.findChildViewById(rootView, id);
      if (tvGsp == null) {
        break missingId;
      }

      id = R.id.tv_jkm;
      TextView tvJkm = ViewBindings.findChildViewById(rootView, id);
      if (tvJkm == null) {
        break missingId;
      }

      id = R.id.tv_jlcl;
      TextView tvJlcl = ViewBindings.findChildViewById(rootView, id);
      if (tvJlcl == null) {
        break missingId;
      }

      id = R.id.tv_mjcl;
      TextView tvMjcl = ViewBindings.findChildViewById(rootView, id);
      if (tvMjcl == null) {
        break missingId;
      }

      id = R.id.tv_sjgl;
      TextView tvSjgl = ViewBindings.findChildViewById(rootView, id);
      if (tvSjgl == null) {
        break missingId;
      }

      id = R.id.tv_ssp;
      TextView tvSsp = ViewBindings.findChildViewById(rootView, id);
      if (tvSsp == null) {
        break missingId;
      }

      id = R.id.tv_tjhz;
      TextView tvTjhz = ViewBindings.findChildViewById(rootView, id);
      if (tvTjhz == null) {
        break missingId;
      }

      id = R.id.tv_wtxs;
      TextView tvWtxs = ViewBindings.findChildViewById(rootView, id);
      if (tvWtxs == null) {
        break missingId;
      }

      id = R.id.tv_xtrw;
      TextView tvXtrw = ViewBindings.findChildViewById(rootView, id);
      if (tvXtrw == null) {
        break missingId;
      }

      id = R.id.tv_ycx;
      TextView tvYcx = ViewBindings.findChildViewById(rootView, id);
      if (tvYcx == null) {
        break missingId;
      }

      id = R.id.tv_zbdw;
      TextView tvZbdw = ViewBindings.findChildViewById(rootView, id);
      if (tvZbdw == null) {
        break missingId;
      }

      id = R.id.tv_zbsq;
      TextView tvZbsq = ViewBindings.findChildViewById(rootView, id);
      if (tvZbsq == null) {
        break missingId;
      }

      // Last lookup; once it passes, only the root cast stands between the lookups and
      // construction.
      id = R.id.tv_zrq;
      TextView tvZrq = ViewBindings.findChildViewById(rootView, id);
      if (tvZrq == null) {
        break missingId;
      }

      // The cast to NestedScrollView is the only check on the root's type and throws a
      // ClassCastException if the layout root differs. The twenty arguments follow the
      // constructor's parameter order exactly.
      return new FmMainMapMenuBinding((NestedScrollView) rootView, imgLayer2d, imgLayerDaiban,
          imgLayerGddk, imgLayerYx, imgLayerZrq, tvCamera, tvDddh, tvGsp, tvJkm, tvJlcl, tvMjcl,
          tvSjgl, tvSsp, tvTjhz, tvWtxs, tvXtrw, tvYcx, tvZbdw, tvZbsq, tvZrq);
    }
    // The message carries the full resource name, for example "com.zalnero.geoartery:id/tv_zrq",
    // when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the constructor from ever receiving a null view, which is what the @NonNull
    // annotations on the public fields promise callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
