/*
 * Offers typed access to a check box, a close image, a RecyclerView and a confirm text view in the
 * dialog_task_attrs_cut layout, whose root is a LinearLayout. Both inflate overloads build the
 * tree and forward it to bind. bind resolves the four IDs one after another and builds the
 * instance only when none of them is missing.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class DialogTaskAttrsCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDialogAttrsCut;

  @NonNull
  public final ImageView ivDialogAttrsCutClose;

  @NonNull
  public final RecyclerView rvDialogAttrsCut;

  @NonNull
  public final TextView tvDialogAttrsCutSure;

  /**
   * Callable only from bind, which guarantees every argument is non-null.
   */
  private DialogTaskAttrsCutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDialogAttrsCut, @NonNull ImageView ivDialogAttrsCutClose,
      @NonNull RecyclerView rvDialogAttrsCut, @NonNull TextView tvDialogAttrsCutSure) {
    this.rootView = rootView;
    this.cbDialogAttrsCut = cbDialogAttrsCut;
    this.ivDialogAttrsCutClose = ivDialogAttrsCutClose;
    this.rvDialogAttrsCut = rvDialogAttrsCut;
    this.tvDialogAttrsCutSure = tvDialogAttrsCutSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskAttrsCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskAttrsCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the returned view is the layout root even when a parent is
    // supplied. A non-null parent only affects how the inflater builds that root's layout params.
    View root = inflater.inflate(R.layout.dialog_task_attrs_cut, parent, false);
    // Attaching by hand needs a non-null parent; a null parent here throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskAttrsCutBinding bind(@NonNull View rootView) {
    int id;
    // Each of the four steps records its ID before the lookup, so a break leaves id pointing at
    // the missing view. For example, if cbDialogAttrsCut and ivDialogAttrsCutClose are found but
    // rvDialogAttrsCut is not, the message names rvDialogAttrsCut.
    missingId: {
      id = R.id.cbDialogAttrsCut;
      CheckBox cbDialogAttrsCut = ViewBindings.findChildViewById(rootView, id);
      if (cbDialogAttrsCut == null) {
        break missingId;
      }

      id = R.id.ivDialogAttrsCutClose;
      ImageView ivDialogAttrsCutClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAttrsCutClose == null) {
        break missingId;
      }

      id = R.id.rvDialogAttrsCut;
      RecyclerView rvDialogAttrsCut = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogAttrsCut == null) {
        break missingId;
      }

      id = R.id.tvDialogAttrsCutSure;
      TextView tvDialogAttrsCutSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAttrsCutSure == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogTaskAttrsCutBinding((LinearLayout) rootView, cbDialogAttrsCut,
          ivDialogAttrsCutClose, rvDialogAttrsCut, tvDialogAttrsCutSure);
    }
    // Converts the missing ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
