/*
 * Binds the item_task_historical_overlap layout, a ConstraintLayout root with one LabelView and
 * five TextViews, to public final fields. inflate builds the views and routes them through bind.
 * bind checks the six children in declaration order and stops at the first gap. Every field is
 * non-null once the constructor runs, and the binding holds nothing beyond these view references.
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

public final class ItemTaskHistoricalOverlapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LabelView is a custom view type, so bind needs the layout's view under this id to be that
   * class or a subclass.
   */
  @NonNull
  public final LabelView lbTaskHistoricalOverlapItemTag;

  @NonNull
  public final TextView tvTaskHistoricalOverlapItemAssignTime;

  @NonNull
  public final TextView tvTaskHistoricalOverlapItemLayerName;

  @NonNull
  public final TextView tvTaskHistoricalOverlapItemLook;

  @NonNull
  public final TextView tvTaskHistoricalOverlapItemNoInvestigation;

  @NonNull
  public final TextView tvTaskHistoricalOverlapItemNumber;

  private ItemTaskHistoricalOverlapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelView lbTaskHistoricalOverlapItemTag,
      @NonNull TextView tvTaskHistoricalOverlapItemAssignTime,
      @NonNull TextView tvTaskHistoricalOverlapItemLayerName,
      @NonNull TextView tvTaskHistoricalOverlapItemLook,
      @NonNull TextView tvTaskHistoricalOverlapItemNoInvestigation,
      @NonNull TextView tvTaskHistoricalOverlapItemNumber) {
    this.rootView = rootView;
    this.lbTaskHistoricalOverlapItemTag = lbTaskHistoricalOverlapItemTag;
    this.tvTaskHistoricalOverlapItemAssignTime = tvTaskHistoricalOverlapItemAssignTime;
    this.tvTaskHistoricalOverlapItemLayerName = tvTaskHistoricalOverlapItemLayerName;
    this.tvTaskHistoricalOverlapItemLook = tvTaskHistoricalOverlapItemLook;
    this.tvTaskHistoricalOverlapItemNoInvestigation = tvTaskHistoricalOverlapItemNoInvestigation;
    this.tvTaskHistoricalOverlapItemNumber = tvTaskHistoricalOverlapItemNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHistoricalOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    // In this one-argument form there is no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHistoricalOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. With true, the inflater would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_task_historical_overlap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHistoricalOverlapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The tag is checked first and the number last. A layout missing several of these views
      // reports only the earliest one in this sequence.
      id = R.id.lbTaskHistoricalOverlapItemTag;
      LabelView lbTaskHistoricalOverlapItemTag = ViewBindings.findChildViewById(rootView, id);
      if (lbTaskHistoricalOverlapItemTag == null) {
        break missingId;
      }

      id = R.id.tvTaskHistoricalOverlapItemAssignTime;
      TextView tvTaskHistoricalOverlapItemAssignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHistoricalOverlapItemAssignTime == null) {
        break missingId;
      }

      id = R.id.tvTaskHistoricalOverlapItemLayerName;
      TextView tvTaskHistoricalOverlapItemLayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHistoricalOverlapItemLayerName == null) {
        break missingId;
      }

      id = R.id.tvTaskHistoricalOverlapItemLook;
      TextView tvTaskHistoricalOverlapItemLook = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHistoricalOverlapItemLook == null) {
        break missingId;
      }

      id = R.id.tvTaskHistoricalOverlapItemNoInvestigation;
      // This is the fifth of six lookups, and reaching it means the tag, assign time, layer name
      // and look views were all found.
      TextView tvTaskHistoricalOverlapItemNoInvestigation = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHistoricalOverlapItemNoInvestigation == null) {
        break missingId;
      }

      id = R.id.tvTaskHistoricalOverlapItemNumber;
      TextView tvTaskHistoricalOverlapItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHistoricalOverlapItemNumber == null) {
        break missingId;
      }

      // The root cast happens last, so a wrongly typed root shows up as ClassCastException only
      // when every child exists.
      return new ItemTaskHistoricalOverlapBinding((ConstraintLayout) rootView,
          lbTaskHistoricalOverlapItemTag, tvTaskHistoricalOverlapItemAssignTime,
          tvTaskHistoricalOverlapItemLayerName, tvTaskHistoricalOverlapItemLook,
          tvTaskHistoricalOverlapItemNoInvestigation, tvTaskHistoricalOverlapItemNumber);
    }
    // Example: if only tvTaskHistoricalOverlapItemNumber is absent, five lookups succeed. The
    // sixth breaks with id set to that view's resource id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
