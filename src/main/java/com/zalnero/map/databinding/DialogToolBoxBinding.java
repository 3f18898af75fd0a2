/*
 * Holds typed references to the dialog_tool_box layout: an ImageView, a RecyclerView and a
 * TextView under a ConstraintLayout root. Inflation goes through the two inflate overloads into
 * bind. bind resolves tool_close, tool_recyclerview and tool_title by id before constructing the
 * object, so a caller gets either every field set or an exception naming the absent view. The
 * RecyclerView is exposed as it is; nothing here sets an adapter or a layout manager on it.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class DialogToolBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolClose;

  @NonNull
  public final RecyclerView toolRecyclerview;

  @NonNull
  public final TextView toolTitle;

  /**
   * Arguments arrive from bind already checked non-null; the constructor only stores them.
   */
  private DialogToolBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView toolClose,
      @NonNull RecyclerView toolRecyclerview, @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.toolClose = toolClose;
    this.toolRecyclerview = toolRecyclerview;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind expects;
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_tool_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolBoxBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tool_close;
      ImageView toolClose = ViewBindings.findChildViewById(rootView, id);
      if (toolClose == null) {
        break missingId;
      }

      // Underscore ids map to camel-case field names, e.g. tool_recyclerview becomes
      // toolRecyclerview.
      id = R.id.tool_recyclerview;
      RecyclerView toolRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (toolRecyclerview == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's top element is
      // changed to another type.
      return new DialogToolBoxBinding((ConstraintLayout) rootView, toolClose, toolRecyclerview,
          toolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
