/*
 * Wraps the fragment_message_work layout and exposes its RecyclerView, rvMessageWork, as a final
 * field. Callers inflate through either overload or call bind on an existing tree; each path
 * checks for the child once and returns a binding whose getRoot is the ConstraintLayout root.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class FragmentMessageWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMessageWork;

  private FragmentMessageWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMessageWork) {
    this.rootView = rootView;
    this.rvMessageWork = rvMessageWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; attachment is done by hand below, so the same view is
    // bound whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_message_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for a missing child: break skips the return and lands
    // on the throw with id set to the view that was absent.
    missingId: {
      id = R.id.rvMessageWork;
      RecyclerView rvMessageWork = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageWork == null) {
        break missingId;
      }

      return new FragmentMessageWorkBinding((ConstraintLayout) rootView, rvMessageWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
