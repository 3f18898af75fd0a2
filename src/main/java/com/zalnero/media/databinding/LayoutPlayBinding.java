/*
 * Inflates the layout_play view tree, or wraps one that already exists, and keeps typed references
 * to four of its views: an ImageView, a SeekBar and two TextViews. Both inflate overloads end in
 * bind, which looks up every child under the given root. It then either builds the immutable
 * holder or throws with the name of the first id it could not find. getRoot returns the
 * ConstraintLayout root itself, so callers can add it to a screen without a cast.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.media.R;

public final class LayoutPlayBinding implements ViewBinding {
  /**
   * Root of the tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvTotalProgress;

  private LayoutPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPlay,
      @NonNull SeekBar seekbar, @NonNull TextView tvCurrentProgress,
      @NonNull TextView tvTotalProgress) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.seekbar = seekbar;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvTotalProgress = tvTotalProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the null never reaches parent.addView.
    // The root's layout_ attributes get no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets LayoutParams that fit it; attaching
    // waits for addView below.
    View root = inflater.inflate(R.layout.layout_play, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is set before each one. A break therefore leaves exactly
    // one id to report, even when several views are absent.
    missingId: {
      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvTotalProgress;
      TextView tvTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new LayoutPlayBinding((ConstraintLayout) rootView, imgPlay, seekbar,
          tvCurrentProgress, tvTotalProgress);
    }
    // getResourceName turns the int id into its resource name, so the message names the view
    // rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
