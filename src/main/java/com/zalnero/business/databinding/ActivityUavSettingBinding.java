/*
 * Inflates or wraps the activity_uav_setting layout and hands out typed references to nine of its
 * child views: three radio buttons, a radio group, four IndicatorSeekBar widgets and a text view.
 * Both inflate overloads end in bind, so a binding is only ever built in one place, after every id
 * has been found. The fields are final and set once in the private constructor. A caller inflates,
 * gives getRoot() to the screen, and then works with the public fields.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityUavSettingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbUavSettingChina;

  @NonNull
  public final RadioButton rbUavSettingJapan;

  @NonNull
  public final RadioButton rbUavSettingUsa;

  @NonNull
  public final RadioGroup rgUavSettingStyle;

  @NonNull
  public final IndicatorSeekBar sbUavSettingGoHomeHeight;

  @NonNull
  public final IndicatorSeekBar sbUavSettingLowBattery;

  @NonNull
  public final IndicatorSeekBar sbUavSettingMaxHeight;

  @NonNull
  public final IndicatorSeekBar sbUavSettingMaxRadius;

  @NonNull
  public final TextView tvUavSettingUser;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityUavSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbUavSettingChina, @NonNull RadioButton rbUavSettingJapan,
      @NonNull RadioButton rbUavSettingUsa, @NonNull RadioGroup rgUavSettingStyle,
      @NonNull IndicatorSeekBar sbUavSettingGoHomeHeight,
      @NonNull IndicatorSeekBar sbUavSettingLowBattery,
      @NonNull IndicatorSeekBar sbUavSettingMaxHeight,
      @NonNull IndicatorSeekBar sbUavSettingMaxRadius, @NonNull TextView tvUavSettingUser) {
    this.rootView = rootView;
    this.rbUavSettingChina = rbUavSettingChina;
    this.rbUavSettingJapan = rbUavSettingJapan;
    this.rbUavSettingUsa = rbUavSettingUsa;
    this.rgUavSettingStyle = rgUavSettingStyle;
    this.sbUavSettingGoHomeHeight = sbUavSettingGoHomeHeight;
    this.sbUavSettingLowBattery = sbUavSettingLowBattery;
    this.sbUavSettingMaxHeight = sbUavSettingMaxHeight;
    this.sbUavSettingMaxRadius = sbUavSettingMaxRadius;
    this.tvUavSettingUser = tvUavSettingUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityUavSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUavSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, and the addView below does the attaching. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_uav_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUavSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Each step stores its id in id before searching, so when a break leaves the block, id still
    // names the view that was not found. Example: if rbUavSettingChina is found but
    // rbUavSettingJapan is not, the break after the Japan lookup skips the return with id equal to
    // R.id.rbUavSettingJapan.
    missingId: {
      id = R.id.rbUavSettingChina;
      // findChildViewById returns null rather than throwing when no view below rootView has this
      // id.
      RadioButton rbUavSettingChina = ViewBindings.findChildViewById(rootView, id);
      if (rbUavSettingChina == null) {
        break missingId;
      }

      id = R.id.rbUavSettingJapan;
      RadioButton rbUavSettingJapan = ViewBindings.findChildViewById(rootView, id);
      if (rbUavSettingJapan == null) {
        break missingId;
      }

      id = R.id.rbUavSettingUsa;
      RadioButton rbUavSettingUsa = ViewBindings.findChildViewById(rootView, id);
      if (rbUavSettingUsa == null) {
        break missingId;
      }

      id = R.id.rgUavSettingStyle;
      RadioGroup rgUavSettingStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgUavSettingStyle == null) {
        break missingId;
      }

      id = R.id.sbUavSettingGoHomeHeight;
      IndicatorSeekBar sbUavSettingGoHomeHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbUavSettingGoHomeHeight == null) {
        break missingId;
      }

      id = R.id.sbUavSettingLowBattery;
      IndicatorSeekBar sbUavSettingLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (sbUavSettingLowBattery == null) {
        break missingId;
      }

      id = R.id.sbUavSettingMaxHeight;
      IndicatorSeekBar sbUavSettingMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbUavSettingMaxHeight == null) {
        break missingId;
      }

      id = R.id.sbUavSettingMaxRadius;
      IndicatorSeekBar sbUavSettingMaxRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbUavSettingMaxRadius == null) {
        break missingId;
      }

      id = R.id.tvUavSettingUser;
      TextView tvUavSettingUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUavSettingUser == null) {
        break missingId;
      }

      // All nine lookups have succeeded by here; the cast throws a ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityUavSettingBinding((LinearLayout) rootView, rbUavSettingChina,
          rbUavSettingJapan, rbUavSettingUsa, rgUavSettingStyle, sbUavSettingGoHomeHeight,
          sbUavSettingLowBattery, sbUavSettingMaxHeight, sbUavSettingMaxRadius, tvUavSettingUser);
    }
    // getResourceName turns the int id into its package:type/entry form, so in the example above
    // the message ends in id/rbUavSettingJapan instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
