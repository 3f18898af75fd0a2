/*
 * Wraps the item_analyze layout, a LinearLayout root holding a CheckBox and a TextView. Callers
 * obtain it through inflate or by calling bind on an existing tree; bind finds ckItemAnalyze
 * first, then tvItemAnalyzeName, and returns a binding only when both exist, otherwise it throws
 * naming the first missing one.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ItemAnalyzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound once and final, so reading or setting its checked state always goes to the same view for
   * as long as the binding is kept.
   */
  @NonNull
  public final CheckBox ckItemAnalyze;

  @NonNull
  public final TextView tvItemAnalyzeName;

  private ItemAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckItemAnalyze,
      @NonNull TextView tvItemAnalyzeName) {
    this.rootView = rootView;
    this.ckItemAnalyze = ckItemAnalyze;
    this.tvItemAnalyzeName = tvItemAnalyzeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when attaching is requested; the addView below does it,
    // so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyzeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ckItemAnalyze;
      CheckBox ckItemAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (ckItemAnalyze == null) {
        break missingId;
      }

      id = R.id.tvItemAnalyzeName;
      TextView tvItemAnalyzeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAnalyzeName == null) {
        break missingId;
      }

      return new ItemAnalyzeBinding((LinearLayout) rootView, ckItemAnalyze, tvItemAnalyzeName);
    }
    // Example: if ckItemAnalyze is absent, id is still R.id.ckItemAnalyze and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
