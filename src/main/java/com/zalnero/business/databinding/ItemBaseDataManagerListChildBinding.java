/*
 * Binds the seven child views of the item_base_data_manager_list_child layout, whose root is a
 * LinearLayout, into final fields. Both inflate overloads inflate that layout without attaching,
 * optionally add it to a parent, and then call bind. bind searches for each id in a fixed order,
 * stopping at the first null. It throws a NullPointerException carrying that view's resource name.
 * If every view is found, it casts the root and calls the private constructor, so a returned
 * binding never has a null field.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.TextViewX;
import com.zalnero.business.R;

public final class ItemBaseDataManagerListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDataManagerListTimeSelect;

  @NonNull
  public final ImageView ivDataManagerListStart;

  @NonNull
  public final LinearLayout llItemDataManagerChildren;

  /**
   * The lookup in bind assigns to a TextViewX, so the view with this id must be a TextViewX.
   * Otherwise the assignment throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextViewX tvDataManagerListRemark;

  @NonNull
  public final TextView tvDataManagerListTime;

  @NonNull
  public final TextView tvDataManagerListTitleName;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vItemDataManagerChildren;

  private ItemBaseDataManagerListChildBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDataManagerListTimeSelect, @NonNull ImageView ivDataManagerListStart,
      @NonNull LinearLayout llItemDataManagerChildren, @NonNull TextViewX tvDataManagerListRemark,
      @NonNull TextView tvDataManagerListTime, @NonNull TextView tvDataManagerListTitleName,
      @NonNull View vItemDataManagerChildren) {
    this.rootView = rootView;
    this.cbDataManagerListTimeSelect = cbDataManagerListTimeSelect;
    this.ivDataManagerListStart = ivDataManagerListStart;
    this.llItemDataManagerChildren = llItemDataManagerChildren;
    this.tvDataManagerListRemark = tvDataManagerListRemark;
    this.tvDataManagerListTime = tvDataManagerListTime;
    this.tvDataManagerListTitleName = tvDataManagerListTitleName;
    this.vItemDataManagerChildren = vItemDataManagerChildren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseDataManagerListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseDataManagerListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent. That keeps
    // the cast in bind valid whichever parent is passed.
    View root = inflater.inflate(R.layout.item_base_data_manager_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseDataManagerListChildBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one.
    int id;
    // Each break skips the return below, leaving id set to the view that was not found.
    missingId: {
      id = R.id.cbDataManagerListTimeSelect;
      CheckBox cbDataManagerListTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbDataManagerListTimeSelect == null) {
        break missingId;
      }

      id = R.id.ivDataManagerListStart;
      ImageView ivDataManagerListStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDataManagerListStart == null) {
        break missingId;
      }

      id = R.id.llItemDataManagerChildren;
      LinearLayout llItemDataManagerChildren = ViewBindings.findChildViewById(rootView, id);
      if (llItemDataManagerChildren == null) {
        break missingId;
      }

      id = R.id.tvDataManagerListRemark;
      // If this id exists but is an ordinary TextView, the lookup does not return null. The cast
      // fails instead.
      TextViewX tvDataManagerListRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDataManagerListRemark == null) {
        break missingId;
      }

      id = R.id.tvDataManagerListTime;
      TextView tvDataManagerListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataManagerListTime == null) {
        break missingId;
      }

      id = R.id.tvDataManagerListTitleName;
      TextView tvDataManagerListTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataManagerListTitleName == null) {
        break missingId;
      }

      id = R.id.vItemDataManagerChildren;
      View vItemDataManagerChildren = ViewBindings.findChildViewById(rootView, id);
      if (vItemDataManagerChildren == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The argument order must follow the
      // constructor's parameter list.
      return new ItemBaseDataManagerListChildBinding((LinearLayout) rootView,
          cbDataManagerListTimeSelect, ivDataManagerListStart, llItemDataManagerChildren,
          tvDataManagerListRemark, tvDataManagerListTime, tvDataManagerListTitleName,
          vItemDataManagerChildren);
    }
    // Only the first absent id in lookup order is reported. For example, if
    // cbDataManagerListTimeSelect is absent, the message names it and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
