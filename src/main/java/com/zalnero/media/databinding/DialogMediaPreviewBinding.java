/*
 * inflate always inflates detached and, when asked, adds the root to the parent itself; bind then
 * looks up each required child by id. The first lookup that fails leaves the labelled block, and
 * the exception names that resource. A layout missing several views therefore reports only the
 * first one in the order back, delete, head, page number, title, pager. The root is cast to
 * FrameLayout without a check, so a root of another type fails with ClassCastException instead.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.media.R;

/**
 * Binds the six required views of R.layout.dialog_media_preview: the pager and the head bar with
 * back, title, page number and delete, under a FrameLayout root.
 */
public final class DialogMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogMediaPreviewBack;

  @NonNull
  public final LinearLayout llDialogMediaPreviewDelete;

  @NonNull
  public final LinearLayout llDialogMediaPreviewHead;

  @NonNull
  public final TextView tvDialogMediaPreviewPageNumber;

  @NonNull
  public final TextView tvDialogMediaPreviewTitle;

  @NonNull
  public final ViewPager vpDialogMediaPreview;

  private DialogMediaPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogMediaPreviewBack, @NonNull LinearLayout llDialogMediaPreviewDelete,
      @NonNull LinearLayout llDialogMediaPreviewHead,
      @NonNull TextView tvDialogMediaPreviewPageNumber,
      @NonNull TextView tvDialogMediaPreviewTitle, @NonNull ViewPager vpDialogMediaPreview) {
    this.rootView = rootView;
    this.ivDialogMediaPreviewBack = ivDialogMediaPreviewBack;
    this.llDialogMediaPreviewDelete = llDialogMediaPreviewDelete;
    this.llDialogMediaPreviewHead = llDialogMediaPreviewHead;
    this.tvDialogMediaPreviewPageNumber = tvDialogMediaPreviewPageNumber;
    this.tvDialogMediaPreviewTitle = tvDialogMediaPreviewTitle;
    this.vpDialogMediaPreview = vpDialogMediaPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the inflated root, which is the only way to reach it.
    return rootView;
  }

  @NonNull
  public static DialogMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names the missing view.
    missingId: {
      id = R.id.ivDialogMediaPreviewBack;
      ImageView ivDialogMediaPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMediaPreviewBack == null) {
        break missingId;
      }

      id = R.id.llDialogMediaPreviewDelete;
      LinearLayout llDialogMediaPreviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDialogMediaPreviewDelete == null) {
        break missingId;
      }

      id = R.id.llDialogMediaPreviewHead;
      LinearLayout llDialogMediaPreviewHead = ViewBindings.findChildViewById(rootView, id);
      if (llDialogMediaPreviewHead == null) {
        break missingId;
      }

      id = R.id.tvDialogMediaPreviewPageNumber;
      TextView tvDialogMediaPreviewPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMediaPreviewPageNumber == null) {
        break missingId;
      }

      id = R.id.tvDialogMediaPreviewTitle;
      TextView tvDialogMediaPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMediaPreviewTitle == null) {
        break missingId;
      }

      id = R.id.vpDialogMediaPreview;
      ViewPager vpDialogMediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpDialogMediaPreview == null) {
        break missingId;
      }

      return new DialogMediaPreviewBinding((FrameLayout) rootView, ivDialogMediaPreviewBack,
          llDialogMediaPreviewDelete, llDialogMediaPreviewHead, tvDialogMediaPreviewPageNumber,
          tvDialogMediaPreviewTitle, vpDialogMediaPreview);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
