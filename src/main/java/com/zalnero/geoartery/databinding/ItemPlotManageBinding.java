/*
 * Binds the item_plot_manage layout, holding a CheckBox, a LinearLayout and a TextView. bind looks
 * up the CheckBox and TextView by id but takes the LinearLayout from the root itself, so only two
 * ids can be reported missing. inflate creates the tree and feeds its root to bind; the finished
 * binding's fields never change.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemPlotManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItemPlotManageIsSelect;

  @NonNull
  public final LinearLayout llItemPlotManage;

  @NonNull
  public final TextView tvItemPlotManageName;

  private ItemPlotManageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbItemPlotManageIsSelect, @NonNull LinearLayout llItemPlotManage,
      @NonNull TextView tvItemPlotManageName) {
    this.rootView = rootView;
    this.cbItemPlotManageIsSelect = cbItemPlotManageIsSelect;
    this.llItemPlotManage = llItemPlotManage;
    this.tvItemPlotManageName = tvItemPlotManageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlotManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlotManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, which bind casts and uses twice; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_plot_manage, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlotManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cbItemPlotManageIsSelect is checked before tvItemPlotManageName, so with both absent the
      // message names the checkbox id.
      id = R.id.cbItemPlotManageIsSelect;
      CheckBox cbItemPlotManageIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbItemPlotManageIsSelect == null) {
        break missingId;
      }

      // No lookup is done: the root itself fills this field, so llItemPlotManage and getRoot()
      // return the same object, and a non-LinearLayout root throws ClassCastException here, before
      // the TextView is searched.
      LinearLayout llItemPlotManage = (LinearLayout) rootView;

      id = R.id.tvItemPlotManageName;
      TextView tvItemPlotManageName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlotManageName == null) {
        break missingId;
      }

      // Reached only when both looked-up children exist; rootView appears twice, as root and as
      // llItemPlotManage.
      return new ItemPlotManageBinding((LinearLayout) rootView, cbItemPlotManageIsSelect,
          llItemPlotManage, tvItemPlotManageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
