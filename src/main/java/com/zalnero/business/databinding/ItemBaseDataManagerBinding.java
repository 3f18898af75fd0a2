/*
 * Wraps the views of the item_base_data_manager layout in one object with a typed field for each
 * view. Callers either inflate the layout through one of the inflate overloads, both of which end
 * in bind, or pass a root they already have straight to bind. bind looks up thirteen child views
 * by id in a fixed order and builds the object only when every one is found. The first absent view
 * stops the search and raises a NullPointerException that names it. Once built, every field is
 * final and points at a view inside the root.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

/**
 * Instances come only from bind, because the constructor is private, so a finished instance never
 * holds a null view.
 */
public final class ItemBaseDataManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckItemBaseDataManager;

  @NonNull
  public final ImageView ivItemBaseDataMangerIcon;

  @NonNull
  public final LinearLayout llItemBaseDataManagerCheck;

  @NonNull
  public final LinearLayout llItemBaseDataManagerItem;

  @NonNull
  public final LinearLayout llItemBaseDataMangerTrackSpeed;

  @NonNull
  public final ImageView tvItemBaseDataMangerImg;

  @NonNull
  public final TextView tvItemBaseDataMangerName;

  @NonNull
  public final TextView tvItemBaseDataMangerRemark;

  @NonNull
  public final TextView tvItemBaseDataMangerTime;

  @NonNull
  public final TextView tvItemBaseDataMangerTitleTime;

  @NonNull
  public final TextView tvItemBaseDataMangerTrackDistance;

  @NonNull
  public final TextView tvItemBaseDataMangerTrackDuration;

  @NonNull
  public final TextView tvItemBaseDataMangerTypeValue;

  /**
   * Several parameters share a type, so the argument order in bind must match this list exactly.
   * Swapping two TextViews would still compile but would bind the wrong view to a field.
   */
  private ItemBaseDataManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckItemBaseDataManager, @NonNull ImageView ivItemBaseDataMangerIcon,
      @NonNull LinearLayout llItemBaseDataManagerCheck,
      @NonNull LinearLayout llItemBaseDataManagerItem,
      @NonNull LinearLayout llItemBaseDataMangerTrackSpeed,
      @NonNull ImageView tvItemBaseDataMangerImg, @NonNull TextView tvItemBaseDataMangerName,
      @NonNull TextView tvItemBaseDataMangerRemark, @NonNull TextView tvItemBaseDataMangerTime,
      @NonNull TextView tvItemBaseDataMangerTitleTime,
      @NonNull TextView tvItemBaseDataMangerTrackDistance,
      @NonNull TextView tvItemBaseDataMangerTrackDuration,
      @NonNull TextView tvItemBaseDataMangerTypeValue) {
    this.rootView = rootView;
    this.ckItemBaseDataManager = ckItemBaseDataManager;
    this.ivItemBaseDataMangerIcon = ivItemBaseDataMangerIcon;
    this.llItemBaseDataManagerCheck = llItemBaseDataManagerCheck;
    this.llItemBaseDataManagerItem = llItemBaseDataManagerItem;
    this.llItemBaseDataMangerTrackSpeed = llItemBaseDataMangerTrackSpeed;
    this.tvItemBaseDataMangerImg = tvItemBaseDataMangerImg;
    this.tvItemBaseDataMangerName = tvItemBaseDataMangerName;
    this.tvItemBaseDataMangerRemark = tvItemBaseDataMangerRemark;
    this.tvItemBaseDataMangerTime = tvItemBaseDataMangerTime;
    this.tvItemBaseDataMangerTitleTime = tvItemBaseDataMangerTitleTime;
    this.tvItemBaseDataMangerTrackDistance = tvItemBaseDataMangerTrackDistance;
    this.tvItemBaseDataMangerTrackDuration = tvItemBaseDataMangerTrackDuration;
    this.tvItemBaseDataMangerTypeValue = tvItemBaseDataMangerTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemBaseDataManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no LayoutParams, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseDataManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs to cast. A non-null parent still lets LayoutParams be built
    // for that parent.
    View root = inflater.inflate(R.layout.item_base_data_manager, parent, false);
    // Attaching is done by hand after inflating, so when attachToParent is true the caller must
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child view is absent, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemBaseDataManagerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one.
    int id;
    // A null lookup breaks out of this block and skips the return, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.ckItemBaseDataManager;
      CheckBox ckItemBaseDataManager = ViewBindings.findChildViewById(rootView, id);
      if (ckItemBaseDataManager == null) {
        break missingId;
      }

      id = R.id.ivItemBaseDataMangerIcon;
      ImageView ivItemBaseDataMangerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBaseDataMangerIcon == null) {
        break missingId;
      }

      id = R.id.llItemBaseDataManagerCheck;
      LinearLayout llItemBaseDataManagerCheck = ViewBindings.findChildViewById(rootView, id);
      if (llItemBaseDataManagerCheck == null) {
        break missingId;
      }

      id = R.id.llItemBaseDataManagerItem;
      LinearLayout llItemBaseDataManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (llItemBaseDataManagerItem == null) {
        break missingId;
      }

      id = R.id.llItemBaseDataMangerTrackSpeed;
      LinearLayout llItemBaseDataMangerTrackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llItemBaseDataMangerTrackSpeed == null) {
        break missingId;
      }

      id = R.id.tvItemBaseDataMangerImg;
      ImageView tvItemBaseDataMangerImg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaseDataMangerImg == null) {
        break missingId;
      }

      // For example, if the layout lacks this id, the six lookups above succeed, this one returns
      // null, and the last six are never tried. The error then names only this id, even if later
      // ones are also absent.
      id = R.id.tvItemBaseDataMangerName;
      TextView tvItemBaseDataMangerName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaseDataMangerName == null) {
        break missingId;
      }

      id = R.id.tvItemBaseDataMangerRemark;
      TextView tvItemBaseDataMangerRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaseDataMangerRemark == null) {
        break missingId;
      }

      id = R.id.tvItemBaseDataMangerTime;
      TextView tvItemBaseDataMangerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaseDataMangerTime == null) {
        break missingId;
      }

      id = R.id.tvItemBaseDataMangerTitleTime;
      TextView tvItemBaseDataMangerTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaseDataMangerTitleTime == null) {
        break missingId;
      }

      id = R.id.tvItemBaseDataMangerTrackDistance;
      TextView tvItemBaseDataMangerTrackDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaseDataMangerTrackDistance == null) {
        break missingId;
      }

      id = R.id.tvItemBaseDataMangerTrackDuration;
      TextView tvItemBaseDataMangerTrackDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaseDataMangerTrackDuration == null) {
        break missingId;
      }

      id = R.id.tvItemBaseDataMangerTypeValue;
      TextView tvItemBaseDataMangerTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaseDataMangerTypeValue == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have found a view. The cast of rootView is the last
      // check and throws ClassCastException if the root is not a LinearLayout.
      return new ItemBaseDataManagerBinding((LinearLayout) rootView, ckItemBaseDataManager,
          ivItemBaseDataMangerIcon, llItemBaseDataManagerCheck, llItemBaseDataManagerItem,
          llItemBaseDataMangerTrackSpeed, tvItemBaseDataMangerImg, tvItemBaseDataMangerName,
          tvItemBaseDataMangerRemark, tvItemBaseDataMangerTime, tvItemBaseDataMangerTitleTime,
          tvItemBaseDataMangerTrackDistance, tvItemBaseDataMangerTrackDuration,
          tvItemBaseDataMangerTypeValue);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate always get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
