/*
 * Gives typed, non-null references to a progress bar and two text views inside the
 * dialog_download_progress layout, whose root is a LinearLayout. Both inflate overloads end in
 * bind. bind looks up every required child and throws if one is absent. Only after all lookups
 * succeed does it call the private constructor, so an instance never holds a null field.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvPercent;

  private DialogDownloadProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReply, @NonNull ProgressBar pbDownload, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.pbDownload = pbDownload;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // always receives the layout's own root. Passing parent still lets the inflater build layout
    // params for that root.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first view
    // that was not found. For example, if btn_reply is found but pb_download is not, the block
    // exits with id equal to R.id.pb_download.
    int id;
    missingId: {
      id = R.id.btn_reply;
      TextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new DialogDownloadProgressBinding((LinearLayout) rootView, btnReply, pbDownload,
          tvPercent);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
