/*
 * Gives a typed reference to the single RecyclerView of the activity_base_user_feed_back_details
 * layout, whose root is a LinearLayout. inflate builds the layout and passes its root to bind, and
 * bind finds rvFeedbackDetails by ID and builds the instance only when that view exists; otherwise
 * it throws a NullPointerException with the ID's resource name.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ActivityBaseUserFeedBackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFeedbackDetails;

  private ActivityBaseUserFeedBackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFeedbackDetails) {
    this.rootView = rootView;
    this.rvFeedbackDetails = rvFeedbackDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseUserFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseUserFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; with attachToParent true, parent must be non-null
    // for the addView that follows.
    View root = inflater.inflate(R.layout.activity_base_user_feed_back_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseUserFeedBackDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.rvFeedbackDetails;
      RecyclerView rvFeedbackDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when the RecyclerView
      // was found.
      return new ActivityBaseUserFeedBackDetailsBinding((LinearLayout) rootView, rvFeedbackDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
