/*
 * Binds the item_task_center layout to public fields. Its CardView root holds a ConstraintLayout,
 * an ImageView, three LinearLayouts and five TextViews. inflate creates the hierarchy and
 * delegates to bind, which resolves the ten children one by one and builds the binding only when
 * all are present. Every field is final and set once, so a binding object stays tied to the view
 * tree it was built from.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemTaskCenterBinding implements ViewBinding {
  /**
   * The CardView is the outermost view. clDialogItemTaskCenter below is a child found by id, not
   * the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clDialogItemTaskCenter;

  @NonNull
  public final ImageView ivDialogItemTaskCenter;

  @NonNull
  public final LinearLayout llDialogItemTaskCenterCompleted;

  @NonNull
  public final LinearLayout llDialogItemTaskCenterHadReceived;

  @NonNull
  public final LinearLayout llDialogItemTaskCenterNeedReceived;

  /**
   * These five TextViews are exposed directly, so callers can reach them without further lookups.
   */
  @NonNull
  public final TextView tvDialogItemTaskCenterLayerName;

  @NonNull
  public final TextView tvDialogItemTaskCenterNoReceived;

  @NonNull
  public final TextView tvDialogItemTaskCenterReceived;

  @NonNull
  public final TextView tvDialogItemTaskCenterReported;

  @NonNull
  public final TextView tvDialogItemTaskCenterSync;

  private ItemTaskCenterBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDialogItemTaskCenter,
      @NonNull ImageView ivDialogItemTaskCenter,
      @NonNull LinearLayout llDialogItemTaskCenterCompleted,
      @NonNull LinearLayout llDialogItemTaskCenterHadReceived,
      @NonNull LinearLayout llDialogItemTaskCenterNeedReceived,
      @NonNull TextView tvDialogItemTaskCenterLayerName,
      @NonNull TextView tvDialogItemTaskCenterNoReceived,
      @NonNull TextView tvDialogItemTaskCenterReceived,
      @NonNull TextView tvDialogItemTaskCenterReported,
      @NonNull TextView tvDialogItemTaskCenterSync) {
    // The constructor is private, so instances come only from bind, which passes no null argument.
    this.rootView = rootView;
    this.clDialogItemTaskCenter = clDialogItemTaskCenter;
    this.ivDialogItemTaskCenter = ivDialogItemTaskCenter;
    this.llDialogItemTaskCenterCompleted = llDialogItemTaskCenterCompleted;
    this.llDialogItemTaskCenterHadReceived = llDialogItemTaskCenterHadReceived;
    this.llDialogItemTaskCenterNeedReceived = llDialogItemTaskCenterNeedReceived;
    this.tvDialogItemTaskCenterLayerName = tvDialogItemTaskCenterLayerName;
    this.tvDialogItemTaskCenterNoReceived = tvDialogItemTaskCenterNoReceived;
    this.tvDialogItemTaskCenterReceived = tvDialogItemTaskCenterReceived;
    this.tvDialogItemTaskCenterReported = tvDialogItemTaskCenterReported;
    this.tvDialogItemTaskCenterSync = tvDialogItemTaskCenterSync;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the CardView unattached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. The view is added after inflation, and
    // bind runs on the same tree in both cases.
    View root = inflater.inflate(R.layout.item_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in this order: the container, the image, the three LinearLayouts, then the
      // five TextViews. The first one missing decides the reported id.
      id = R.id.clDialogItemTaskCenter;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth inside the card, such as within the ConstraintLayout.
      ConstraintLayout clDialogItemTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (clDialogItemTaskCenter == null) {
        break missingId;
      }

      id = R.id.ivDialogItemTaskCenter;
      ImageView ivDialogItemTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogItemTaskCenter == null) {
        break missingId;
      }

      id = R.id.llDialogItemTaskCenterCompleted;
      LinearLayout llDialogItemTaskCenterCompleted = ViewBindings.findChildViewById(rootView, id);
      if (llDialogItemTaskCenterCompleted == null) {
        break missingId;
      }

      id = R.id.llDialogItemTaskCenterHadReceived;
      LinearLayout llDialogItemTaskCenterHadReceived = ViewBindings.findChildViewById(rootView, id);
      if (llDialogItemTaskCenterHadReceived == null) {
        break missingId;
      }

      id = R.id.llDialogItemTaskCenterNeedReceived;
      LinearLayout llDialogItemTaskCenterNeedReceived = ViewBindings.findChildViewById(rootView, id);
      if (llDialogItemTaskCenterNeedReceived == null) {
        break missingId;
      }

      id = R.id.tvDialogItemTaskCenterLayerName;
      TextView tvDialogItemTaskCenterLayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemTaskCenterLayerName == null) {
        break missingId;
      }

      id = R.id.tvDialogItemTaskCenterNoReceived;
      TextView tvDialogItemTaskCenterNoReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemTaskCenterNoReceived == null) {
        break missingId;
      }

      id = R.id.tvDialogItemTaskCenterReceived;
      TextView tvDialogItemTaskCenterReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemTaskCenterReceived == null) {
        break missingId;
      }

      id = R.id.tvDialogItemTaskCenterReported;
      TextView tvDialogItemTaskCenterReported = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemTaskCenterReported == null) {
        break missingId;
      }

      // The sync view is the last check, and passing it means every required child was found.
      id = R.id.tvDialogItemTaskCenterSync;
      TextView tvDialogItemTaskCenterSync = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemTaskCenterSync == null) {
        break missingId;
      }

      // All ten children are non-null at this point. Only the root cast to CardView can still
      // fail, with a ClassCastException.
      return new ItemTaskCenterBinding((CardView) rootView, clDialogItemTaskCenter,
          ivDialogItemTaskCenter, llDialogItemTaskCenterCompleted, llDialogItemTaskCenterHadReceived,
          llDialogItemTaskCenterNeedReceived, tvDialogItemTaskCenterLayerName,
          tvDialogItemTaskCenterNoReceived, tvDialogItemTaskCenterReceived,
          tvDialogItemTaskCenterReported, tvDialogItemTaskCenterSync);
    }
    // Example: if the first four lookups succeed and llDialogItemTaskCenterNeedReceived is
    // missing, the break leaves id at R.id.llDialogItemTaskCenterNeedReceived. None of the five
    // TextViews after it are searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
