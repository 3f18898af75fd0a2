/*
 * Binds the dialog_task_received layout, whose RelativeLayout root holds two clear icons, a
 * LinearLayout, a RecyclerView and four text views. inflate builds the view tree and then calls
 * bind. bind walks the eight IDs in a fixed order and throws at the first absent one; otherwise it
 * passes every found view to the private constructor. The fields are final and public, so callers
 * read children directly and nothing can reassign them after binding.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

/**
 * Each public field maps to one child ID, but tvReset and tvSubmit come from snake-case IDs rather
 * than IDs spelled like the field.
 */
public final class DialogTaskReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClearBackState;

  @NonNull
  public final ImageView ivClearSelectAddress;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvReturnContent;

  @NonNull
  public final TextView tvSubmit;

  private DialogTaskReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClearBackState, @NonNull ImageView ivClearSelectAddress,
      @NonNull LinearLayout llAll, @NonNull RecyclerView searchRecycler,
      @NonNull TextView tvAddress, @NonNull TextView tvReset, @NonNull TextView tvReturnContent,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClearBackState = ivClearBackState;
    this.ivClearSelectAddress = ivClearSelectAddress;
    this.llAll = llAll;
    this.searchRecycler = searchRecycler;
    this.tvAddress = tvAddress;
    this.tvReset = tvReset;
    this.tvReturnContent = tvReturnContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent, so the root gets no layout params from a container and is not added
   * anywhere.
   */
  @NonNull
  public static DialogTaskReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attaching means the returned view is the inflated
    // RelativeLayout itself; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_task_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskReceivedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its ID can be reported.
    int id;
    // Checks run in constructor argument order, so if both llAll and tv_submit are absent, the
    // error names llAll.
    missingId: {
      id = R.id.ivClearBackState;
      ImageView ivClearBackState = ViewBindings.findChildViewById(rootView, id);
      if (ivClearBackState == null) {
        break missingId;
      }

      id = R.id.ivClearSelectAddress;
      ImageView ivClearSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSelectAddress == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The ID here is tv_reset, not tvReset, so a failure at this step reports the snake-case
      // name.
      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvReturnContent;
      TextView tvReturnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reaching this line means all eight children were found, but the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogTaskReceivedBinding((RelativeLayout) rootView, ivClearBackState,
          ivClearSelectAddress, llAll, searchRecycler, tvAddress, tvReset, tvReturnContent,
          tvSubmit);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, and the message
    // appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
