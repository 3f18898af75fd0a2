/*
 * Holds typed references to the three children of the fm_jkm_item layout, an image and two text
 * views under a CardView root. The inflate methods inflate the layout and forward its root to
 * bind. bind returns a binding only after finding all three ids, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FmJkmItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivJkm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private FmJkmItemBinding(@NonNull CardView rootView, @NonNull ImageView ivJkm,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivJkm = ivJkm;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmJkmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmJkmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without attaching it;
    // when attaching is requested it is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fm_jkm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmJkmItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_jkm;
      ImageView ivJkm = ViewBindings.findChildViewById(rootView, id);
      if (ivJkm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // R.id.tv_title is also looked up by the detail dialog binding; each lookup searches only
      // under the rootView it is given, so the two layouts' title views are never confused.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point, and the CardView cast is the only check
      // made on the root itself.
      return new FmJkmItemBinding((CardView) rootView, ivJkm, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
