/*
 * Binds the activity_base_gps_authority layout, whose root is a ConstraintLayout, to a help button
 * and two text views held in final fields. The one-argument inflate delegates with no parent, and
 * the three-argument inflate inflates the layout and hands it to bind. bind resolves every child
 * by id before the private constructor runs, so a returned binding never holds a null view.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ActivityBaseGpsAuthorityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHelpDoc;

  @NonNull
  public final TextView tvGpsAuthorityBatteryWhitelist;

  @NonNull
  public final TextView tvGpsAuthorityOpenAuthority;

  private ActivityBaseGpsAuthorityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHelpDoc, @NonNull TextView tvGpsAuthorityBatteryWhitelist,
      @NonNull TextView tvGpsAuthorityOpenAuthority) {
    this.rootView = rootView;
    this.btnHelpDoc = btnHelpDoc;
    this.tvGpsAuthorityBatteryWhitelist = tvGpsAuthorityBatteryWhitelist;
    this.tvGpsAuthorityOpenAuthority = tvGpsAuthorityOpenAuthority;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseGpsAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseGpsAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_gps_authority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseGpsAuthorityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource name btn_help_doc is snake_case while the other two ids here match their
      // field names, so search the layout by the id form, not the field name.
      id = R.id.btn_help_doc;
      Button btnHelpDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpDoc == null) {
        break missingId;
      }

      id = R.id.tvGpsAuthorityBatteryWhitelist;
      TextView tvGpsAuthorityBatteryWhitelist = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsAuthorityBatteryWhitelist == null) {
        break missingId;
      }

      id = R.id.tvGpsAuthorityOpenAuthority;
      TextView tvGpsAuthorityOpenAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsAuthorityOpenAuthority == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all three children are found,
      // so a layout with the right children but a different root type throws ClassCastException
      // rather than the missing-view exception.
      return new ActivityBaseGpsAuthorityBinding((ConstraintLayout) rootView, btnHelpDoc,
          tvGpsAuthorityBatteryWhitelist, tvGpsAuthorityOpenAuthority);
    }
    // getResourceName turns the saved integer id into its full package:type/entry name for the
    // message; with the button absent, for example, the message ends in id/btn_help_doc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
