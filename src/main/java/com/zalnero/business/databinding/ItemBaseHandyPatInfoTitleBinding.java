/*
 * Binds the item_base_handy_pat_info_title layout: a LinearLayout root with an ImageView and two
 * TextViews. Both inflate overloads inflate the layout unattached, add it to a parent when asked,
 * and call bind. bind looks up the three children in order and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ItemBaseHandyPatInfoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandyPatIndicator;

  @NonNull
  public final TextView tvHandyPatName;

  @NonNull
  public final TextView tvHandyPatNumber;

  private ItemBaseHandyPatInfoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHandyPatIndicator, @NonNull TextView tvHandyPatName,
      @NonNull TextView tvHandyPatNumber) {
    this.rootView = rootView;
    this.ivHandyPatIndicator = ivHandyPatIndicator;
    this.tvHandyPatName = tvHandyPatName;
    this.tvHandyPatNumber = tvHandyPatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseHandyPatInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseHandyPatInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.item_base_handy_pat_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseHandyPatInfoTitleBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one.
    int id;
    // A null lookup breaks out of this block and skips the return. For example, if tvHandyPatName
    // is absent, the indicator lookup succeeds, this block exits at the second check, and
    // tvHandyPatNumber is never searched.
    missingId: {
      id = R.id.ivHandyPatIndicator;
      ImageView ivHandyPatIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHandyPatIndicator == null) {
        break missingId;
      }

      id = R.id.tvHandyPatName;
      TextView tvHandyPatName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatName == null) {
        break missingId;
      }

      id = R.id.tvHandyPatNumber;
      TextView tvHandyPatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // and this happens only after all three lookups succeed.
      return new ItemBaseHandyPatInfoTitleBinding((LinearLayout) rootView, ivHandyPatIndicator,
          tvHandyPatName, tvHandyPatNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
