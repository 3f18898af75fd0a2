/*
 * Binds the item_base_handy_pat_info layout: a LinearLayout root plus eight required child views,
 * among them an EditText and a RecyclerView. inflate creates the root without attaching it, adds
 * it to the parent only when asked, and then calls bind. bind casts the root first, then finds
 * each child by id in a fixed order. It throws a NullPointerException naming the first id not
 * found, and otherwise passes every view to the private constructor.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ItemBaseHandyPatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout allItem;

  @NonNull
  public final EditText etHandyPatInfoContent;

  @NonNull
  public final LinearLayout llHandyPatInfoContent;

  /**
   * Only the view is bound here. No adapter or layout manager is set, so those must be supplied
   * elsewhere before it shows any items.
   */
  @NonNull
  public final RecyclerView rvItemHandyPatInfo;

  @NonNull
  public final TextView tvHandyPatErrorMessageDescription;

  @NonNull
  public final TextView tvHandyPatInfoContent;

  @NonNull
  public final TextView tvHandyPatInfoGetAddress;

  @NonNull
  public final TextView tvHandyPatInfoMustFill;

  @NonNull
  public final TextView tvHandyPatInfoName;

  private ItemBaseHandyPatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allItem, @NonNull EditText etHandyPatInfoContent,
      @NonNull LinearLayout llHandyPatInfoContent, @NonNull RecyclerView rvItemHandyPatInfo,
      @NonNull TextView tvHandyPatErrorMessageDescription,
      @NonNull TextView tvHandyPatInfoContent, @NonNull TextView tvHandyPatInfoGetAddress,
      @NonNull TextView tvHandyPatInfoMustFill, @NonNull TextView tvHandyPatInfoName) {
    this.rootView = rootView;
    this.allItem = allItem;
    this.etHandyPatInfoContent = etHandyPatInfoContent;
    this.llHandyPatInfoContent = llHandyPatInfoContent;
    this.rvItemHandyPatInfo = rvItemHandyPatInfo;
    this.tvHandyPatErrorMessageDescription = tvHandyPatErrorMessageDescription;
    this.tvHandyPatInfoContent = tvHandyPatInfoContent;
    this.tvHandyPatInfoGetAddress = tvHandyPatInfoGetAddress;
    this.tvHandyPatInfoMustFill = tvHandyPatInfoMustFill;
    this.tvHandyPatInfoName = tvHandyPatInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseHandyPatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseHandyPatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The cast in bind depends on
    // that.
    View root = inflater.inflate(R.layout.item_base_handy_pat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseHandyPatInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when all children exist.
      LinearLayout allItem = (LinearLayout) rootView;

      // Lookups proceed from etHandyPatInfoContent to tvHandyPatInfoName. If, say,
      // rvItemHandyPatInfo is absent, the first two succeed, that break fires, and the remaining
      // five are never searched.
      id = R.id.etHandyPatInfoContent;
      EditText etHandyPatInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (etHandyPatInfoContent == null) {
        break missingId;
      }

      id = R.id.llHandyPatInfoContent;
      LinearLayout llHandyPatInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llHandyPatInfoContent == null) {
        break missingId;
      }

      id = R.id.rvItemHandyPatInfo;
      RecyclerView rvItemHandyPatInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvItemHandyPatInfo == null) {
        break missingId;
      }

      id = R.id.tvHandyPatErrorMessageDescription;
      TextView tvHandyPatErrorMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatErrorMessageDescription == null) {
        break missingId;
      }

      id = R.id.tvHandyPatInfoContent;
      TextView tvHandyPatInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatInfoContent == null) {
        break missingId;
      }

      id = R.id.tvHandyPatInfoGetAddress;
      TextView tvHandyPatInfoGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatInfoGetAddress == null) {
        break missingId;
      }

      id = R.id.tvHandyPatInfoMustFill;
      TextView tvHandyPatInfoMustFill = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatInfoMustFill == null) {
        break missingId;
      }

      id = R.id.tvHandyPatInfoName;
      TextView tvHandyPatInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatInfoName == null) {
        break missingId;
      }

      // rootView is passed for both the root and allItem, so those two fields hold the same view.
      return new ItemBaseHandyPatInfoBinding((LinearLayout) rootView, allItem, etHandyPatInfoContent,
          llHandyPatInfoContent, rvItemHandyPatInfo, tvHandyPatErrorMessageDescription,
          tvHandyPatInfoContent, tvHandyPatInfoGetAddress, tvHandyPatInfoMustFill, tvHandyPatInfoName);
    }
    // id still holds the value set just before the failed lookup, which is why the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
