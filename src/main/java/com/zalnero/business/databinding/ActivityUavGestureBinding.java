/*
 * Gives a typed reference to the vUavGestureCenterLine view of the activity_uav_gesture layout,
 * whose root is a LinearLayout. inflate inflates the layout and passes its root to bind, which
 * returns an instance only if that child is found and otherwise throws a NullPointerException
 * naming its ID.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ActivityUavGestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so a view of any class with this ID passes the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View vUavGestureCenterLine;

  private ActivityUavGestureBinding(@NonNull LinearLayout rootView,
      @NonNull View vUavGestureCenterLine) {
    this.rootView = rootView;
    this.vUavGestureCenterLine = vUavGestureCenterLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUavGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUavGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; with attachToParent true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_uav_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUavGestureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.vUavGestureCenterLine;
      View vUavGestureCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vUavGestureCenterLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new ActivityUavGestureBinding((LinearLayout) rootView, vUavGestureCenterLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
