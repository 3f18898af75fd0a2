/*
 * Binds the item_handy_pat layout, giving typed access to a CheckBox, an inner LinearLayout, an
 * ImageView and two TextViews beneath a LinearLayout root. inflate creates the view tree,
 * optionally adds it to a parent and then calls bind, which resolves the five children one after
 * another. The first child that cannot be found stops the search and becomes the subject of a
 * NullPointerException. Once built, the binding's fields never change, so an adapter can hold it
 * per item view and reuse the references.
 */
package com.zalnero.geoartery.databinding;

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

import com.zalnero.geoartery.R;

public final class ItemHandyPatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckItemDataHandyPatManager;

  @NonNull
  public final LinearLayout llItemDataManagerHandyPatCheck;

  @NonNull
  public final TextView tvDataMangerHandyPatTime;

  /**
   * Typed as ImageView despite its prefix, so the layout must hold an ImageView under this id or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvItemDataMangerHandyPatImg;

  @NonNull
  public final TextView tvItemDataMangerHandyPatName;

  private ItemHandyPatBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckItemDataHandyPatManager,
      @NonNull LinearLayout llItemDataManagerHandyPatCheck,
      @NonNull TextView tvDataMangerHandyPatTime, @NonNull ImageView tvItemDataMangerHandyPatImg,
      @NonNull TextView tvItemDataMangerHandyPatName) {
    this.rootView = rootView;
    this.ckItemDataHandyPatManager = ckItemDataHandyPatManager;
    this.llItemDataManagerHandyPatCheck = llItemDataManagerHandyPatCheck;
    this.tvDataMangerHandyPatTime = tvDataMangerHandyPatTime;
    this.tvItemDataMangerHandyPatImg = tvItemDataMangerHandyPatImg;
    this.tvItemDataMangerHandyPatName = tvItemDataMangerHandyPatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandyPatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandyPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item's own root; attaching to parent
    // would make it return parent instead, and bind would wrap the wrong view.
    View root = inflater.inflate(R.layout.item_handy_pat, parent, false);
    if (attachToParent) {
      // This dereferences parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandyPatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow field order. For example, with ckItemDataHandyPatManager present and
      // llItemDataManagerHandyPatCheck absent, the second check breaks out, and the last three ids
      // are never searched.
      id = R.id.ckItemDataHandyPatManager;
      CheckBox ckItemDataHandyPatManager = ViewBindings.findChildViewById(rootView, id);
      if (ckItemDataHandyPatManager == null) {
        break missingId;
      }

      id = R.id.llItemDataManagerHandyPatCheck;
      LinearLayout llItemDataManagerHandyPatCheck = ViewBindings.findChildViewById(rootView, id);
      if (llItemDataManagerHandyPatCheck == null) {
        break missingId;
      }

      id = R.id.tvDataMangerHandyPatTime;
      TextView tvDataMangerHandyPatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataMangerHandyPatTime == null) {
        break missingId;
      }

      id = R.id.tvItemDataMangerHandyPatImg;
      ImageView tvItemDataMangerHandyPatImg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDataMangerHandyPatImg == null) {
        break missingId;
      }

      id = R.id.tvItemDataMangerHandyPatName;
      TextView tvItemDataMangerHandyPatName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDataMangerHandyPatName == null) {
        break missingId;
      }

      // Built only when all five children exist; the cast requires the root to be a LinearLayout.
      return new ItemHandyPatBinding((LinearLayout) rootView, ckItemDataHandyPatManager,
          llItemDataManagerHandyPatCheck, tvDataMangerHandyPatTime, tvItemDataMangerHandyPatImg,
          tvItemDataMangerHandyPatName);
    }
    // getResourceName gives the "package:id/name" form, for example
    // "com.zalnero.geoartery:id/tvDataMangerHandyPatTime".
    String missingId = rootView.getResources().getResourceName(id);
    // A caller sees a missing child as this exception, for example "Missing required view with ID:
    // com.zalnero.geoartery:id/ckItemDataHandyPatManager" when the checkbox is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
