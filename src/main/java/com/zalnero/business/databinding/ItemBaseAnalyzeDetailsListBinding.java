/*
 * Wraps the item_base_analyze_details_list layout, a LinearLayout root with three TextViews for
 * area, color and name. bind casts the root first, then looks up the three TextViews in that order
 * and throws naming the first missing one. baseAnalyzeDetailsListLl is the root itself, so it and
 * getRoot return the same object.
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

public final class ItemBaseAnalyzeDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind assigns the cast root here, so changes made through it apply to the
   * root.
   */
  @NonNull
  public final LinearLayout baseAnalyzeDetailsListLl;

  @NonNull
  public final TextView tvAnalyzeDetailsListArea;

  @NonNull
  public final TextView tvAnalyzeDetailsListColor;

  @NonNull
  public final TextView tvAnalyzeDetailsListName;

  private ItemBaseAnalyzeDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseAnalyzeDetailsListLl,
      @NonNull TextView tvAnalyzeDetailsListArea, @NonNull TextView tvAnalyzeDetailsListColor,
      @NonNull TextView tvAnalyzeDetailsListName) {
    this.rootView = rootView;
    this.baseAnalyzeDetailsListLl = baseAnalyzeDetailsListLl;
    this.tvAnalyzeDetailsListArea = tvAnalyzeDetailsListArea;
    this.tvAnalyzeDetailsListColor = tvAnalyzeDetailsListColor;
    this.tvAnalyzeDetailsListName = tvAnalyzeDetailsListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseAnalyzeDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseAnalyzeDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached; the addView below attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_base_analyze_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseAnalyzeDetailsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // here even when all children exist, and no missing-id message is produced.
      LinearLayout baseAnalyzeDetailsListLl = (LinearLayout) rootView;

      // Lookups go area, color, name; with color and name both absent, the break comes at color
      // and only color is reported.
      id = R.id.tvAnalyzeDetailsListArea;
      TextView tvAnalyzeDetailsListArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzeDetailsListArea == null) {
        break missingId;
      }

      id = R.id.tvAnalyzeDetailsListColor;
      TextView tvAnalyzeDetailsListColor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzeDetailsListColor == null) {
        break missingId;
      }

      id = R.id.tvAnalyzeDetailsListName;
      TextView tvAnalyzeDetailsListName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzeDetailsListName == null) {
        break missingId;
      }

      return new ItemBaseAnalyzeDetailsListBinding((LinearLayout) rootView,
          baseAnalyzeDetailsListLl, tvAnalyzeDetailsListArea, tvAnalyzeDetailsListColor,
          tvAnalyzeDetailsListName);
    }
    // id is never read unassigned here: the only way in is a break, and each break follows an
    // assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
