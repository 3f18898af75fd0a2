/*
 * Wraps fragment_soundrecording_zjh, a RelativeLayout root that contains a Chronometer and the
 * project's SoundRecordingLayout. inflate builds the tree and calls bind, which checks chronometer
 * first and pvLayout second. bind throws a NullPointerException with the resource name of the
 * first one missing.
 */
package com.zalnero.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.media.R;
import com.zalnero.media.recorder.widget.SoundRecordingLayout;

/**
 * 作用：Soundrecording zjh binding
 */
public final class FragmentSoundrecordingZjhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * The lookup result is cast to SoundRecordingLayout, so a view of another class under
   * R.id.pvLayout throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SoundRecordingLayout pvLayout;

  private FragmentSoundrecordingZjhBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer chronometer, @NonNull SoundRecordingLayout pvLayout) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.pvLayout = pvLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundrecordingZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentSoundrecordingZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_soundrecording_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundrecordingZjhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.pvLayout;
      SoundRecordingLayout pvLayout = ViewBindings.findChildViewById(rootView, id);
      if (pvLayout == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException, not as a missing ID.
      return new FragmentSoundrecordingZjhBinding((RelativeLayout) rootView, chronometer,
          pvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
