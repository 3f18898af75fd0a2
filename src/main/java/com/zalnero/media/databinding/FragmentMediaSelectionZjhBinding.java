/*
 * Wraps the fragment_media_selection_zjh layout: a FrameLayout root, exposed both through getRoot
 * and as flMain, and one required RecyclerView below it. inflate creates the tree and hands it to
 * bind. bind throws a NullPointerException with the recyclerview resource name when that child is
 * absent.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.media.R;

/**
 * 作用：Media selection zjh binding
 */
public final class FragmentMediaSelectionZjhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentMediaSelectionZjhBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMain, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSelectionZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaSelectionZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media_selection_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaSelectionZjhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails with ClassCastException before the RecyclerView is
      // looked up.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentMediaSelectionZjhBinding((FrameLayout) rootView, flMain, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
