/*
 * Binds one adapter_single_row item: a RadioButton and a TextView found by id inside a root
 * LinearLayout, which is also exposed as llItem. Both inflate overloads end in bind.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class AdapterSingleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child; bind assigns it from the root itself.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvTitle;

  private AdapterSingleRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull RadioButton rbSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rbSelect = rbSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the root's XML layout attributes be resolved
    // against that parent without adding the view to it.
    View root = inflater.inflate(R.layout.adapter_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSingleRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast and used directly as llItem rather than searched for, so this cast runs
      // before any lookup. A non-LinearLayout root throws ClassCastException even if rbSelect and
      // tvTitle exist.
      LinearLayout llItem = (LinearLayout) rootView;

      // rbSelect is checked before tvTitle, so if both are absent only rbSelect is named.
      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterSingleRowBinding((LinearLayout) rootView, llItem, rbSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
