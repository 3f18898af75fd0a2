/*
 * Binds the views that dropdown_button inflates directly into a caller-supplied parent, so the
 * parent itself serves as the root. Unlike the other bindings here, it has no parentless inflate.
 * bind requires a bottomLine View and a textView TextView below that root and throws, naming the
 * first one missing.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class DropdownButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView textView;

  private DropdownButtonBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check runs despite @NonNull, which is not enforced at runtime. It fails with
    // "parent" before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then receives parent
    // rather than a separate root, so getRoot returns the caller's ViewGroup.
    inflater.inflate(R.layout.dropdown_button, parent);
    return bind(parent);
  }

  @NonNull
  public static DropdownButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No cast is needed because this binding's root is typed as a plain View.
      return new DropdownButtonBinding(rootView, bottomLine, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
