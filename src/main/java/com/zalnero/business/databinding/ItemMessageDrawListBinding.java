/*
 * Wraps the item_message_draw_list layout, a LinearLayout root holding one TextView, and gives
 * typed access to both. Callers use one of the inflate overloads, which end in bind, or pass an
 * already inflated view straight to bind. bind resolves the child once, and the final fields never
 * change afterwards.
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

public final class ItemMessageDrawListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMessageDrawer;

  private ItemMessageDrawListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMessageDrawer) {
    this.rootView = rootView;
    this.tvItemMessageDrawer = tvItemMessageDrawer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_message_draw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDrawListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvItemMessageDrawer;
      TextView tvItemMessageDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMessageDrawer == null) {
        break missingId;
      }

      return new ItemMessageDrawListBinding((LinearLayout) rootView, tvItemMessageDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
