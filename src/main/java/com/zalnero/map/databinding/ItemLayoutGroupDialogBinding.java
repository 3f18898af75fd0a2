/*
 * Binds item_layout_group_dialog, a LinearLayout root holding an inner LinearLayout, an
 * IndicatorSeekBar, a TextView and a plain View. The inflate overloads produce the view tree and
 * pass it to bind. bind finds each of the four children by id in a fixed order and wraps them,
 * together with the root, in a new binding. If any id is not found, bind throws a
 * NullPointerException naming that id instead of returning.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ItemLayoutGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayerGroupDialog;

  @NonNull
  public final IndicatorSeekBar sbItemLayerGroupDialogAlpha;

  @NonNull
  public final TextView tvItemLayerGroupDialogLayerName;

  /**
   * Typed only as View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vItemLayerGroupDialogLine;

  private ItemLayoutGroupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayerGroupDialog,
      @NonNull IndicatorSeekBar sbItemLayerGroupDialogAlpha,
      @NonNull TextView tvItemLayerGroupDialogLayerName,
      @NonNull View vItemLayerGroupDialogLine) {
    this.rootView = rootView;
    this.llItemLayerGroupDialog = llItemLayerGroupDialog;
    this.sbItemLayerGroupDialogAlpha = sbItemLayerGroupDialogAlpha;
    this.tvItemLayerGroupDialogLayerName = tvItemLayerGroupDialogLayerName;
    this.vItemLayerGroupDialogLine = vItemLayerGroupDialogLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutGroupDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llItemLayerGroupDialog;
      LinearLayout llItemLayerGroupDialog = ViewBindings.findChildViewById(rootView, id);
      if (llItemLayerGroupDialog == null) {
        break missingId;
      }

      id = R.id.sbItemLayerGroupDialogAlpha;
      // The assignment fixes the expected type as IndicatorSeekBar, so a view with this id of any
      // other class fails with ClassCastException.
      IndicatorSeekBar sbItemLayerGroupDialogAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbItemLayerGroupDialogAlpha == null) {
        break missingId;
      }

      id = R.id.tvItemLayerGroupDialogLayerName;
      TextView tvItemLayerGroupDialogLayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLayerGroupDialogLayerName == null) {
        break missingId;
      }

      id = R.id.vItemLayerGroupDialogLine;
      View vItemLayerGroupDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLayerGroupDialogLine == null) {
        break missingId;
      }

      // The root cast and the constructor both run only after every lookup has returned a view.
      return new ItemLayoutGroupDialogBinding((LinearLayout) rootView, llItemLayerGroupDialog,
          sbItemLayerGroupDialogAlpha, tvItemLayerGroupDialogLayerName, vItemLayerGroupDialogLine);
    }
    // id here is the last one assigned before the break; for example, a missing seek bar is
    // reported even when the name and line views also exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
