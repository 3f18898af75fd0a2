/*
 * Binds the dialog_xscx_lc layout: a ListView, a LinearLayout and a material TabLayout under a
 * LinearLayout root. inflate feeds bind, which checks the three children in order and throws on
 * the first one absent. A returned binding therefore always has all three references set.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogXscxLcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llThreeRowXzq;

  @NonNull
  public final TabLayout tab;

  private DialogXscxLcBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout llThreeRowXzq, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.listView = listView;
    this.llThreeRowXzq = llThreeRowXzq;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXscxLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXscxLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root with the parent's layout
    // params. A true attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_xscx_lc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXscxLcBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // If listView and llThreeRowXzq are present but tab is absent, the break leaves id at R.id.tab
    // and the exception reports that name.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llThreeRowXzq;
      LinearLayout llThreeRowXzq = ViewBindings.findChildViewById(rootView, id);
      if (llThreeRowXzq == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the three
      // lookups have succeeded.
      return new DialogXscxLcBinding((LinearLayout) rootView, listView, llThreeRowXzq, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
