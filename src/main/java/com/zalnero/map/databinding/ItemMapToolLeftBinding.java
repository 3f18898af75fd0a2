/*
 * Binds item_map_tool_left, a LinearLayout root with an icon, an inner LinearLayout, an
 * explanation text of type TextViewX, a name TextView and a plain View. inflate builds the view
 * tree and passes it to bind. bind checks the five ids in a fixed order and builds the binding
 * only when all of them resolve. The first absent id is reported by name through a
 * NullPointerException.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.TextViewX;
import com.zalnero.map.R;

public final class ItemMapToolLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMapToolItemIcon;

  @NonNull
  public final LinearLayout llMapToolItem;

  /**
   * Declared as TextViewX, not TextView, so a plain TextView with this id fails the lookup's
   * inferred cast with ClassCastException.
   */
  @NonNull
  public final TextViewX tvMapToolItemExplanation;

  @NonNull
  public final TextView tvMapToolItemName;

  /**
   * Only the View type is required, so any view class with this id is accepted.
   */
  @NonNull
  public final View vMapToolItem;

  private ItemMapToolLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMapToolItemIcon, @NonNull LinearLayout llMapToolItem,
      @NonNull TextViewX tvMapToolItemExplanation, @NonNull TextView tvMapToolItemName,
      @NonNull View vMapToolItem) {
    this.rootView = rootView;
    this.ivMapToolItemIcon = ivMapToolItemIcon;
    this.llMapToolItem = llMapToolItem;
    this.tvMapToolItemExplanation = tvMapToolItemExplanation;
    this.tvMapToolItemName = tvMapToolItemName;
    this.vMapToolItem = vMapToolItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated detached and without parent layout
   * params.
   */
  @NonNull
  public static ItemMapToolLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapToolLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_tool_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapToolLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivMapToolItemIcon;
      ImageView ivMapToolItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMapToolItemIcon == null) {
        break missingId;
      }

      id = R.id.llMapToolItem;
      LinearLayout llMapToolItem = ViewBindings.findChildViewById(rootView, id);
      if (llMapToolItem == null) {
        break missingId;
      }

      id = R.id.tvMapToolItemExplanation;
      TextViewX tvMapToolItemExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvMapToolItemExplanation == null) {
        break missingId;
      }

      id = R.id.tvMapToolItemName;
      TextView tvMapToolItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapToolItemName == null) {
        break missingId;
      }

      id = R.id.vMapToolItem;
      View vMapToolItem = ViewBindings.findChildViewById(rootView, id);
      if (vMapToolItem == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up only after all five children are
      // found.
      return new ItemMapToolLeftBinding((LinearLayout) rootView, ivMapToolItemIcon, llMapToolItem,
          tvMapToolItemExplanation, tvMapToolItemName, vMapToolItem);
    }
    // If, for example, only vMapToolItem is absent, the four earlier lookups pass and the message
    // names vMapToolItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
