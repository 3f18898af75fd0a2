/*
 * Wraps the item_analyze_history layout, a LinearLayout root with two TextViews for a time and a
 * title. Both inflate overloads end in bind, which resolves the time view and then the title view
 * by id below the root and throws with the first missing id's name; a returned binding holds
 * non-null references to all three views.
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

public final class ItemAnalyzeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAnalyzeHistoryTime;

  @NonNull
  public final TextView tvItemAnalyzeHistoryTitle;

  private ItemAnalyzeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemAnalyzeHistoryTime, @NonNull TextView tvItemAnalyzeHistoryTitle) {
    this.rootView = rootView;
    this.tvItemAnalyzeHistoryTime = tvItemAnalyzeHistoryTime;
    this.tvItemAnalyzeHistoryTitle = tvItemAnalyzeHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyzeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyzeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but nothing is attached here; with attachToParent true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_analyze_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyzeHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One block serves as a shared error path: each failed lookup breaks out, skipping the
    // constructor, with id naming what was not found.
    missingId: {
      id = R.id.tvItemAnalyzeHistoryTime;
      TextView tvItemAnalyzeHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAnalyzeHistoryTime == null) {
        break missingId;
      }

      id = R.id.tvItemAnalyzeHistoryTitle;
      TextView tvItemAnalyzeHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAnalyzeHistoryTitle == null) {
        break missingId;
      }

      return new ItemAnalyzeHistoryBinding((LinearLayout) rootView, tvItemAnalyzeHistoryTime,
          tvItemAnalyzeHistoryTitle);
    }
    // If tvItemAnalyzeHistoryTime exists but the title does not, id is
    // R.id.tvItemAnalyzeHistoryTitle here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
