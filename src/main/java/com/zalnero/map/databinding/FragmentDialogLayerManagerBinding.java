/*
 * Binds the fragment_dialog_layer_manager layout, whose top view is a ScrollView, to two typed
 * fields. inflate builds the tree, and bind finds lm_parent and then vLayerGroup, throwing with
 * the name of the first id it cannot find.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;

public final class FragmentDialogLayerManagerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout lmParent;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLayerGroup;

  private FragmentDialogLayerManagerBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout lmParent, @NonNull View vLayerGroup) {
    this.rootView = rootView;
    this.lmParent = lmParent;
    this.vLayerGroup = vLayerGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLayerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLayerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand so that bind gets the
    // new ScrollView, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_layer_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLayerManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lm_parent;
      LinearLayout lmParent = ViewBindings.findChildViewById(rootView, id);
      if (lmParent == null) {
        break missingId;
      }

      id = R.id.vLayerGroup;
      View vLayerGroup = ViewBindings.findChildViewById(rootView, id);
      if (vLayerGroup == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView; any other type throws ClassCastException
      // here even when both children were found.
      return new FragmentDialogLayerManagerBinding((ScrollView) rootView, lmParent, vLayerGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
