/*
 * Binds dialog_dictionaries_tree_search, whose root is a RelativeLayout holding one TextView,
 * tvDicContent. Both inflate overloads end in bind, which requires that single id.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class DialogDictionariesTreeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDicContent;

  private DialogDictionariesTreeSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDicContent) {
    this.rootView = rootView;
    this.tvDicContent = tvDicContent;
  }

  /**
   * Returns RelativeLayout, unlike the LinearLayout roots of the other bindings here, so callers
   * need no cast for RelativeLayout calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDictionariesTreeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDictionariesTreeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; a null parent with attachToParent true throws from
    // addView.
    View root = inflater.inflate(R.layout.dialog_dictionaries_tree_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDictionariesTreeSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, the only possible missing-view message names tvDicContent.
      id = R.id.tvDicContent;
      TextView tvDicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDicContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the lookup, so a different root type throws
      // ClassCastException.
      return new DialogDictionariesTreeSearchBinding((RelativeLayout) rootView, tvDicContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
