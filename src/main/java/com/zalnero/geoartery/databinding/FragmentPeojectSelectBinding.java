/*
 * Binds the fragment_peoject_select layout, whose only required child is the RecyclerView
 * fcsRecycler, to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up that one view and either wraps it with the LinearLayout root or throws.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FragmentPeojectSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fcsRecycler;

  private FragmentPeojectSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fcsRecycler) {
    this.rootView = rootView;
    this.fcsRecycler = fcsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeojectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeojectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root rather than parent; attaching,
    // when asked, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_peoject_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeojectSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fcsRecycler;
      RecyclerView fcsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fcsRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentPeojectSelectBinding((LinearLayout) rootView, fcsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
