/*
 * Binds the fragment_task_receive layout to nine typed view fields under a ConstraintLayout root,
 * among them two RecyclerViews, a VerticalRefreshLayout and the project's SearchViewX. The inflate
 * overloads inflate the layout and pass its root to bind, which looks the views up one at a time
 * in declaration order. The instance is constructed only when every lookup returns a view.
 * Otherwise bind turns the first missing ID into its resource name and throws.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.VerticalRefreshLayout;
import com.zalnero.geoartery.R;
import com.zalnero.geoartery.page.task.taskreceived.SearchViewX;

public final class FragmentTaskReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ImageView ivBackTop;

  /**
   * One of two RecyclerViews in this layout; it and rvTaskReceiveFilter differ only by ID, so
   * swapping the IDs in the layout would swap which list each field points to.
   */
  @NonNull
  public final RecyclerView recyclerviewTaskReceive;

  @NonNull
  public final VerticalRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTaskReceiveFilter;

  @NonNull
  public final ImageView searchFilter;

  /**
   * The field's type is enforced when bind assigns the lookup result, so a view of another class
   * under R.id.searchViewX raises ClassCastException there rather than a missing-view error.
   */
  @NonNull
  public final SearchViewX searchViewX;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final View vTaskReceiveLine;

  private FragmentTaskReceiveBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAll,
      @NonNull ImageView ivBackTop, @NonNull RecyclerView recyclerviewTaskReceive,
      @NonNull VerticalRefreshLayout refreshLayout, @NonNull RecyclerView rvTaskReceiveFilter,
      @NonNull ImageView searchFilter, @NonNull SearchViewX searchViewX,
      @NonNull TextView tvReceive, @NonNull View vTaskReceiveLine) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.ivBackTop = ivBackTop;
    this.recyclerviewTaskReceive = recyclerviewTaskReceive;
    this.refreshLayout = refreshLayout;
    this.rvTaskReceiveFilter = rvTaskReceiveFilter;
    this.searchFilter = searchFilter;
    this.searchViewX = searchViewX;
    this.tvReceive = tvReceive;
    this.vTaskReceiveLine = vTaskReceiveLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly, since that would make inflate return parent
    // instead of the ConstraintLayout root bind expects.
    View root = inflater.inflate(R.layout.fragment_task_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is updated before each, so a break reports the earliest
    // absent view. With cbAll and ivBackTop present but recyclerview_task_receive missing, id ends
    // at R.id.recyclerview_task_receive and the remaining six are not searched.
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

      id = R.id.recyclerview_task_receive;
      RecyclerView recyclerviewTaskReceive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTaskReceive == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      VerticalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTaskReceiveFilter;
      RecyclerView rvTaskReceiveFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskReceiveFilter == null) {
        break missingId;
      }

      id = R.id.search_filter;
      ImageView searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.searchViewX;
      SearchViewX searchViewX = ViewBindings.findChildViewById(rootView, id);
      if (searchViewX == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.vTaskReceiveLine;
      View vTaskReceiveLine = ViewBindings.findChildViewById(rootView, id);
      if (vTaskReceiveLine == null) {
        break missingId;
      }

      // Reached only with all nine views non-null; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentTaskReceiveBinding((ConstraintLayout) rootView, cbAll, ivBackTop,
          recyclerviewTaskReceive, refreshLayout, rvTaskReceiveFilter, searchFilter, searchViewX,
          tvReceive, vTaskReceiveLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
