/*
 * The view binding for a FrameLayout layout with a RecyclerView and a PlaceholderView. inflate
 * inflates the layout unattached, adds the root to the parent only when asked, then passes it to
 * bind. bind looks up each child by id in a fixed order and throws with the resource name of the
 * first one it cannot find.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.PlaceholderView;

/**
 * Binding for R.layout.fm_tzz_stream: the activity-stream list and the placeholder shown over it
 * when it has nothing to show.
 */
public final class FmTzzStreamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlaceholderView placeholder;

  private FmTzzStreamBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull PlaceholderView placeholder) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTzzStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTzzStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent.
    // Attaching happens just below.
    View root = inflater.inflate(R.layout.fm_tzz_stream, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTzzStreamBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // ViewBindings searches the root's descendants, not the root itself.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new FmTzzStreamBinding((FrameLayout) rootView, recyclerView, placeholder);
    }
    // The name has the form package:id/entry, for example com.zalnero.geoartery:id/placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
