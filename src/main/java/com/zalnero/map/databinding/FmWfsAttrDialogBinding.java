/*
 * Gives typed access to the fm_wfs_attr_dialog layout, whose root is a CardView holding an
 * ImageView, a ProgressBar, a RecyclerView and a TextView. inflate builds the view tree and hands
 * it to bind. bind resolves the four children in the order iv_close, pb_loading,
 * recycler_jkm_detail, tv_title and builds the binding only when all of them exist. Callers then
 * drive the dialog through these fields; nothing here shows, hides or fills them.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class FmWfsAttrDialogBinding implements ViewBinding {
  /**
   * A CardView rather than a ConstraintLayout, so getRoot's return type differs from that of
   * several other bindings in this package.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerJkmDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set once here, and bind is the only caller.
   */
  private FmWfsAttrDialogBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView recyclerJkmDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.recyclerJkmDetail = recyclerJkmDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmWfsAttrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmWfsAttrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the CardView itself; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fm_wfs_attr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmWfsAttrDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recycler_jkm_detail;
      RecyclerView recyclerJkmDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJkmDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the CardView cast throws ClassCastException if the
      // layout root changes type.
      return new FmWfsAttrDialogBinding((CardView) rootView, ivClose, pbLoading, recyclerJkmDetail,
          tvTitle);
    }
    // id still holds the failed lookup, e.g. R.id.pb_loading when only the ProgressBar is absent,
    // so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
