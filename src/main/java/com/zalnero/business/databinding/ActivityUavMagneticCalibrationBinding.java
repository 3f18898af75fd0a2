/*
 * Gives typed, final references to the views of the activity_uav_magnetic_calibration layout under
 * a LinearLayout root: a start Button, an ImageView and a TextView for the correction step, and
 * the llUavMagneticTps LinearLayout. Either inflate method inflates the layout and passes its root
 * to bind, which finds the four children by ID in field order and only then calls the private
 * constructor, so every public field of a returned instance is non-null. The first child not found
 * ends bind with a NullPointerException naming its ID.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class ActivityUavMagneticCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUavMagneticCorrectionStart;

  @NonNull
  public final ImageView ivUavMagneticCorrectionStep;

  @NonNull
  public final LinearLayout llUavMagneticTps;

  @NonNull
  public final TextView tvUavMagneticCorrectionStep;

  /**
   * Private, so instances come only from bind after all four children have been checked.
   */
  private ActivityUavMagneticCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUavMagneticCorrectionStart, @NonNull ImageView ivUavMagneticCorrectionStep,
      @NonNull LinearLayout llUavMagneticTps, @NonNull TextView tvUavMagneticCorrectionStep) {
    this.rootView = rootView;
    this.btnUavMagneticCorrectionStart = btnUavMagneticCorrectionStart;
    this.ivUavMagneticCorrectionStep = ivUavMagneticCorrectionStep;
    this.llUavMagneticTps = llUavMagneticTps;
    this.tvUavMagneticCorrectionStep = tvUavMagneticCorrectionStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUavMagneticCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUavMagneticCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_uav_magnetic_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child is reported while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUavMagneticCalibrationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnUavMagneticCorrectionStart;
      // The generic lookup casts to Button here; a child with this ID but of another class throws
      // ClassCastException, not the missing-view error.
      Button btnUavMagneticCorrectionStart = ViewBindings.findChildViewById(rootView, id);
      if (btnUavMagneticCorrectionStart == null) {
        break missingId;
      }

      id = R.id.ivUavMagneticCorrectionStep;
      ImageView ivUavMagneticCorrectionStep = ViewBindings.findChildViewById(rootView, id);
      if (ivUavMagneticCorrectionStep == null) {
        break missingId;
      }

      id = R.id.llUavMagneticTps;
      LinearLayout llUavMagneticTps = ViewBindings.findChildViewById(rootView, id);
      if (llUavMagneticTps == null) {
        break missingId;
      }

      id = R.id.tvUavMagneticCorrectionStep;
      TextView tvUavMagneticCorrectionStep = ViewBindings.findChildViewById(rootView, id);
      if (tvUavMagneticCorrectionStep == null) {
        break missingId;
      }

      return new ActivityUavMagneticCalibrationBinding((LinearLayout) rootView,
          btnUavMagneticCorrectionStart, ivUavMagneticCorrectionStep, llUavMagneticTps,
          tvUavMagneticCorrectionStep);
    }
    // id holds the last ID tried, which is the one whose lookup returned null; with no ImageView,
    // for example, the message names ivUavMagneticCorrectionStep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
