/*
 * Builds or wraps the fm_dialog_xuntian_level view tree, holding its LinearLayout root and the
 * three buttons btnCj, btnCurrent and btnWg. inflate creates the tree and delegates to bind. bind
 * requires all three buttons and throws, naming the first one that is absent.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class FmDialogXuntianLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCj;

  @NonNull
  public final Button btnCurrent;

  @NonNull
  public final Button btnWg;

  private FmDialogXuntianLevelBinding(@NonNull LinearLayout rootView, @NonNull Button btnCj,
      @NonNull Button btnCurrent, @NonNull Button btnWg) {
    this.rootView = rootView;
    this.btnCj = btnCj;
    this.btnCurrent = btnCurrent;
    this.btnWg = btnWg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDialogXuntianLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDialogXuntianLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params only; attaching is a separate step,
    // and when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.fm_dialog_xuntian_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDialogXuntianLevelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_cj, btn_current, then btn_wg; if both btn_current and btn_wg are missing,
    // the break at btn_current fires first, so only btn_current appears in the message.
    missingId: {
      id = R.id.btn_cj;
      Button btnCj = ViewBindings.findChildViewById(rootView, id);
      if (btnCj == null) {
        break missingId;
      }

      id = R.id.btn_current;
      Button btnCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.btn_wg;
      Button btnWg = ViewBindings.findChildViewById(rootView, id);
      if (btnWg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new FmDialogXuntianLevelBinding((LinearLayout) rootView, btnCj, btnCurrent, btnWg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
