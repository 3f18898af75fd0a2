/*
 * Binds the fm_zrq_detail_dialog layout, exposing nine required children of a LinearLayout root:
 * an ImageView, two nested LinearLayouts, a PlaceholderView, a RecyclerView, two SmartTable tables
 * and two TextViews. inflate builds the view tree and passes its root to bind. bind fetches each
 * child by ID in declaration order and builds the holder only when all nine are present. Callers
 * keep the returned binding and read fields from it; bind does no lookups after it returns.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.PlaceholderView;

public final class FmZrqDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArraow;

  @NonNull
  public final LinearLayout llCun;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView recyclerZrqDetail;

  /**
   * stTable and stTableWg share the SmartTable type, so only their IDs, st_table and st_table_wg,
   * tell them apart.
   */
  @NonNull
  public final SmartTable stTable;

  @NonNull
  public final SmartTable stTableWg;

  @NonNull
  public final TextView tvZhen;

  @NonNull
  public final TextView tvZrqmc;

  private FmZrqDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArraow,
      @NonNull LinearLayout llCun, @NonNull LinearLayout llTitle,
      @NonNull PlaceholderView placeholder, @NonNull RecyclerView recyclerZrqDetail,
      @NonNull SmartTable stTable, @NonNull SmartTable stTableWg, @NonNull TextView tvZhen,
      @NonNull TextView tvZrqmc) {
    this.rootView = rootView;
    this.ivArraow = ivArraow;
    this.llCun = llCun;
    this.llTitle = llTitle;
    this.placeholder = placeholder;
    this.recyclerZrqDetail = recyclerZrqDetail;
    this.stTable = stTable;
    this.stTableWg = stTableWg;
    this.tvZhen = tvZhen;
    this.tvZrqmc = tvZrqmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmZrqDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmZrqDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; the addView that follows does the attaching, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fm_zrq_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmZrqDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each of the nine lookups; after a break, it holds the ID of the
      // first child not found. For example, if ll_cun is absent, only iv_arraow has been found and
      // the message names ll_cun.
      id = R.id.iv_arraow;
      ImageView ivArraow = ViewBindings.findChildViewById(rootView, id);
      if (ivArraow == null) {
        break missingId;
      }

      id = R.id.ll_cun;
      LinearLayout llCun = ViewBindings.findChildViewById(rootView, id);
      if (llCun == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recycler_zrq_detail;
      RecyclerView recyclerZrqDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZrqDetail == null) {
        break missingId;
      }

      id = R.id.st_table;
      SmartTable stTable = ViewBindings.findChildViewById(rootView, id);
      if (stTable == null) {
        break missingId;
      }

      id = R.id.st_table_wg;
      SmartTable stTableWg = ViewBindings.findChildViewById(rootView, id);
      if (stTableWg == null) {
        break missingId;
      }

      id = R.id.tv_zhen;
      TextView tvZhen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhen == null) {
        break missingId;
      }

      id = R.id.tv_zrqmc;
      TextView tvZrqmc = ViewBindings.findChildViewById(rootView, id);
      if (tvZrqmc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a wrong root
      // type is reported as ClassCastException, not as a missing ID.
      return new FmZrqDetailDialogBinding((LinearLayout) rootView, ivArraow, llCun, llTitle,
          placeholder, recyclerZrqDetail, stTable, stTableWg, tvZhen, tvZrqmc);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
