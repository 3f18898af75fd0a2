/*
 * Binds the layout_figure_spot_dialog layout, whose LinearLayout root holds a close image, a
 * TabLayout, a ViewPager, a title and two buttons. inflate creates the view tree, optionally adds
 * it to a parent, and then delegates to bind. bind resolves the six children by id and returns an
 * instance only if every one of them is present. All fields are final and are set once in the
 * private constructor.
 */
package com.zalnero.map.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.zalnero.map.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutFigureSpotDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TabLayout layerTab;

  @NonNull
  public final ViewPager layerViewPager;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button vReset;

  @NonNull
  public final Button vSave;

  private LayoutFigureSpotDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TabLayout layerTab, @NonNull ViewPager layerViewPager, @NonNull TextView tvTitle,
      @NonNull Button vReset, @NonNull Button vSave) {
    this.rootView = rootView;
    this.close = close;
    this.layerTab = layerTab;
    this.layerViewPager = layerViewPager;
    this.tvTitle = tvTitle;
    this.vReset = vReset;
    this.vSave = vSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFigureSpotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFigureSpotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent. A non-null parent still supplies the root's layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_figure_spot_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFigureSpotDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out, id still names the
    // missing view. Lookups run in a fixed order, so only the first missing view is reported. For
    // example, if close is found but layer_tab is not, id holds the layer_tab id and the message
    // names it.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layer_tab;
      TabLayout layerTab = ViewBindings.findChildViewById(rootView, id);
      if (layerTab == null) {
        break missingId;
      }

      id = R.id.layer_view_pager;
      ViewPager layerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layerViewPager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_reset;
      Button vReset = ViewBindings.findChildViewById(rootView, id);
      if (vReset == null) {
        break missingId;
      }

      id = R.id.v_save;
      Button vSave = ViewBindings.findChildViewById(rootView, id);
      if (vSave == null) {
        break missingId;
      }

      return new LayoutFigureSpotDialogBinding((LinearLayout) rootView, close, layerTab,
          layerViewPager, tvTitle, vReset, vSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
