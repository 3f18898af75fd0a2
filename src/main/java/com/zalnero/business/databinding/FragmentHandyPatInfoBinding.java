/*
 * Binds the fragment_handy_pat_info layout, a LinearLayout root holding one required RecyclerView;
 * inflate builds the tree, and bind finds the recycler view and wraps both.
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

public final class FragmentHandyPatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as found; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHandyPatInfo;

  private FragmentHandyPatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHandyPatInfo) {
    this.rootView = rootView;
    this.rvHandyPatInfo = rvHandyPatInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandyPatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandyPatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_handy_pat_info, parent, false);
    // parent must be non-null here; addView attaches the root that was already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandyPatInfoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a missing rvHandyPatInfo is the only way to reach the error path, and
    // the message then names that id.
    missingId: {
      id = R.id.rvHandyPatInfo;
      RecyclerView rvHandyPatInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvHandyPatInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHandyPatInfoBinding((LinearLayout) rootView, rvHandyPatInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
