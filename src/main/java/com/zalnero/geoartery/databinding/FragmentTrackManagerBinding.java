/*
 * Binds the fragment_track_manager layout to five typed views under a LinearLayout root: two
 * Buttons, a CheckBox, a RelativeLayout and a RecyclerView. Instances are made only by bind,
 * either called directly on an existing root or through inflate, which inflates the layout first.
 * bind resolves each ID in field order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first view not found.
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

public final class FragmentTrackManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBaseDataManagerItemDelete;

  @NonNull
  public final Button btnBaseDataManagerItemUpload;

  @NonNull
  public final CheckBox ckBaseDataManagerItemAllSelect;

  /**
   * A RelativeLayout container kept as its own field, separate from btnBaseDataManagerItemDelete;
   * both must be present for binding to succeed.
   */
  @NonNull
  public final RelativeLayout rlBaseDataManagerItemDelete;

  @NonNull
  public final RecyclerView rvBaseDataManagerItem;

  private FragmentTrackManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBaseDataManagerItemDelete,
      @NonNull Button btnBaseDataManagerItemUpload,
      @NonNull CheckBox ckBaseDataManagerItemAllSelect,
      @NonNull RelativeLayout rlBaseDataManagerItemDelete,
      @NonNull RecyclerView rvBaseDataManagerItem) {
    this.rootView = rootView;
    this.btnBaseDataManagerItemDelete = btnBaseDataManagerItemDelete;
    this.btnBaseDataManagerItemUpload = btnBaseDataManagerItemUpload;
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
  public static FragmentTrackManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; inflate with attach true
    // would return the parent, not the root bind must receive.
    View root = inflater.inflate(R.layout.fragment_track_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its search, so the exception names the earliest missing view.
    // If both buttons exist but ckBaseDataManagerItemAllSelect does not, id ends at that ID and
    // the last two lookups are skipped.
    missingId: {
      id = R.id.btnBaseDataManagerItemDelete;
      Button btnBaseDataManagerItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseDataManagerItemDelete == null) {
        break missingId;
      }

      id = R.id.btnBaseDataManagerItemUpload;
      Button btnBaseDataManagerItemUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseDataManagerItemUpload == null) {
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

      // All five views are non-null here; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new FragmentTrackManagerBinding((LinearLayout) rootView, btnBaseDataManagerItemDelete,
           btnBaseDataManagerItemUpload, ckBaseDataManagerItemAllSelect, rlBaseDataManagerItemDelete,
           rvBaseDataManagerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
