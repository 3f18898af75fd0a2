/*
 * Binds the fragment_my_task layout to its ConstraintLayout root and ten public view fields. The
 * root also fills clMyTaskList, so clMyTaskList and getRoot return the same object and only nine
 * views are looked up by id. searchView is typed as SearchViewX, so a view of another class under
 * that id fails with ClassCastException during lookup. Both inflate overloads lead to bind, which
 * throws a NullPointerException naming the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.page.task.taskreceived.SearchViewX;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, filled by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout clMyTaskList;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView searchFilter;

  /**
   * Declared as SearchViewX, so it exposes that class's members directly.
   */
  @NonNull
  public final SearchViewX searchView;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final LinearLayout taskLl;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout xzqLl;

  @NonNull
  public final TextView xzqType;

  private FragmentMyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyTaskList, @NonNull LinearLayout llContent,
      @NonNull ImageView searchFilter, @NonNull SearchViewX searchView,
      @NonNull TabLayout tableLayout, @NonNull LinearLayout taskLl, @NonNull TextView taskType,
      @NonNull ViewPager viewPager, @NonNull LinearLayout xzqLl, @NonNull TextView xzqType) {
    this.rootView = rootView;
    this.clMyTaskList = clMyTaskList;
    this.llContent = llContent;
    this.searchFilter = searchFilter;
    this.searchView = searchView;
    this.tableLayout = tableLayout;
    this.taskLl = taskLl;
    this.taskType = taskType;
    this.viewPager = viewPager;
    this.xzqLl = xzqLl;
    this.xzqType = xzqType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until it is added
   * to one.
   */
  @NonNull
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to build LayoutParams and attaches below, so bind receives the
    // ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The root is cast before id is first set. Every break comes after an id assignment, so the
      // code after the block always has an id to report.
      ConstraintLayout clMyTaskList = (ConstraintLayout) rootView;

      // From here, the order of lookups decides which id is reported when several views are
      // absent. With llContent and xzqType both missing, the message names llContent.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.searchFilter;
      ImageView searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchViewX searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.taskLl;
      LinearLayout taskLl = ViewBindings.findChildViewById(rootView, id);
      if (taskLl == null) {
        break missingId;
      }

      id = R.id.taskType;
      TextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xzqLl;
      LinearLayout xzqLl = ViewBindings.findChildViewById(rootView, id);
      if (xzqLl == null) {
        break missingId;
      }

      id = R.id.xzqType;
      TextView xzqType = ViewBindings.findChildViewById(rootView, id);
      if (xzqType == null) {
        break missingId;
      }

      // The same root is cast again for the private rootView field, which getRoot returns.
      return new FragmentMyTaskBinding((ConstraintLayout) rootView, clMyTaskList, llContent,
          searchFilter, searchView, tableLayout, taskLl, taskType, viewPager, xzqLl, xzqType);
    }
    // The name has the form package:id/name, for example one ending in id/viewPager when that
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
