/*
 * Holds typed references to the views of the tzz_item_xuncha_shenhe layout, whose root is a
 * CardView. Callers either use one of the two inflate overloads, both of which end in bind, or
 * pass an already inflated root straight to bind. bind looks up six child views by ID in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * ID. Otherwise it builds the instance, and every field stays fixed from then on.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.HealthCodeImageView;

public final class TzzItemXunchaShenheBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnShenhe;

  @NonNull
  public final HealthCodeImageView imgHealthCode;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which passes no argument until it has checked
   * that the argument is non-null.
   */
  private TzzItemXunchaShenheBinding(@NonNull CardView rootView, @NonNull Button btnShenhe,
      @NonNull HealthCodeImageView imgHealthCode, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout llTitle, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShenhe = btnShenhe;
    this.imgHealthCode = imgHealthCode;
    this.imgPhoto = imgPhoto;
    this.llTitle = llTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TzzItemXunchaShenheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TzzItemXunchaShenheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so the root can be bound first, with attaching handled below;
    // a non-null parent still gives the root layout parameters that fit that container.
    View root = inflater.inflate(R.layout.tzz_item_xuncha_shenhe, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzzItemXunchaShenheBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID of the view
      // that was not found.
      id = R.id.btn_shenhe;
      Button btnShenhe = ViewBindings.findChildViewById(rootView, id);
      if (btnShenhe == null) {
        break missingId;
      }

      id = R.id.img_health_code;
      HealthCodeImageView imgHealthCode = ViewBindings.findChildViewById(rootView, id);
      if (imgHealthCode == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a root of another type throws
      // ClassCastException here.
      return new TzzItemXunchaShenheBinding((CardView) rootView, btnShenhe, imgHealthCode, imgPhoto,
          llTitle, tvDesc, tvTitle);
    }
    // Names the missing view in package:type/entry form, for example
    // "com.zalnero.geoartery:id/img_photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
