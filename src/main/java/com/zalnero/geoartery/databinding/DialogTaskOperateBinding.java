/*
 * Gives typed references to a RecyclerView and a title text view in the dialog_task_operate layout
 * under a LinearLayout root. inflate builds the tree and forwards it to bind. bind confirms both
 * views exist before calling the private constructor, and throws with the missing view's name
 * otherwise.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class DialogTaskOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTaskOperateData;

  @NonNull
  public final TextView tvTaskOperateTitle;

  private DialogTaskOperateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTaskOperateData, @NonNull TextView tvTaskOperateTitle) {
    this.rootView = rootView;
    this.rvTaskOperateData = rvTaskOperateData;
    this.tvTaskOperateTitle = tvTaskOperateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the result is the layout root, and attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.dialog_task_operate, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskOperateBinding bind(@NonNull View rootView) {
    int id;
    // rvTaskOperateData is checked first, so if both views are missing, the exception names
    // rvTaskOperateData rather than the title.
    missingId: {
      id = R.id.rvTaskOperateData;
      RecyclerView rvTaskOperateData = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskOperateData == null) {
        break missingId;
      }

      id = R.id.tvTaskOperateTitle;
      TextView tvTaskOperateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskOperateTitle == null) {
        break missingId;
      }

      // Both views are present; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogTaskOperateBinding((LinearLayout) rootView, rvTaskOperateData,
          tvTaskOperateTitle);
    }
    // Looks up the resource name for the ID that failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
