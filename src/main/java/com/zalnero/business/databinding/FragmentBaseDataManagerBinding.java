/*
 * Binds the fragment_base_data_manager layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up eight required child views by id and passes them to the
 * private constructor. The root must be a LinearLayout, and every lookup must succeed, or bind
 * throws before any object is built. Callers keep the returned object and read its public final
 * fields, and getRoot returns the same root that bind received.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.business.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBaseDataManagerBinding implements ViewBinding {
  /**
   * Root of the bound tree, which is the view bind received cast to LinearLayout; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaseDataManagerEndTime;

  @NonNull
  public final LinearLayout llBaseDataManagerStartTime;

  @NonNull
  public final FrameLayout taskHandleFl;

  @NonNull
  public final TabLayout tbBaseDataManager;

  @NonNull
  public final TextView tvBaseDataManagerEndTime;

  @NonNull
  public final TextView tvBaseDataManagerStartTime;

  /**
   * Held only as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only through bind, which supplies each argument after finding it non-null.
   */
  private FragmentBaseDataManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaseDataManagerEndTime,
      @NonNull LinearLayout llBaseDataManagerStartTime, @NonNull FrameLayout taskHandleFl,
      @NonNull TabLayout tbBaseDataManager, @NonNull TextView tvBaseDataManagerEndTime,
      @NonNull TextView tvBaseDataManagerStartTime, @NonNull View view1,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llBaseDataManagerEndTime = llBaseDataManagerEndTime;
    this.llBaseDataManagerStartTime = llBaseDataManagerStartTime;
    this.taskHandleFl = taskHandleFl;
    this.tbBaseDataManager = tbBaseDataManager;
    this.tvBaseDataManagerEndTime = tvBaseDataManagerEndTime;
    this.tvBaseDataManagerStartTime = tvBaseDataManagerStartTime;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_base_data_manager, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataManagerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the first view that was not found.
    int id;
    // Each lookup searches the root's children and their descendants, not the root itself; the
    // first null breaks out to the error path below, and the constructor runs only if all eight
    // are found.
    missingId: {
      id = R.id.llBaseDataManagerEndTime;
      LinearLayout llBaseDataManagerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llBaseDataManagerEndTime == null) {
        break missingId;
      }

      id = R.id.llBaseDataManagerStartTime;
      LinearLayout llBaseDataManagerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llBaseDataManagerStartTime == null) {
        break missingId;
      }

      id = R.id.taskHandleFl;
      FrameLayout taskHandleFl = ViewBindings.findChildViewById(rootView, id);
      if (taskHandleFl == null) {
        break missingId;
      }

      id = R.id.tbBaseDataManager;
      TabLayout tbBaseDataManager = ViewBindings.findChildViewById(rootView, id);
      if (tbBaseDataManager == null) {
        break missingId;
      }

      id = R.id.tvBaseDataManagerEndTime;
      TextView tvBaseDataManagerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDataManagerEndTime == null) {
        break missingId;
      }

      id = R.id.tvBaseDataManagerStartTime;
      TextView tvBaseDataManagerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDataManagerStartTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBaseDataManagerBinding((LinearLayout) rootView,
          llBaseDataManagerEndTime, llBaseDataManagerStartTime, taskHandleFl, tbBaseDataManager,
          tvBaseDataManagerEndTime, tvBaseDataManagerStartTime, view1, viewPager);
    }
    // For example, if taskHandleFl is absent, id is R.id.taskHandleFl here and the message ends
    // with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
