/*
 * Binds the item_message_list layout, a LinearLayout root with five TextViews, to public final
 * fields so children are not looked up again after binding. Both inflate overloads inflate the
 * tree and then delegate to bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves every child in one pass and either returns a complete, immutable binding or throws.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * messageItemLl is not a child view: bind assigns it the root view itself, so this field and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout messageItemLl;

  @NonNull
  public final TextView tvItemMessageContent;

  @NonNull
  public final TextView tvItemMessageNew;

  @NonNull
  public final TextView tvItemMessageTime;

  @NonNull
  public final TextView tvItemMessageTitle;

  @NonNull
  public final TextView tvItemMessageType;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageItemLl, @NonNull TextView tvItemMessageContent,
      @NonNull TextView tvItemMessageNew, @NonNull TextView tvItemMessageTime,
      @NonNull TextView tvItemMessageTitle, @NonNull TextView tvItemMessageType) {
    this.rootView = rootView;
    this.messageItemLl = messageItemLl;
    this.tvItemMessageContent = tvItemMessageContent;
    this.tvItemMessageNew = tvItemMessageNew;
    this.tvItemMessageTime = tvItemMessageTime;
    this.tvItemMessageTitle = tvItemMessageTitle;
    this.tvItemMessageType = tvItemMessageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not applied, because
    // LayoutInflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout messageItemLl = (LinearLayout) rootView;
      id = R.id.tvItemMessageContent;
      TextView tvItemMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMessageContent == null) {
        break missingId;
      }

      id = R.id.tvItemMessageNew;
      TextView tvItemMessageNew = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMessageNew == null) {
        break missingId;
      }

      // Example: if tvItemMessageTime is absent, content and new are found and id now holds
      // R.id.tvItemMessageTime. The break then skips title and type, and the exception names only
      // that id.
      id = R.id.tvItemMessageTime;
      TextView tvItemMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMessageTime == null) {
        break missingId;
      }

      id = R.id.tvItemMessageTitle;
      TextView tvItemMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvItemMessageType;
      TextView tvItemMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMessageType == null) {
        break missingId;
      }

      return new ItemMessageListBinding((LinearLayout) rootView, messageItemLl, tvItemMessageContent,
          tvItemMessageNew, tvItemMessageTime, tvItemMessageTitle, tvItemMessageType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
