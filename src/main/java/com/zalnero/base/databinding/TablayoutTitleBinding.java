/*
 * Binds tablayout_title, whose root RelativeLayout doubles as the mainTabItem field and holds one
 * required TextView, mainTabTitle. Only the title is looked up by ID; the item is the root itself.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

public final class TablayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainTabItem;

  @NonNull
  public final TextView mainTabTitle;

  private TablayoutTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainTabItem, @NonNull TextView mainTabTitle) {
    this.rootView = rootView;
    this.mainTabItem = mainTabItem;
    this.mainTabTitle = mainTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind needs as the tab item;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tablayout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast here and again in the return, so rootView and mainTabItem always refer to
      // the same object. A root that is not a RelativeLayout throws ClassCastException before any
      // lookup.
      RelativeLayout mainTabItem = (RelativeLayout) rootView;

      id = R.id.main_tab_title;
      TextView mainTabTitle = ViewBindings.findChildViewById(rootView, id);
      // This is the only break, and id is assigned just before it, which satisfies Java's
      // definite-assignment rule for its use below.
      if (mainTabTitle == null) {
        break missingId;
      }

      return new TablayoutTitleBinding((RelativeLayout) rootView, mainTabItem, mainTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
