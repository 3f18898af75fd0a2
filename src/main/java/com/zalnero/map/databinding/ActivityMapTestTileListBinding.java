/*
 * Gives typed access to the activity_map_test_tile_list layout, whose root is a LinearLayout with
 * nine bound text views: add, arcgis, cut, edit, marge, max, offline_tile, pwd and tdt. inflate
 * builds the tree and hands its root to bind, which looks the nine ids up in that order and
 * returns a binding only when every one is found. The first id not found ends the search and is
 * named in a NullPointerException.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class ActivityMapTestTileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView arcgis;

  @NonNull
  public final TextView cut;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView marge;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView offlineTile;

  @NonNull
  public final TextView pwd;

  @NonNull
  public final TextView tdt;

  private ActivityMapTestTileListBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView arcgis, @NonNull TextView cut, @NonNull TextView edit,
      @NonNull TextView marge, @NonNull TextView max, @NonNull TextView offlineTile,
      @NonNull TextView pwd, @NonNull TextView tdt) {
    this.rootView = rootView;
    this.add = add;
    this.arcgis = arcgis;
    this.cut = cut;
    this.edit = edit;
    this.marge = marge;
    this.max = max;
    this.offlineTile = offlineTile;
    this.pwd = pwd;
    this.tdt = tdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapTestTileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapTestTileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only contributes
    // layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_test_tile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapTestTileListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each search and a null result breaks out at once, so if both max and
    // pwd are missing the message names max, the earlier of the two, and offline_tile, pwd and tdt
    // are never searched.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.arcgis;
      TextView arcgis = ViewBindings.findChildViewById(rootView, id);
      if (arcgis == null) {
        break missingId;
      }

      id = R.id.cut;
      TextView cut = ViewBindings.findChildViewById(rootView, id);
      if (cut == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.marge;
      TextView marge = ViewBindings.findChildViewById(rootView, id);
      if (marge == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.offline_tile;
      TextView offlineTile = ViewBindings.findChildViewById(rootView, id);
      if (offlineTile == null) {
        break missingId;
      }

      id = R.id.pwd;
      TextView pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.tdt;
      TextView tdt = ViewBindings.findChildViewById(rootView, id);
      if (tdt == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a LinearLayout, even when all nine views were
      // found.
      return new ActivityMapTestTileListBinding((LinearLayout) rootView, add, arcgis, cut, edit,
          marge, max, offlineTile, pwd, tdt);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/ and the
    // missing name, e.g. id/offline_tile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
