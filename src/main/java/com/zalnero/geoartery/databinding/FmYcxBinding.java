/*
 * Binds the fm_ycx layout: a RelativeLayout root with three TextView fields named as buttons, a
 * Button, and a CardView plus a message TextView. inflate builds the tree and calls bind, which
 * resolves the six children by ID, each required, and wraps them in a holder with final fields.
 * The first child not found ends binding with a NullPointerException naming its ID.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FmYcxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The views found under btn_draw, btn_list and btn_take must be TextView or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnDraw;

  @NonNull
  public final TextView btnList;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final TextView btnTake;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final TextView tvMessage;

  private FmYcxBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDraw,
      @NonNull TextView btnList, @NonNull Button btnQuery, @NonNull TextView btnTake,
      @NonNull CardView cvMessage, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnDraw = btnDraw;
    this.btnList = btnList;
    this.btnQuery = btnQuery;
    this.btnTake = btnTake;
    this.cvMessage = cvMessage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmYcxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmYcxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true calls addView on parent, so a null parent with true fails; the
    // inflate(inflater) overload always passes null and false.
    View root = inflater.inflate(R.layout.fm_ycx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmYcxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_draw;
      TextView btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btn_list;
      TextView btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      // btnQuery must be a Button; a view of another type under this ID fails the implicit cast
      // with ClassCastException rather than the missing-view exception.
      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_take;
      TextView btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.cv_message;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FmYcxBinding((RelativeLayout) rootView, btnDraw, btnList, btnQuery, btnTake,
          cvMessage, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
