/*
 * Binds the activity_plot_manage layout: a CheckBox, three LinearLayouts, a RecyclerView and six
 * TextViews under a ConstraintLayout root. Either inflate overload builds the tree and hands it to
 * bind, which resolves the eleven children in a fixed order and passes them to the private
 * constructor in the same order. A missing child ends binding with a NullPointerException naming
 * its resource, so a returned instance has every field set.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ActivityPlotManageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to ConstraintLayout so
   * callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final CheckBox cbPlotManageSelectAll;

  public final LinearLayout llDataManagerEndTime;

  public final LinearLayout llDataManagerStartTime;

  public final LinearLayout llTimeRange;

  /**
   * Only a reference is held here; this binding sets no adapter or layout manager on it, so the
   * caller must do that before the list shows items.
   */
  public final RecyclerView rvProject;

  public final TextView tvAlertProject;

  public final TextView tvDataManagerEndTime;

  public final TextView tvDataManagerStartTime;

  public final TextView tvPlotManageAll;

  public final TextView tvPlotManageDelete;

  public final TextView tvPlotManageExport;

  /**
   * Parameter order must match the argument list in bind. Several neighbours share a type, so
   * swapping two of the same type would still compile but bind the wrong views.
   */
  private ActivityPlotManageBinding(ConstraintLayout rootView, CheckBox cbPlotManageSelectAll,
      LinearLayout llDataManagerEndTime, LinearLayout llDataManagerStartTime,
      LinearLayout llTimeRange, RecyclerView rvProject, TextView tvAlertProject,
      TextView tvDataManagerEndTime, TextView tvDataManagerStartTime, TextView tvPlotManageAll,
      TextView tvPlotManageDelete, TextView tvPlotManageExport) {
    this.rootView = rootView;
    this.cbPlotManageSelectAll = cbPlotManageSelectAll;
    this.llDataManagerEndTime = llDataManagerEndTime;
    this.llDataManagerStartTime = llDataManagerStartTime;
    this.llTimeRange = llTimeRange;
    this.rvProject = rvProject;
    this.tvAlertProject = tvAlertProject;
    this.tvDataManagerEndTime = tvDataManagerEndTime;
    this.tvDataManagerStartTime = tvDataManagerStartTime;
    this.tvPlotManageAll = tvPlotManageAll;
    this.tvPlotManageDelete = tvPlotManageDelete;
    this.tvPlotManageExport = tvPlotManageExport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPlotManageBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent: the root element's layout parameters are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPlotManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Passing parent with false lets the inflater build layout parameters for the root, while the
    // explicit addView below decides attachment. bind therefore always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_plot_manage, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPlotManageBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. For instance, if rvProject is
      // absent, id is R.id.rvProject at the break, the six TextViews are never searched, and the
      // message names rvProject.
      id = R.id.cbPlotManageSelectAll;
      CheckBox cbPlotManageSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbPlotManageSelectAll == null) {
        break missingId;
      }

      id = R.id.llDataManagerEndTime;
      LinearLayout llDataManagerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llDataManagerEndTime == null) {
        break missingId;
      }

      id = R.id.llDataManagerStartTime;
      LinearLayout llDataManagerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llDataManagerStartTime == null) {
        break missingId;
      }

      id = R.id.llTimeRange;
      LinearLayout llTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRange == null) {
        break missingId;
      }

      id = R.id.rvProject;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tvAlertProject;
      TextView tvAlertProject = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertProject == null) {
        break missingId;
      }

      id = R.id.tvDataManagerEndTime;
      TextView tvDataManagerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataManagerEndTime == null) {
        break missingId;
      }

      id = R.id.tvDataManagerStartTime;
      TextView tvDataManagerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataManagerStartTime == null) {
        break missingId;
      }

      id = R.id.tvPlotManageAll;
      TextView tvPlotManageAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotManageAll == null) {
        break missingId;
      }

      id = R.id.tvPlotManageDelete;
      TextView tvPlotManageDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotManageDelete == null) {
        break missingId;
      }

      id = R.id.tvPlotManageExport;
      TextView tvPlotManageExport = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotManageExport == null) {
        break missingId;
      }

      return new ActivityPlotManageBinding((ConstraintLayout) rootView, cbPlotManageSelectAll,
          llDataManagerEndTime, llDataManagerStartTime, llTimeRange, rvProject, tvAlertProject,
          tvDataManagerEndTime, tvDataManagerStartTime, tvPlotManageAll, tvPlotManageDelete,
          tvPlotManageExport);
    }
    // Reached only by a break. id is then the ID of the first absent view, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
