/*
 * Binds the activity_base_documentation layout to typed fields, so callers reach the root
 * LinearLayout and three child views without repeated lookups. Both inflate overloads end in bind,
 * which looks up each required child by id and throws if any is absent. Only then does it build
 * the holder that getRoot and the public fields expose.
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

public final class ActivityBaseDocumentationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDocumentationRoot;

  @NonNull
  public final TextView tvDocumentationQuestion;

  @NonNull
  public final TextView tvDocumentationUserGuide;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field is
   * non-null.
   */
  private ActivityBaseDocumentationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDocumentationRoot, @NonNull TextView tvDocumentationQuestion,
      @NonNull TextView tvDocumentationUserGuide) {
    this.rootView = rootView;
    this.llDocumentationRoot = llDocumentationRoot;
    this.tvDocumentationQuestion = tvDocumentationQuestion;
    this.tvDocumentationUserGuide = tvDocumentationUserGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDocumentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here, so parent only supplies layout parameters and the
    // view is not added; the add happens below only when asked, and then parent must not be null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_documentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDocumentationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view in this order: llDocumentationRoot, tvDocumentationQuestion,
    // tvDocumentationUserGuide.
    missingId: {
      id = R.id.llDocumentationRoot;
      LinearLayout llDocumentationRoot = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentationRoot == null) {
        break missingId;
      }

      id = R.id.tvDocumentationQuestion;
      TextView tvDocumentationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentationQuestion == null) {
        break missingId;
      }

      id = R.id.tvDocumentationUserGuide;
      TextView tvDocumentationUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentationUserGuide == null) {
        break missingId;
      }

      return new ActivityBaseDocumentationBinding((LinearLayout) rootView, llDocumentationRoot,
          tvDocumentationQuestion, tvDocumentationUserGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
