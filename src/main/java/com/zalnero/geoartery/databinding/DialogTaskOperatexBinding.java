/*
 * Exposes a close image, a RecyclerView and a title text view from the dialog_task_operatex layout
 * through final fields, with a LinearLayout as root. Both inflate overloads route into bind, which
 * searches for the three IDs in order. bind builds the instance only when every view is found, and
 * throws a NullPointerException naming the first absent one otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class DialogTaskOperatexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskOperateXClose;

  @NonNull
  public final RecyclerView rvTaskOperateXData;

  @NonNull
  public final TextView tvTaskOperateXTitle;

  /**
   * Private, so instances come only from bind, after all three views were confirmed.
   */
  private DialogTaskOperatexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskOperateXClose, @NonNull RecyclerView rvTaskOperateXData,
      @NonNull TextView tvTaskOperateXTitle) {
    this.rootView = rootView;
    this.ivTaskOperateXClose = ivTaskOperateXClose;
    this.rvTaskOperateXData = rvTaskOperateXData;
    this.tvTaskOperateXTitle = tvTaskOperateXTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskOperatexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskOperatexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done manually below, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_task_operatex, parent, false);
    // A null parent with attachToParent true makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskOperatexBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves its ID before searching, so a break leaves the missing one in id. For
    // example, if ivTaskOperateXClose is found but rvTaskOperateXData is not, the title lookup is
    // skipped and the message names rvTaskOperateXData.
    missingId: {
      id = R.id.ivTaskOperateXClose;
      ImageView ivTaskOperateXClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskOperateXClose == null) {
        break missingId;
      }

      id = R.id.rvTaskOperateXData;
      RecyclerView rvTaskOperateXData = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskOperateXData == null) {
        break missingId;
      }

      id = R.id.tvTaskOperateXTitle;
      TextView tvTaskOperateXTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskOperateXTitle == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogTaskOperatexBinding((LinearLayout) rootView, ivTaskOperateXClose,
          rvTaskOperateXData, tvTaskOperateXTitle);
    }
    // Turns the missing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
