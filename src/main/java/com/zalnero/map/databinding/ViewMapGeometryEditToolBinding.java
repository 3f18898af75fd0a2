/*
 * Binds the view_map_geometry_edit_tool layout, a LinearLayout root holding several text views, a
 * GPS collect button, a RadioGroup with three radio buttons, a remark EditText, a plain View named
 * scrawlColor and an IndicatorSeekBar. inflate builds the tree and passes the root to bind. bind
 * resolves seventeen children by id in field order and builds the binding only when all of them
 * are present.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ViewMapGeometryEditToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editClose;

  @NonNull
  public final TextView editConfirm;

  @NonNull
  public final TextView editDrawLine;

  @NonNull
  public final TextView editDrawPolygon;

  @NonNull
  public final TextView editExit;

  @NonNull
  public final Button editGpsCollect;

  @NonNull
  public final TextView editNext;

  /**
   * Holds the RadioGroup. editPlotDelete, editPlotLine and editPlotPoint are looked up separately
   * from the root, not through this group.
   */
  @NonNull
  public final RadioGroup editPlot;

  @NonNull
  public final RadioButton editPlotDelete;

  @NonNull
  public final RadioButton editPlotLine;

  @NonNull
  public final RadioButton editPlotPoint;

  @NonNull
  public final TextView editPreview;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final TextView editReset;

  @NonNull
  public final TextView editReturn;

  @NonNull
  public final LinearLayout llNewRootScrawl;

  /**
   * Typed as a plain View, so a view of any type with the scrawl_color id satisfies the lookup.
   */
  @NonNull
  public final View scrawlColor;

  @NonNull
  public final IndicatorSeekBar scrawlSizeSeekbar;

  private ViewMapGeometryEditToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editClose, @NonNull TextView editConfirm, @NonNull TextView editDrawLine,
      @NonNull TextView editDrawPolygon, @NonNull TextView editExit,
      @NonNull Button editGpsCollect, @NonNull TextView editNext, @NonNull RadioGroup editPlot,
      @NonNull RadioButton editPlotDelete, @NonNull RadioButton editPlotLine,
      @NonNull RadioButton editPlotPoint, @NonNull TextView editPreview,
      @NonNull EditText editRemark, @NonNull TextView editReset, @NonNull TextView editReturn,
      @NonNull LinearLayout llNewRootScrawl, @NonNull View scrawlColor,
      @NonNull IndicatorSeekBar scrawlSizeSeekbar) {
    this.rootView = rootView;
    this.editClose = editClose;
    this.editConfirm = editConfirm;
    this.editDrawLine = editDrawLine;
    this.editDrawPolygon = editDrawPolygon;
    this.editExit = editExit;
    this.editGpsCollect = editGpsCollect;
    this.editNext = editNext;
    this.editPlot = editPlot;
    this.editPlotDelete = editPlotDelete;
    this.editPlotLine = editPlotLine;
    this.editPlotPoint = editPlotPoint;
    this.editPreview = editPreview;
    this.editRemark = editRemark;
    this.editReset = editReset;
    this.editReturn = editReturn;
    this.llNewRootScrawl = llNewRootScrawl;
    this.scrawlColor = scrawlColor;
    this.scrawlSizeSeekbar = scrawlSizeSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapGeometryEditToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapGeometryEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the LinearLayout root that bind expects. A
    // non-null parent only contributes layout params, and attachToParent then needs that parent to
    // be non-null.
    View root = inflater.inflate(R.layout.view_map_geometry_edit_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapGeometryEditToolBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the first missing child,
    // and later children are not checked. For example, if the first eight lookups succeed and
    // edit_plot_delete is absent, the ninth assignment leaves id at edit_plot_delete, and that
    // name appears in the exception.
    missingId: {
      id = R.id.edit_close;
      TextView editClose = ViewBindings.findChildViewById(rootView, id);
      if (editClose == null) {
        break missingId;
      }

      id = R.id.edit_confirm;
      TextView editConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editConfirm == null) {
        break missingId;
      }

      id = R.id.edit_draw_line;
      TextView editDrawLine = ViewBindings.findChildViewById(rootView, id);
      if (editDrawLine == null) {
        break missingId;
      }

      id = R.id.edit_draw_polygon;
      TextView editDrawPolygon = ViewBindings.findChildViewById(rootView, id);
      if (editDrawPolygon == null) {
        break missingId;
      }

      id = R.id.edit_exit;
      TextView editExit = ViewBindings.findChildViewById(rootView, id);
      if (editExit == null) {
        break missingId;
      }

      id = R.id.edit_gps_collect;
      Button editGpsCollect = ViewBindings.findChildViewById(rootView, id);
      if (editGpsCollect == null) {
        break missingId;
      }

      id = R.id.edit_next;
      TextView editNext = ViewBindings.findChildViewById(rootView, id);
      if (editNext == null) {
        break missingId;
      }

      id = R.id.edit_plot;
      RadioGroup editPlot = ViewBindings.findChildViewById(rootView, id);
      if (editPlot == null) {
        break missingId;
      }

      id = R.id.edit_plot_delete;
      RadioButton editPlotDelete = ViewBindings.findChildViewById(rootView, id);
      if (editPlotDelete == null) {
        break missingId;
      }

      id = R.id.edit_plot_line;
      RadioButton editPlotLine = ViewBindings.findChildViewById(rootView, id);
      if (editPlotLine == null) {
        break missingId;
      }

      id = R.id.edit_plot_point;
      RadioButton editPlotPoint = ViewBindings.findChildViewById(rootView, id);
      if (editPlotPoint == null) {
        break missingId;
      }

      id = R.id.edit_preview;
      TextView editPreview = ViewBindings.findChildViewById(rootView, id);
      if (editPreview == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.edit_reset;
      TextView editReset = ViewBindings.findChildViewById(rootView, id);
      if (editReset == null) {
        break missingId;
      }

      id = R.id.edit_return;
      TextView editReturn = ViewBindings.findChildViewById(rootView, id);
      if (editReturn == null) {
        break missingId;
      }

      // llNewRootScrawl is the root itself rather than a found child, so id is left unchanged
      // here. getRoot and this field return the same LinearLayout. A root of another type fails
      // this cast with ClassCastException, but only after the fifteen lookups above succeed.
      LinearLayout llNewRootScrawl = (LinearLayout) rootView;

      id = R.id.scrawl_color;
      View scrawlColor = ViewBindings.findChildViewById(rootView, id);
      if (scrawlColor == null) {
        break missingId;
      }

      id = R.id.scrawl_size_seekbar;
      // The generic result of findChildViewById is cast on assignment. A view of a different type
      // with this id therefore throws ClassCastException instead of breaking out.
      IndicatorSeekBar scrawlSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (scrawlSizeSeekbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several of them share the TextView
      // type, so swapping two would still compile and would bind the wrong views.
      return new ViewMapGeometryEditToolBinding((LinearLayout) rootView, editClose, editConfirm,
          editDrawLine, editDrawPolygon, editExit, editGpsCollect, editNext, editPlot,
          editPlotDelete, editPlotLine, editPlotPoint, editPreview, editRemark, editReset,
          editReturn, llNewRootScrawl, scrawlColor, scrawlSizeSeekbar);
    }
    // Reached only through a break. getResourceName expands the stored id into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
