/*
 * Binds view_search_layout: a LinearLayout root with a search Button, a text EditText, and clear
 * and search ImageViews. inflate delegates to bind, which finds the four children by ID in field
 * order and builds the binding only after all are found. The first missing one ends the labeled
 * block, and its resource name goes into a NullPointerException.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

public final class ViewSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageView imbSearchClear;

  @NonNull
  public final ImageView imbSearchSearch;

  private ViewSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btSearch,
      @NonNull EditText etSearchText, @NonNull ImageView imbSearchClear,
      @NonNull ImageView imbSearchSearch) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.etSearchText = etSearchText;
    this.imbSearchClear = imbSearchClear;
    this.imbSearchSearch = imbSearchSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the inflated root is returned and then attached
    // by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_search;
      Button btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.et_search_text;
      EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      // If et_search_text is found but imb_search_clear is not, id is left at imb_search_clear
      // when the break fires. Only that name appears in the error, even if imb_search_search is
      // also missing.
      id = R.id.imb_search_clear;
      ImageView imbSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imbSearchClear == null) {
        break missingId;
      }

      id = R.id.imb_search_search;
      ImageView imbSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (imbSearchSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewSearchLayoutBinding((LinearLayout) rootView, btSearch, etSearchText,
          imbSearchClear, imbSearchSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
