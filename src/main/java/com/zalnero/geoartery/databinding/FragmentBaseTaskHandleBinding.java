/*
 * Binds the fragment_base_task_handle layout to its ConstraintLayout root and sixteen descendant
 * views, each kept in a final public field so callers reach them without searching again. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so a
 * returned binding always has every field set. bind looks the views up one by one and stops at the
 * first id it cannot find. It then throws a NullPointerException naming that id, so a layout that
 * drops or renames a view fails when the binding is created rather than when the view is later
 * used.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.geoartery.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBaseTaskHandleBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts the root to ConstraintLayout, so a
   * layout with another root type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tableName;

  @NonNull
  public final TextView taskHandleAnalyze;

  @NonNull
  public final ImageView taskHandleDw;

  @NonNull
  public final FrameLayout taskHandleFl;

  @NonNull
  public final LinearLayout taskHandleLl;

  @NonNull
  public final ImageView taskHandleNavigation;

  @NonNull
  public final TextView taskHandleRemark;

  @NonNull
  public final TabLayout taskHandleTab;

  @NonNull
  public final TextView taskHandleTitle;

  @NonNull
  public final TextView tvMoreActions;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so only View members are reachable here without a further cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private FragmentBaseTaskHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSubmit, @NonNull TextView tableName,
      @NonNull TextView taskHandleAnalyze, @NonNull ImageView taskHandleDw,
      @NonNull FrameLayout taskHandleFl, @NonNull LinearLayout taskHandleLl,
      @NonNull ImageView taskHandleNavigation, @NonNull TextView taskHandleRemark,
      @NonNull TabLayout taskHandleTab, @NonNull TextView taskHandleTitle,
      @NonNull TextView tvMoreActions, @NonNull TextView tvReport, @NonNull TextView tvSave,
      @NonNull View view, @NonNull View view1, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llSubmit = llSubmit;
    this.tableName = tableName;
    this.taskHandleAnalyze = taskHandleAnalyze;
    this.taskHandleDw = taskHandleDw;
    this.taskHandleFl = taskHandleFl;
    this.taskHandleLl = taskHandleLl;
    this.taskHandleNavigation = taskHandleNavigation;
    this.taskHandleRemark = taskHandleRemark;
    this.taskHandleTab = taskHandleTab;
    this.taskHandleTitle = taskHandleTitle;
    this.tvMoreActions = tvMoreActions;
    this.tvReport = tvReport;
    this.tvSave = tvSave;
    this.view = view;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentBaseTaskHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTaskHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only so LayoutInflater can build LayoutParams
    // from it. Attaching by hand below means bind receives the layout root; attaching through
    // inflate would have returned the parent instead.
    View root = inflater.inflate(R.layout.fragment_base_task_handle, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTaskHandleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. When all
      // sixteen views are found, the return inside the block skips the throw below.
      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tableName;
      TextView tableName = ViewBindings.findChildViewById(rootView, id);
      if (tableName == null) {
        break missingId;
      }

      id = R.id.taskHandleAnalyze;
      TextView taskHandleAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (taskHandleAnalyze == null) {
        break missingId;
      }

      id = R.id.taskHandleDw;
      ImageView taskHandleDw = ViewBindings.findChildViewById(rootView, id);
      if (taskHandleDw == null) {
        break missingId;
      }

      id = R.id.taskHandleFl;
      FrameLayout taskHandleFl = ViewBindings.findChildViewById(rootView, id);
      if (taskHandleFl == null) {
        break missingId;
      }

      id = R.id.taskHandleLl;
      LinearLayout taskHandleLl = ViewBindings.findChildViewById(rootView, id);
      if (taskHandleLl == null) {
        break missingId;
      }

      id = R.id.taskHandleNavigation;
      ImageView taskHandleNavigation = ViewBindings.findChildViewById(rootView, id);
      if (taskHandleNavigation == null) {
        break missingId;
      }

      id = R.id.taskHandleRemark;
      TextView taskHandleRemark = ViewBindings.findChildViewById(rootView, id);
      if (taskHandleRemark == null) {
        break missingId;
      }

      id = R.id.taskHandleTab;
      TabLayout taskHandleTab = ViewBindings.findChildViewById(rootView, id);
      if (taskHandleTab == null) {
        break missingId;
      }

      id = R.id.taskHandleTitle;
      TextView taskHandleTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskHandleTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreActions;
      TextView tvMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreActions == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      // The root is cast here, after every child was found, so a root of another type throws
      // ClassCastException even with all children present.
      return new FragmentBaseTaskHandleBinding((ConstraintLayout) rootView, llSubmit, tableName,
          taskHandleAnalyze, taskHandleDw, taskHandleFl, taskHandleLl, taskHandleNavigation,
          taskHandleRemark, taskHandleTab, taskHandleTitle, tvMoreActions, tvReport, tvSave, view,
          view1, viewPager);
    }
    // Turns the numeric id into its resource name. For example, a failure at the tvSave step
    // reports a name of the form package:id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
