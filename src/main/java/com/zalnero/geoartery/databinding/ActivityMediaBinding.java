/*
 * Binds the activity_media layout: three Buttons, the LinearLayout ll_btn and a MaskProgressLayout
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind, which checks the
 * five children in declaration order and builds the binding only when all of them exist.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.media.widget.MaskProgressLayout;

public final class ActivityMediaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btn1;

  public final Button btn2;

  public final Button btn3;

  public final LinearLayout llBtn;

  /**
   * Declared as MaskProgressLayout, so the view found under mplImageList must be that type, or the
   * assignment in bind throws ClassCastException.
   */
  public final MaskProgressLayout mplImageList;

  private ActivityMediaBinding(ConstraintLayout rootView, Button btn1, Button btn2, Button btn3,
      LinearLayout llBtn, MaskProgressLayout mplImageList) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.llBtn = llBtn;
    this.mplImageList = mplImageList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMediaBinding inflate(LayoutInflater inflater) {
    // A null parent and false return the root detached, and the caller is responsible for adding
    // it to a window or container.
    return inflate(inflater, null, false);
  }

  public static ActivityMediaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    // When attaching, parent must be non-null or addView throws; the binding still wraps the
    // inflated root, not parent.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMediaBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // This is the last lookup. If only mplImageList is missing, all four earlier views were
      // found, but the exception still names mplImageList and no binding is returned.
      id = R.id.mplImageList;
      MaskProgressLayout mplImageList = ViewBindings.findChildViewById(rootView, id);
      if (mplImageList == null) {
        break missingId;
      }

      return new ActivityMediaBinding((ConstraintLayout) rootView, btn1, btn2, btn3, llBtn,
          mplImageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
