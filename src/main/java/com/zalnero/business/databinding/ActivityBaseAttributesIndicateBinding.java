/*
 * Exposes the ExpandableListView and the apply TextView of activity_base_attributes_indicate,
 * whose root is a LinearLayout. inflate creates the layout and calls bind. bind finds both
 * children by id and throws with the missing id's resource name if either is absent.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ActivityBaseAttributesIndicateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView exListview;

  @NonNull
  public final TextView tvApply;

  private ActivityBaseAttributesIndicateBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView exListview, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.exListview = exListview;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAttributesIndicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAttributesIndicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false with a real parent still builds the root's layout params from the parent; the addView
    // below then attaches the same root that bind receives.
    View root = inflater.inflate(R.layout.activity_base_attributes_indicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAttributesIndicateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The resource ids are ex_listview and tv_apply while the fields are exListview and tvApply;
      // a missing ex_listview stops the search before tv_apply is tried.
      id = R.id.ex_listview;
      ExpandableListView exListview = ViewBindings.findChildViewById(rootView, id);
      if (exListview == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityBaseAttributesIndicateBinding((LinearLayout) rootView, exListview, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
