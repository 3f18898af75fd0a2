/*
 * Holds typed references to the view_searchx_layout views: a Button, an EditText, an ImageView,
 * and a LinearLayout with a TextView, all under a LinearLayout root. inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind; callers with an existing root call
 * bind directly. bind finds the five views in a fixed order. It throws a NullPointerException
 * naming the first ID it cannot find, so an instance exists only when every field is non-null.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ViewSearchxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSearchX;

  @NonNull
  public final EditText etSearchX;

  @NonNull
  public final ImageView ivSearchXClear;

  @NonNull
  public final LinearLayout llViewSearchXAddress;

  @NonNull
  public final TextView tvViewSearchXAddressName;

  private ViewSearchxLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btSearchX,
      @NonNull EditText etSearchX, @NonNull ImageView ivSearchXClear,
      @NonNull LinearLayout llViewSearchXAddress, @NonNull TextView tvViewSearchXAddressName) {
    this.rootView = rootView;
    this.btSearchX = btSearchX;
    this.etSearchX = etSearchX;
    this.ivSearchXClear = ivSearchXClear;
    this.llViewSearchXAddress = llViewSearchXAddress;
    this.tvViewSearchXAddressName = tvViewSearchXAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no layout parameters from a container are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that bind runs on the detached root; attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.view_searchx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchxLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike the other bindings, these IDs are camel case, and each one must match the layout
      // XML exactly for the lookup to succeed.
      id = R.id.btSearchX;
      Button btSearchX = ViewBindings.findChildViewById(rootView, id);
      if (btSearchX == null) {
        break missingId;
      }

      id = R.id.etSearchX;
      EditText etSearchX = ViewBindings.findChildViewById(rootView, id);
      if (etSearchX == null) {
        break missingId;
      }

      id = R.id.ivSearchXClear;
      ImageView ivSearchXClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchXClear == null) {
        break missingId;
      }

      id = R.id.llViewSearchXAddress;
      LinearLayout llViewSearchXAddress = ViewBindings.findChildViewById(rootView, id);
      if (llViewSearchXAddress == null) {
        break missingId;
      }

      id = R.id.tvViewSearchXAddressName;
      TextView tvViewSearchXAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSearchXAddressName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException here.
      return new ViewSearchxLayoutBinding((LinearLayout) rootView, btSearchX, etSearchX,
          ivSearchXClear, llViewSearchXAddress, tvViewSearchXAddressName);
    }
    // getResourceName turns the numeric ID kept in id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
