/*
 * Binds the layout_layer_group_dialog layout: a LinearLayout root with reset and save buttons, a
 * close image, a RecyclerView and a title. Both inflate overloads funnel into bind. bind looks up
 * each child by id in a set order. It either builds the binding with all five views or throws,
 * naming the first view that is absent.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class LayoutLayerGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgLayerGroupDialogClose;

  @NonNull
  public final RecyclerView rvLayerGroupDialog;

  @NonNull
  public final TextView tvLayerGroupDialogTitle;

  private LayoutLayerGroupDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSave, @NonNull ImageView imgLayerGroupDialogClose,
      @NonNull RecyclerView rvLayerGroupDialog, @NonNull TextView tvLayerGroupDialogTitle) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.imgLayerGroupDialogClose = imgLayerGroupDialogClose;
    this.rvLayerGroupDialog = rvLayerGroupDialog;
    this.tvLayerGroupDialogTitle = tvLayerGroupDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayerGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayerGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params for
    // that container while still returning the root itself. Attaching afterwards needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_layer_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayerGroupDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into a jump to the error path. Because id is
    // reassigned just before each lookup, it always holds the id that was not found. With btnReset
    // and btnSave present but imgLayerGroupDialogClose missing, the break leaves id at
    // imgLayerGroupDialogClose.
    missingId: {
      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgLayerGroupDialogClose;
      ImageView imgLayerGroupDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgLayerGroupDialogClose == null) {
        break missingId;
      }

      id = R.id.rvLayerGroupDialog;
      RecyclerView rvLayerGroupDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvLayerGroupDialog == null) {
        break missingId;
      }

      id = R.id.tvLayerGroupDialogTitle;
      TextView tvLayerGroupDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerGroupDialogTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException rather than the missing-view error.
      return new LayoutLayerGroupDialogBinding((LinearLayout) rootView, btnReset, btnSave,
          imgLayerGroupDialogClose, rvLayerGroupDialog, tvLayerGroupDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
