/*
 * Binds the fragment_task_association layout, exposing its RecyclerView rvTaskAssociation
 * alongside the LinearLayout root. Instances come from inflate, which inflates and then binds, or
 * from bind on an existing root view; bind throws when rvTaskAssociation is absent.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FragmentTaskAssociationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTaskAssociation;

  private FragmentTaskAssociationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTaskAssociation) {
    this.rootView = rootView;
    this.rvTaskAssociation = rvTaskAssociation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation; attaching is done
    // separately so bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_task_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAssociationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single required view, a break here always means rvTaskAssociation was not found
      // beneath the root.
      id = R.id.rvTaskAssociation;
      RecyclerView rvTaskAssociation = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskAssociation == null) {
        break missingId;
      }

      return new FragmentTaskAssociationBinding((LinearLayout) rootView, rvTaskAssociation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of rvTaskAssociation rather than its numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
