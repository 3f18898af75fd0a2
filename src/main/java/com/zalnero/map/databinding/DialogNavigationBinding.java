/*
 * Binds the dialog_navigation layout to three typed TextView fields held with its ConstraintLayout
 * root. A caller either inflates, which funnels into bind, or calls bind directly on a view that
 * is already inflated. bind checks tvNavBd, tvNavGd and tvNavTitle in that order and throws on the
 * first one missing, naming its resource.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class DialogNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNavBd;

  @NonNull
  public final TextView tvNavGd;

  @NonNull
  public final TextView tvNavTitle;

  private DialogNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNavBd,
      @NonNull TextView tvNavGd, @NonNull TextView tvNavTitle) {
    this.rootView = rootView;
    this.tvNavBd = tvNavBd;
    this.tvNavGd = tvNavGd;
    this.tvNavTitle = tvNavTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller still has to add the
    // returned root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
    // Attachment happens here rather than in the inflate call, so bind always receives the
    // layout's own root and not the parent, which inflate would return if attachToRoot were true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tvNavBd;
      TextView tvNavBd = ViewBindings.findChildViewById(rootView, id);
      if (tvNavBd == null) {
        break missingId;
      }

      id = R.id.tvNavGd;
      TextView tvNavGd = ViewBindings.findChildViewById(rootView, id);
      if (tvNavGd == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      return new DialogNavigationBinding((ConstraintLayout) rootView, tvNavBd, tvNavGd,
          tvNavTitle);
    }
    // Only the break path reaches here, with id holding the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
