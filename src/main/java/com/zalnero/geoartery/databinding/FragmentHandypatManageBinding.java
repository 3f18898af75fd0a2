/*
 * Binds the fragment_handypat_manage layout to its LinearLayout root and five descendants: two
 * buttons, a checkbox, a RelativeLayout and a RecyclerView. inflate builds the view tree and hands
 * it to bind, and bind can also be called on a tree inflated elsewhere with the same layout. All
 * five lookups must succeed before the private constructor runs, so every public field of a
 * returned binding is non-null. The first failed lookup throws a NullPointerException carrying the
 * missing id's resource name.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FragmentHandypatManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBaseDataManagerItemDelete;

  @NonNull
  public final Button btnBaseDataManagerItemExport;

  @NonNull
  public final CheckBox ckBaseDataManagerItemAllSelect;

  @NonNull
  public final RelativeLayout rlBaseDataManagerItemDelete;

  @NonNull
  public final RecyclerView rvBaseDataManagerItem;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private FragmentHandypatManageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBaseDataManagerItemDelete,
      @NonNull Button btnBaseDataManagerItemExport,
      @NonNull CheckBox ckBaseDataManagerItemAllSelect,
      @NonNull RelativeLayout rlBaseDataManagerItemDelete,
      @NonNull RecyclerView rvBaseDataManagerItem) {
    this.rootView = rootView;
    this.btnBaseDataManagerItemDelete = btnBaseDataManagerItemDelete;
    this.btnBaseDataManagerItemExport = btnBaseDataManagerItemExport;
    this.ckBaseDataManagerItemAllSelect = ckBaseDataManagerItemAllSelect;
    this.rlBaseDataManagerItemDelete = rlBaseDataManagerItemDelete;
    this.rvBaseDataManagerItem = rvBaseDataManagerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandypatManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes are not applied as LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandypatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached here; attaching through inflate would return the parent and break the cast
    // in bind.
    View root = inflater.inflate(R.layout.fragment_handypat_manage, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandypatManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first. For example, with both buttons missing, the message names
      // btnBaseDataManagerItemDelete.
      id = R.id.btnBaseDataManagerItemDelete;
      Button btnBaseDataManagerItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseDataManagerItemDelete == null) {
        break missingId;
      }

      id = R.id.btnBaseDataManagerItemExport;
      Button btnBaseDataManagerItemExport = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseDataManagerItemExport == null) {
        break missingId;
      }

      id = R.id.ckBaseDataManagerItemAllSelect;
      CheckBox ckBaseDataManagerItemAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ckBaseDataManagerItemAllSelect == null) {
        break missingId;
      }

      id = R.id.rlBaseDataManagerItemDelete;
      RelativeLayout rlBaseDataManagerItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseDataManagerItemDelete == null) {
        break missingId;
      }

      id = R.id.rvBaseDataManagerItem;
      RecyclerView rvBaseDataManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseDataManagerItem == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root throws ClassCastException only after
      // every child lookup has passed.
      return new FragmentHandypatManageBinding((LinearLayout) rootView, btnBaseDataManagerItemDelete,
          btnBaseDataManagerItemExport, ckBaseDataManagerItemAllSelect, rlBaseDataManagerItemDelete,
          rvBaseDataManagerItem);
    }
    // Converts the failing numeric id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
