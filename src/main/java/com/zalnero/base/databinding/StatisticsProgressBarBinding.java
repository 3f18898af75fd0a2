/*
 * Binds statistics_progress_bar: a RelativeLayout root holding two LinearLayouts,
 * progressBackground and progressContent. inflate delegates to bind, which finds both by ID in
 * that order. It builds the binding only when both exist and otherwise throws with the first
 * missing ID's resource name.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

public final class StatisticsProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout progressBackground;

  @NonNull
  public final LinearLayout progressContent;

  private StatisticsProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout progressBackground, @NonNull LinearLayout progressContent) {
    this.rootView = rootView;
    this.progressBackground = progressBackground;
    this.progressContent = progressContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attach returns the layout root for bind; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.statistics_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is in progress. If progress_background is present but
    // progress_content is absent, the break happens at the second check and the message names
    // progress_content.
    missingId: {
      id = R.id.progress_background;
      LinearLayout progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_content;
      LinearLayout progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, after both
      // children were already found.
      return new StatisticsProgressBarBinding((RelativeLayout) rootView, progressBackground,
          progressContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
