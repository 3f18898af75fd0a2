/*
 * Binds the item_task_association layout, a ConstraintLayout root with one LabelView and four
 * TextViews, to public final fields. Either inflate overload produces the tree and calls bind.
 * bind checks the five children in a fixed order and stops at the first absent one. The instance
 * holds only these references and is fully built before it is returned, so every field is
 * non-null.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.LabelView;
import com.zalnero.geoartery.R;

public final class ItemTaskAssociationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this id must be a LabelView or a subclass. findChildViewById is generic, so a
   * mismatch surfaces as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LabelView lbTaskAssociationItemTag;

  @NonNull
  public final TextView tvTaskAssociationItemAssignTime;

  @NonNull
  public final TextView tvTaskAssociationItemLayerName;

  @NonNull
  public final TextView tvTaskAssociationItemLook;

  @NonNull
  public final TextView tvTaskAssociationItemNumber;

  private ItemTaskAssociationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelView lbTaskAssociationItemTag,
      @NonNull TextView tvTaskAssociationItemAssignTime,
      @NonNull TextView tvTaskAssociationItemLayerName,
      @NonNull TextView tvTaskAssociationItemLook,
      @NonNull TextView tvTaskAssociationItemNumber) {
    this.rootView = rootView;
    this.lbTaskAssociationItemTag = lbTaskAssociationItemTag;
    this.tvTaskAssociationItemAssignTime = tvTaskAssociationItemAssignTime;
    this.tvTaskAssociationItemLayerName = tvTaskAssociationItemLayerName;
    this.tvTaskAssociationItemLook = tvTaskAssociationItemLook;
    this.tvTaskAssociationItemNumber = tvTaskAssociationItemNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes, since it has no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAssociationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in field order, tag first and number last. When several children are missing,
      // only the first one in this order is named in the exception.
      id = R.id.lbTaskAssociationItemTag;
      LabelView lbTaskAssociationItemTag = ViewBindings.findChildViewById(rootView, id);
      if (lbTaskAssociationItemTag == null) {
        break missingId;
      }

      id = R.id.tvTaskAssociationItemAssignTime;
      TextView tvTaskAssociationItemAssignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAssociationItemAssignTime == null) {
        break missingId;
      }

      id = R.id.tvTaskAssociationItemLayerName;
      TextView tvTaskAssociationItemLayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAssociationItemLayerName == null) {
        break missingId;
      }

      id = R.id.tvTaskAssociationItemLook;
      TextView tvTaskAssociationItemLook = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAssociationItemLook == null) {
        break missingId;
      }

      id = R.id.tvTaskAssociationItemNumber;
      TextView tvTaskAssociationItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAssociationItemNumber == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. This cast runs only after all five children
      // are found.
      return new ItemTaskAssociationBinding((ConstraintLayout) rootView,
          lbTaskAssociationItemTag, tvTaskAssociationItemAssignTime,
          tvTaskAssociationItemLayerName, tvTaskAssociationItemLook, tvTaskAssociationItemNumber);
    }
    // Example: if the tag, assign time and layer name views are present but the look view is
    // absent, id holds R.id.tvTaskAssociationItemLook and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
