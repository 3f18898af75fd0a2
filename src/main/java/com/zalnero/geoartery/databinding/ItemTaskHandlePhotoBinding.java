/*
 * Binds the item_task_handle_photo layout, a LinearLayout root with a tvPhotoType TextView, and
 * exposes the root twice: through getRoot and as itemAll. inflate creates the tree and hands it to
 * bind, which needs just one child lookup.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemTaskHandlePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * finding a child.
   */
  @NonNull
  public final LinearLayout itemAll;

  @NonNull
  public final TextView tvPhotoType;

  private ItemTaskHandlePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAll, @NonNull TextView tvPhotoType) {
    this.rootView = rootView;
    this.itemAll = itemAll;
    this.tvPhotoType = tvPhotoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHandlePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHandlePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_handle_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHandlePhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // This line runs before id is assigned but cannot reach the break, so id is always set when
      // the code after the block runs.
      LinearLayout itemAll = (LinearLayout) rootView;

      id = R.id.tvPhotoType;
      TextView tvPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoType == null) {
        break missingId;
      }

      // The first and second arguments are the same view cast to LinearLayout.
      return new ItemTaskHandlePhotoBinding((LinearLayout) rootView, itemAll, tvPhotoType);
    }
    // Reached only when tvPhotoType is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
