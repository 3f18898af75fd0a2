/*
 * Binds the activity_base_guide layout, a RelativeLayout root holding a button, an indicator
 * LinearLayout and a ViewPager, to final public fields. Callers either inflate through one of the
 * two inflate methods or hand an existing view to bind. Both routes end in bind, which fails fast
 * if any of the three ids has no matching child.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.business.R;

public final class ActivityBaseGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGuideJump;

  @NonNull
  public final LinearLayout llGuideIndicator;

  @NonNull
  public final ViewPager vpGuidePage;

  private ActivityBaseGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGuideJump,
      @NonNull LinearLayout llGuideIndicator, @NonNull ViewPager vpGuidePage) {
    this.rootView = rootView;
    this.btnGuideJump = btnGuideJump;
    this.llGuideIndicator = llGuideIndicator;
    this.vpGuidePage = vpGuidePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument overload is accepted here because attachToParent is then
    // false; passing true with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.activity_base_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGuideJump;
      Button btnGuideJump = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideJump == null) {
        break missingId;
      }

      id = R.id.llGuideIndicator;
      LinearLayout llGuideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llGuideIndicator == null) {
        break missingId;
      }

      id = R.id.vpGuidePage;
      // The lookup is typed by the target variable, so the layout must declare an androidx
      // ViewPager under this id; a view of another class here throws ClassCastException at this
      // assignment.
      ViewPager vpGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (vpGuidePage == null) {
        break missingId;
      }

      return new ActivityBaseGuideBinding((RelativeLayout) rootView, btnGuideJump, llGuideIndicator,
          vpGuidePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
