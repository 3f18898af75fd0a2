/*
 * Binds the fragment_base_data_manager_item layout. inflate creates the tree and passes its root
 * to bind, which finds four required descendants and stores them with the root. The root must be a
 * LinearLayout, and a missing child stops bind with a NullPointerException naming that child's id.
 */
package com.zalnero.business.databinding;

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

import com.zalnero.business.R;

public final class FragmentBaseDataManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBaseDataManagerItemDelete;

  @NonNull
  public final CheckBox ckBaseDataManagerItemAllSelect;

  @NonNull
  public final RelativeLayout rlBaseDataManagerItemDelete;

  /**
   * Stored as found; nothing here sets an adapter on it.
   */
  @NonNull
  public final RecyclerView rvBaseDataManagerItem;

  private FragmentBaseDataManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBaseDataManagerItemDelete,
      @NonNull CheckBox ckBaseDataManagerItemAllSelect,
      @NonNull RelativeLayout rlBaseDataManagerItemDelete,
      @NonNull RecyclerView rvBaseDataManagerItem) {
    this.rootView = rootView;
    this.btnBaseDataManagerItemDelete = btnBaseDataManagerItemDelete;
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
  public static FragmentBaseDataManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_data_manager_item, parent, false);
    // attachToParent true with a null parent fails in addView with NullPointerException; otherwise
    // the caller decides where the root goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataManagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing id ends the block, and the id variable keeps
    // that id for the message.
    missingId: {
      id = R.id.btnBaseDataManagerItemDelete;
      Button btnBaseDataManagerItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseDataManagerItemDelete == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all four children were found.
      return new FragmentBaseDataManagerItemBinding((LinearLayout) rootView,
          btnBaseDataManagerItemDelete, ckBaseDataManagerItemAllSelect, rlBaseDataManagerItemDelete,
          rvBaseDataManagerItem);
    }
    // getResourceName turns the id into its full resource name, such as
    // package:id/rvBaseDataManagerItem when the recycler view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
