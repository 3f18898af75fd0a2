/*
 * Holds typed references to the four child views of the item_base_data_manager_list layout under a
 * LinearLayout root. The inflate overloads inflate that layout and pass the result to bind. bind
 * finds each child by id in turn and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ItemBaseDataManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDataManagerListIndicator;

  @NonNull
  public final TextView tvDataManagerListName;

  @NonNull
  public final TextView tvDataManagerListNumber;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View vItemDataManager;

  private ItemBaseDataManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDataManagerListIndicator, @NonNull TextView tvDataManagerListName,
      @NonNull TextView tvDataManagerListNumber, @NonNull View vItemDataManager) {
    this.rootView = rootView;
    this.ivDataManagerListIndicator = ivDataManagerListIndicator;
    this.tvDataManagerListName = tvDataManagerListName;
    this.tvDataManagerListNumber = tvDataManagerListNumber;
    this.vItemDataManager = vItemDataManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseDataManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseDataManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is this layout's root, which bind casts
    // to LinearLayout. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_base_data_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseDataManagerListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run in the order indicator, name, number, then vItemDataManager. If only
    // tvDataManagerListNumber is absent, the first two succeed, that break fires, and the message
    // carries that id's full resource name.
    missingId: {
      id = R.id.ivDataManagerListIndicator;
      ImageView ivDataManagerListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDataManagerListIndicator == null) {
        break missingId;
      }

      id = R.id.tvDataManagerListName;
      TextView tvDataManagerListName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataManagerListName == null) {
        break missingId;
      }

      id = R.id.tvDataManagerListNumber;
      TextView tvDataManagerListNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDataManagerListNumber == null) {
        break missingId;
      }

      id = R.id.vItemDataManager;
      View vItemDataManager = ViewBindings.findChildViewById(rootView, id);
      if (vItemDataManager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemBaseDataManagerListBinding((LinearLayout) rootView,
          ivDataManagerListIndicator, tvDataManagerListName, tvDataManagerListNumber,
          vItemDataManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
