/*
 * Binds the fragment_layer_edit layout, topped by a ScrollView, to twenty-three typed fields: ten
 * LinearLayouts, four IndicatorSeekBar controls, four TextViews, four plain Views and one
 * ImageView. Either inflate overload creates the tree and passes it to bind. bind looks up each
 * child by id in field order and builds the object only if none is missing; otherwise it throws
 * with the name of the first absent id. The fields are final, so an instance always refers to the
 * one tree it was bound from.
 */
package com.zalnero.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.map.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class FragmentLayerEditBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the very view bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llLineColor;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPointColor;

  @NonNull
  public final LinearLayout llPolygonAlpha;

  @NonNull
  public final LinearLayout llPolygonCheek;

  @NonNull
  public final LinearLayout llPolygonCheekColor;

  @NonNull
  public final LinearLayout llPolygonFill;

  @NonNull
  public final LinearLayout llPolygonFillColor;

  @NonNull
  public final LinearLayout llSymbol;

  /**
   * The four IndicatorSeekBar fields use a library widget rather than a platform one. The layout
   * must declare that class or a subclass for these ids, or bind fails at the assignment with
   * ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar seekbarAlpha;

  @NonNull
  public final IndicatorSeekBar seekbarLine;

  @NonNull
  public final IndicatorSeekBar seekbarPoint;

  @NonNull
  public final IndicatorSeekBar seekbarPolygonCheek;

  @NonNull
  public final TextView tvPolygonCheekTitle;

  @NonNull
  public final TextView tvPolygonCheekWidth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleWidth;

  /**
   * vLineColor and the three other v fields are typed as plain View, so they offer only View
   * methods without a cast, and bind accepts any view class under their ids.
   */
  @NonNull
  public final View vLineColor;

  @NonNull
  public final View vPointColor;

  @NonNull
  public final View vPolygonCheekColor;

  @NonNull
  public final View vPolygonFillColor;

  /**
   * Private and called only from bind after all twenty-three lookups returned non-null. The
   * argument order must match the return statement in bind, and because many parameters share a
   * type, a swap there would still compile.
   */
  private FragmentLayerEditBinding(@NonNull ScrollView rootView, @NonNull ImageView ivSymbol,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llLineColor,
      @NonNull LinearLayout llPoint, @NonNull LinearLayout llPointColor,
      @NonNull LinearLayout llPolygonAlpha, @NonNull LinearLayout llPolygonCheek,
      @NonNull LinearLayout llPolygonCheekColor, @NonNull LinearLayout llPolygonFill,
      @NonNull LinearLayout llPolygonFillColor, @NonNull LinearLayout llSymbol,
      @NonNull IndicatorSeekBar seekbarAlpha, @NonNull IndicatorSeekBar seekbarLine,
      @NonNull IndicatorSeekBar seekbarPoint, @NonNull IndicatorSeekBar seekbarPolygonCheek,
      @NonNull TextView tvPolygonCheekTitle, @NonNull TextView tvPolygonCheekWidth,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleWidth, @NonNull View vLineColor,
      @NonNull View vPointColor, @NonNull View vPolygonCheekColor,
      @NonNull View vPolygonFillColor) {
    this.rootView = rootView;
    this.ivSymbol = ivSymbol;
    this.llLine = llLine;
    this.llLineColor = llLineColor;
    this.llPoint = llPoint;
    this.llPointColor = llPointColor;
    this.llPolygonAlpha = llPolygonAlpha;
    this.llPolygonCheek = llPolygonCheek;
    this.llPolygonCheekColor = llPolygonCheekColor;
    this.llPolygonFill = llPolygonFill;
    this.llPolygonFillColor = llPolygonFillColor;
    this.llSymbol = llSymbol;
    this.seekbarAlpha = seekbarAlpha;
    this.seekbarLine = seekbarLine;
    this.seekbarPoint = seekbarPoint;
    this.seekbarPolygonCheek = seekbarPolygonCheek;
    this.tvPolygonCheekTitle = tvPolygonCheekTitle;
    this.tvPolygonCheekWidth = tvPolygonCheekWidth;
    this.tvTitle = tvTitle;
    this.tvTitleWidth = tvTitleWidth;
    this.vLineColor = vLineColor;
    this.vPointColor = vPointColor;
    this.vPolygonCheekColor = vPolygonCheekColor;
    this.vPolygonFillColor = vPolygonFillColor;
  }

  /**
   * Returns the ScrollView that bind was given, meeting the ViewBinding contract with a narrower
   * type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller owns placing getRoot into a container.
   */
  @NonNull
  public static FragmentLayerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from that parent while
    // the inflater still returns the new root. The manual addView below then attaches it, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_layer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentLayerEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the error code below. id is set just before
    // every search, so it names the view that failed.
    missingId: {
      id = R.id.iv_symbol;
      // findChildViewById looks below rootView and yields null for an absent id; a view of the
      // wrong class under the id throws ClassCastException at this assignment instead.
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_line_color;
      LinearLayout llLineColor = ViewBindings.findChildViewById(rootView, id);
      if (llLineColor == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_point_color;
      LinearLayout llPointColor = ViewBindings.findChildViewById(rootView, id);
      if (llPointColor == null) {
        break missingId;
      }

      id = R.id.ll_polygon_alpha;
      LinearLayout llPolygonAlpha = ViewBindings.findChildViewById(rootView, id);
      if (llPolygonAlpha == null) {
        break missingId;
      }

      id = R.id.ll_polygon_cheek;
      LinearLayout llPolygonCheek = ViewBindings.findChildViewById(rootView, id);
      if (llPolygonCheek == null) {
        break missingId;
      }

      id = R.id.ll_polygon_cheek_color;
      LinearLayout llPolygonCheekColor = ViewBindings.findChildViewById(rootView, id);
      if (llPolygonCheekColor == null) {
        break missingId;
      }

      id = R.id.ll_polygon_fill;
      LinearLayout llPolygonFill = ViewBindings.findChildViewById(rootView, id);
      if (llPolygonFill == null) {
        break missingId;
      }

      id = R.id.ll_polygon_fill_color;
      LinearLayout llPolygonFillColor = ViewBindings.findChildViewById(rootView, id);
      if (llPolygonFillColor == null) {
        break missingId;
      }

      id = R.id.ll_symbol;
      LinearLayout llSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSymbol == null) {
        break missingId;
      }

      // Lookup order follows field order, so when both seekbar_alpha and tv_title are missing,
      // only seekbar_alpha is reported, because the block is left at the first null.
      id = R.id.seekbar_alpha;
      IndicatorSeekBar seekbarAlpha = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAlpha == null) {
        break missingId;
      }

      id = R.id.seekbar_line;
      IndicatorSeekBar seekbarLine = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLine == null) {
        break missingId;
      }

      id = R.id.seekbar_point;
      IndicatorSeekBar seekbarPoint = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPoint == null) {
        break missingId;
      }

      id = R.id.seekbar_polygon_cheek;
      IndicatorSeekBar seekbarPolygonCheek = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPolygonCheek == null) {
        break missingId;
      }

      id = R.id.tv_polygon_cheek_title;
      TextView tvPolygonCheekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolygonCheekTitle == null) {
        break missingId;
      }

      id = R.id.tv_polygon_cheek_width;
      TextView tvPolygonCheekWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvPolygonCheekWidth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_width;
      TextView tvTitleWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWidth == null) {
        break missingId;
      }

      id = R.id.v_line_color;
      View vLineColor = ViewBindings.findChildViewById(rootView, id);
      if (vLineColor == null) {
        break missingId;
      }

      id = R.id.v_point_color;
      View vPointColor = ViewBindings.findChildViewById(rootView, id);
      if (vPointColor == null) {
        break missingId;
      }

      id = R.id.v_polygon_cheek_color;
      View vPolygonCheekColor = ViewBindings.findChildViewById(rootView, id);
      if (vPolygonCheekColor == null) {
        break missingId;
      }

      id = R.id.v_polygon_fill_color;
      View vPolygonFillColor = ViewBindings.findChildViewById(rootView, id);
      if (vPolygonFillColor == null) {
        break missingId;
      }

      // Reached only after all twenty-three views are found; the cast requires the bound root to
      // be a ScrollView.
      return new FragmentLayerEditBinding((ScrollView) rootView, ivSymbol, llLine, llLineColor,
          llPoint, llPointColor, llPolygonAlpha, llPolygonCheek, llPolygonCheekColor, llPolygonFill,
          llPolygonFillColor, llSymbol, seekbarAlpha, seekbarLine, seekbarPoint, seekbarPolygonCheek,
          tvPolygonCheekTitle, tvPolygonCheekWidth, tvTitle, tvTitleWidth, vLineColor, vPointColor,
          vPolygonCheekColor, vPolygonFillColor);
    }
    // getResourceName maps the failing integer id to its full resource name, so the message names
    // a layout id such as v_polygon_fill_color instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block; the error surfaces only when bind
    // runs on a tree lacking one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
