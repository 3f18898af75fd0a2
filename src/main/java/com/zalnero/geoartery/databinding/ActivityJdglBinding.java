/*
 * Binds the activity_jdgl layout, whose ConstraintLayout root must contain a LinearLayout with ID
 * web_view. inflate builds the tree and delegates to bind, which either returns both references or
 * throws.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ActivityJdglBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout webView;

  private ActivityJdglBinding(ConstraintLayout rootView, LinearLayout webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityJdglBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityJdglBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_jdgl, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityJdglBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Only one child is required, so the failure message can only name web_view. The root's type
      // is not checked until the cast below.
      id = R.id.web_view;
      LinearLayout webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityJdglBinding((ConstraintLayout) rootView, webView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // names a layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
