/*
 * Gives typed access to the eleven children of the dialog_coord_loc layout: one Button, two
 * EditText fields, three ImageViews, two LinearLayouts and three TextViews. Both inflate overloads
 * end in bind, which looks each child up by id in a fixed order and passes all of them, with the
 * ConstraintLayout root, to the private constructor. The first id not found ends the lookups and
 * becomes an exception carrying that id's resource name. A layout edit that drops or renames a
 * child therefore fails as soon as binding runs, not later on a null field.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class DialogCoordLocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoc;

  @NonNull
  public final EditText etLocX;

  @NonNull
  public final EditText etLocY;

  @NonNull
  public final ImageView ivLocClearX;

  @NonNull
  public final ImageView ivLocClearY;

  @NonNull
  public final ImageView ivLocClose;

  @NonNull
  public final LinearLayout llLocXParent;

  @NonNull
  public final LinearLayout llLocYParent;

  @NonNull
  public final TextView tvLocTitle;

  @NonNull
  public final TextView tvLocX;

  @NonNull
  public final TextView tvLocY;

  /**
   * Private, so instances come only from bind after every argument was checked non-null; the final
   * fields keep these references for the binding's lifetime.
   */
  private DialogCoordLocBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLoc,
      @NonNull EditText etLocX, @NonNull EditText etLocY, @NonNull ImageView ivLocClearX,
      @NonNull ImageView ivLocClearY, @NonNull ImageView ivLocClose,
      @NonNull LinearLayout llLocXParent, @NonNull LinearLayout llLocYParent,
      @NonNull TextView tvLocTitle, @NonNull TextView tvLocX, @NonNull TextView tvLocY) {
    this.rootView = rootView;
    this.btnLoc = btnLoc;
    this.etLocX = etLocX;
    this.etLocY = etLocY;
    this.ivLocClearX = ivLocClearX;
    this.ivLocClearY = ivLocClearY;
    this.ivLocClose = ivLocClose;
    this.llLocXParent = llLocXParent;
    this.llLocYParent = llLocYParent;
    this.tvLocTitle = tvLocTitle;
    this.tvLocX = tvLocX;
    this.tvLocY = tvLocY;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoordLocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams and the
    // view stays detached; the caller must place it, for instance as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoordLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps inflation and attachment as two steps;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_coord_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoordLocBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that, on break, id still names the missing
      // view; e.g. if etLocY is absent, id is R.id.etLocY, with btnLoc and etLocX already found.
      id = R.id.btnLoc;
      Button btnLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnLoc == null) {
        break missingId;
      }

      id = R.id.etLocX;
      EditText etLocX = ViewBindings.findChildViewById(rootView, id);
      if (etLocX == null) {
        break missingId;
      }

      id = R.id.etLocY;
      EditText etLocY = ViewBindings.findChildViewById(rootView, id);
      if (etLocY == null) {
        break missingId;
      }

      id = R.id.ivLocClearX;
      ImageView ivLocClearX = ViewBindings.findChildViewById(rootView, id);
      if (ivLocClearX == null) {
        break missingId;
      }

      id = R.id.ivLocClearY;
      ImageView ivLocClearY = ViewBindings.findChildViewById(rootView, id);
      if (ivLocClearY == null) {
        break missingId;
      }

      id = R.id.ivLocClose;
      ImageView ivLocClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLocClose == null) {
        break missingId;
      }

      id = R.id.llLocXParent;
      LinearLayout llLocXParent = ViewBindings.findChildViewById(rootView, id);
      if (llLocXParent == null) {
        break missingId;
      }

      id = R.id.llLocYParent;
      LinearLayout llLocYParent = ViewBindings.findChildViewById(rootView, id);
      if (llLocYParent == null) {
        break missingId;
      }

      id = R.id.tvLocTitle;
      TextView tvLocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocTitle == null) {
        break missingId;
      }

      id = R.id.tvLocX;
      TextView tvLocX = ViewBindings.findChildViewById(rootView, id);
      if (tvLocX == null) {
        break missingId;
      }

      id = R.id.tvLocY;
      TextView tvLocY = ViewBindings.findChildViewById(rootView, id);
      if (tvLocY == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DialogCoordLocBinding((ConstraintLayout) rootView, btnLoc, etLocX, etLocY,
          ivLocClearX, ivLocClearY, ivLocClose, llLocXParent, llLocYParent, tvLocTitle, tvLocX,
          tvLocY);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
