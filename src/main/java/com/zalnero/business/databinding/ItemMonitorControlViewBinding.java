/*
 * Binds the item_monitor_control_view layout, a FrameLayout root containing six Buttons and a
 * LinearLayout, and exposes them as final fields. Control passes from inflate(inflater) to
 * inflate(inflater, parent, attach) and then to bind. bind checks the children in a fixed order
 * and stops at the first absent one. The root appears twice: as the private rootView returned by
 * getRoot() and as the public flMonitorControlBottom.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ItemMonitorControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMonitorControlBottom;

  @NonNull
  public final Button btnMonitorControlEnlarge;

  @NonNull
  public final Button btnMonitorControlLeft;

  @NonNull
  public final Button btnMonitorControlNarrow;

  @NonNull
  public final Button btnMonitorControlRight;

  @NonNull
  public final Button btnMonitorControlUp;

  /**
   * Same object as getRoot(): bind casts the root to FrameLayout and stores it here instead of
   * looking up a child with this name.
   */
  @NonNull
  public final FrameLayout flMonitorControlBottom;

  @NonNull
  public final LinearLayout llMonitorControlBottom;

  /**
   * Takes eight views plus the root. Argument order must match bind's call, since six share the
   * Button type and a swap would still compile.
   */
  private ItemMonitorControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnMonitorControlBottom, @NonNull Button btnMonitorControlEnlarge,
      @NonNull Button btnMonitorControlLeft, @NonNull Button btnMonitorControlNarrow,
      @NonNull Button btnMonitorControlRight, @NonNull Button btnMonitorControlUp,
      @NonNull FrameLayout flMonitorControlBottom, @NonNull LinearLayout llMonitorControlBottom) {
    this.rootView = rootView;
    this.btnMonitorControlBottom = btnMonitorControlBottom;
    this.btnMonitorControlEnlarge = btnMonitorControlEnlarge;
    this.btnMonitorControlLeft = btnMonitorControlLeft;
    this.btnMonitorControlNarrow = btnMonitorControlNarrow;
    this.btnMonitorControlRight = btnMonitorControlRight;
    this.btnMonitorControlUp = btnMonitorControlUp;
    this.flMonitorControlBottom = flMonitorControlBottom;
    this.llMonitorControlBottom = llMonitorControlBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout is created detached, and its root's
    // layout_ attributes are dropped for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent. The conditional addView below does any attaching.
    View root = inflater.inflate(R.layout.item_monitor_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnMonitorControlBottom;
      Button btnMonitorControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorControlBottom == null) {
        break missingId;
      }

      id = R.id.btnMonitorControlEnlarge;
      Button btnMonitorControlEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorControlEnlarge == null) {
        break missingId;
      }

      id = R.id.btnMonitorControlLeft;
      Button btnMonitorControlLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorControlLeft == null) {
        break missingId;
      }

      id = R.id.btnMonitorControlNarrow;
      Button btnMonitorControlNarrow = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorControlNarrow == null) {
        break missingId;
      }

      id = R.id.btnMonitorControlRight;
      Button btnMonitorControlRight = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorControlRight == null) {
        break missingId;
      }

      id = R.id.btnMonitorControlUp;
      Button btnMonitorControlUp = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorControlUp == null) {
        break missingId;
      }

      // Taken from the root with no id check, so this step never breaks out. A root that is not a
      // FrameLayout throws ClassCastException here, but only after all six Button lookups have
      // succeeded.
      FrameLayout flMonitorControlBottom = (FrameLayout) rootView;

      id = R.id.llMonitorControlBottom;
      LinearLayout llMonitorControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorControlBottom == null) {
        break missingId;
      }

      return new ItemMonitorControlViewBinding((FrameLayout) rootView, btnMonitorControlBottom,
          btnMonitorControlEnlarge, btnMonitorControlLeft, btnMonitorControlNarrow,
          btnMonitorControlRight, btnMonitorControlUp, flMonitorControlBottom, llMonitorControlBottom);
    }
    // Reached only through a break, so id holds the last assigned id. For example, it is
    // R.id.btnMonitorControlLeft if Bottom and Enlarge were found but Left was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
