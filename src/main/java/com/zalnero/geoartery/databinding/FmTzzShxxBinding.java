/*
 * Binds the fm_tzz_shxx layout, a LinearLayout root, to six typed views: an EditText, a
 * FrameLayout, a PlaceholderView, a RadioGroup and two TextViews. inflate inflates the layout
 * without attaching, adds it to parent only on request, then calls bind, which finds the six views
 * by id in order. The first absent id stops the search and is reported in a NullPointerException;
 * otherwise the private constructor stores all six.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.PlaceholderView;

public final class FmTzzShxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShyj;

  @NonNull
  public final FrameLayout flStream;

  /**
   * The view under R.id.placeholder must be a PlaceholderView; any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RadioGroup rgLchj;

  @NonNull
  public final TextView tvShjg;

  @NonNull
  public final TextView tvShyj;

  private FmTzzShxxBinding(@NonNull LinearLayout rootView, @NonNull EditText etShyj,
      @NonNull FrameLayout flStream, @NonNull PlaceholderView placeholder,
      @NonNull RadioGroup rgLchj, @NonNull TextView tvShjg, @NonNull TextView tvShyj) {
    this.rootView = rootView;
    this.etShyj = etShyj;
    this.flStream = flStream;
    this.placeholder = placeholder;
    this.rgLchj = rgLchj;
    this.tvShjg = tvShjg;
    this.tvShyj = tvShyj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTzzShxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTzzShxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root rather than parent; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fm_tzz_shxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTzzShxxBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.et_shyj;
      EditText etShyj = ViewBindings.findChildViewById(rootView, id);
      if (etShyj == null) {
        break missingId;
      }

      id = R.id.fl_stream;
      FrameLayout flStream = ViewBindings.findChildViewById(rootView, id);
      if (flStream == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Example: with et_shyj, fl_stream and placeholder present but the RadioGroup absent, the
      // block exits with id still equal to R.id.rgLchj and the message names that resource.
      id = R.id.rgLchj;
      RadioGroup rgLchj = ViewBindings.findChildViewById(rootView, id);
      if (rgLchj == null) {
        break missingId;
      }

      id = R.id.tv_shjg;
      TextView tvShjg = ViewBindings.findChildViewById(rootView, id);
      if (tvShjg == null) {
        break missingId;
      }

      id = R.id.tv_shyj;
      TextView tvShyj = ViewBindings.findChildViewById(rootView, id);
      if (tvShyj == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; throws ClassCastException if the root is not
      // a LinearLayout.
      return new FmTzzShxxBinding((LinearLayout) rootView, etShyj, flStream, placeholder, rgLchj,
          tvShjg, tvShyj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
