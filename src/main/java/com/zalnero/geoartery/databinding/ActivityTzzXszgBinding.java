/*
 * Binds the activity_tzz_xszg layout by finding six named descendants by id and storing them, with
 * the root LinearLayout, in final fields. Both inflate overloads end in bind, so every
 * construction path checks all six ids before the private constructor runs.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.geoartery.R;

public final class ActivityTzzXszgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStateDesc;

  @NonNull
  public final LinearLayout llTopTab;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbRollback;

  /**
   * The binding records no relation between rgLchj and the two RadioButton fields; each is found
   * independently by its own id.
   */
  @NonNull
  public final RadioGroup rgLchj;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTzzXszgBinding(@NonNull LinearLayout rootView, @NonNull Button btnStateDesc,
      @NonNull LinearLayout llTopTab, @NonNull RadioButton rbAll, @NonNull RadioButton rbRollback,
      @NonNull RadioGroup rgLchj, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnStateDesc = btnStateDesc;
    this.llTopTab = llTopTab;
    this.rbAll = rbAll;
    this.rbRollback = rbRollback;
    this.rgLchj = rgLchj;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTzzXszgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTzzXszgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_tzz_xszg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTzzXszgBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, leaving id on the missing view so the message can name it.
    // For example, a tree without rbRollback reports a name ending in id/rbRollback, and rgLchj
    // and viewPager are never searched.
    missingId: {
      id = R.id.btn_state_desc;
      Button btnStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnStateDesc == null) {
        break missingId;
      }

      id = R.id.ll_top_tab;
      LinearLayout llTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llTopTab == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbRollback;
      RadioButton rbRollback = ViewBindings.findChildViewById(rootView, id);
      if (rbRollback == null) {
        break missingId;
      }

      id = R.id.rgLchj;
      RadioGroup rgLchj = ViewBindings.findChildViewById(rootView, id);
      if (rgLchj == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all six views are found, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view message.
      return new ActivityTzzXszgBinding((LinearLayout) rootView, btnStateDesc, llTopTab, rbAll,
          rbRollback, rgLchj, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
