/*
 * Wraps item_photo_assist_info, a LinearLayout root with one TextView, tvItemPhotoAssistInfoData.
 * With a single child, bind checks it directly and throws a NullPointerException carrying its
 * resource name, with no labeled block.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.media.R;

/**
 * 作用：Item photo assist info binding
 */
public final class ItemPhotoAssistInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemPhotoAssistInfoData;

  private ItemPhotoAssistInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemPhotoAssistInfoData) {
    this.rootView = rootView;
    this.tvItemPhotoAssistInfoData = tvItemPhotoAssistInfoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAssistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams; addView runs on it when attachToParent is true, so parent
   * must then be non-null.
   */
  @NonNull
  public static ItemPhotoAssistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_assist_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAssistInfoBinding bind(@NonNull View rootView) {
    // getResourceName is called only on failure, so a successful bind does no resource-name
    // lookup.
    int id = R.id.tvItemPhotoAssistInfoData;
    TextView tvItemPhotoAssistInfoData = ViewBindings.findChildViewById(rootView, id);
    if (tvItemPhotoAssistInfoData == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires a LinearLayout root; any other root type throws ClassCastException.
    return new ItemPhotoAssistInfoBinding((LinearLayout) rootView, tvItemPhotoAssistInfoData);
  }
}
