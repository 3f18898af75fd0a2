/*
 * Binds the fragment_my_task_item layout to typed, non-null view fields so callers skip repeated
 * ID lookups. Callers get an instance from an inflate overload, which inflates the layout and
 * hands its root to bind, or from bind called directly on an already inflated root. bind resolves
 * eleven child views by ID in a fixed order. It then either builds the instance with all of them
 * or throws naming the first one absent.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.VerticalRefreshLayout;
import com.zalnero.geoartery.R;

public final class FragmentMyTaskItemBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and reached through getRoot; bind casts it to
   * RelativeLayout, so the layout's top-level element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final VerticalRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, after each argument has been found and checked
   * against null.
   */
  private FragmentMyTaskItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAll,
      @NonNull ImageView ivBackTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSelectAll, @NonNull RecyclerView recycler,
      @NonNull VerticalRefreshLayout refreshLayout, @NonNull TextView tvCreate,
      @NonNull TextView tvNumber, @NonNull TextView tvReport, @NonNull TextView tvReturn,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.ivBackTop = ivBackTop;
    this.llBottom = llBottom;
    this.llSelectAll = llSelectAll;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvCreate = tvCreate;
    this.tvNumber = tvNumber;
    this.tvReport = tvReport;
    this.tvReturn = tvReturn;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container and is not attached;
    // the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent then only supplies
    // layout params, and inflate returns the layout's own root instead of the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_my_task_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTaskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out leaves it holding the first ID not found; if
    // cbAll is present but ivBackTop is absent, the search stops there and the message names
    // ivBackTop.
    missingId: {
      id = R.id.cbAll;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      VerticalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the RelativeLayout cast throws
      // ClassCastException if the layout's root is some other class.
      return new FragmentMyTaskItemBinding((RelativeLayout) rootView, cbAll, ivBackTop, llBottom,
          llSelectAll, recycler, refreshLayout, tvCreate, tvNumber, tvReport, tvReturn, view1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
