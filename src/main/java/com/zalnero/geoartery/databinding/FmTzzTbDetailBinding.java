/*
 * The view binding for a LinearLayout layout with a TextView, an EditText and a second TextView.
 * inflate inflates the layout without attaching it, adds the root to the parent only when asked,
 * and calls bind. bind finds tv_wtll, et_wtms and tv_number in that order and throws with the
 * resource name of the first one missing. Views outside these three ids are not bound and must be
 * found by id.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

/**
 * Binding for R.layout.fm_tzz_tb_detail: problem type, description and photo count of a
 * patrol plot. The photo fragment goes into fl_photo, which is looked up by id.
 */
public final class FmTzzTbDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWtll;

  @NonNull
  public final EditText etWtms;

  @NonNull
  public final TextView tvNumber;

  private FmTzzTbDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWtll, @NonNull EditText etWtms, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvWtll = tvWtll;
    this.etWtms = etWtms;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTzzTbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTzzTbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root LinearLayout that bind expects. Attaching,
    // when asked, happens on the next line.
    View root = inflater.inflate(R.layout.fm_tzz_tb_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTzzTbDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.tv_wtll;
      // The search covers the root's descendants but not the root itself. A view that is not found
      // gives null.
      TextView tvWtll = ViewBindings.findChildViewById(rootView, id);
      if (tvWtll == null) {
        break missingId;
      }

      id = R.id.et_wtms;
      // The field is typed as EditText, so a view with this id of another class would fail the
      // generic lookup.
      EditText etWtms = ViewBindings.findChildViewById(rootView, id);
      if (etWtms == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FmTzzTbDetailBinding((LinearLayout) rootView, tvWtll, etWtms, tvNumber);
    }
    // getResourceName gives package:id/entry, for example com.zalnero.geoartery:id/et_wtms when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
