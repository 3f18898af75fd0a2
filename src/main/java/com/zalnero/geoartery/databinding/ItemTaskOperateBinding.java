/*
 * Binds the item_task_operate layout, a LinearLayout root with one TextViewX, so the operation
 * name view is available as a typed field. inflate produces the tree and calls bind, which fails
 * with the view's resource name if it is absent.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.TextViewX;
import com.zalnero.geoartery.R;

public final class ItemTaskOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextViewX is a custom view type. Because findChildViewById is generic, a view of another class
   * under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextViewX tvItemTaskOperateName;

  private ItemTaskOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewX tvItemTaskOperateName) {
    this.rootView = rootView;
    this.tvItemTaskOperateName = tvItemTaskOperateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskOperateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.tvItemTaskOperateName;
      TextViewX tvItemTaskOperateName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTaskOperateName == null) {
        break missingId;
      }

      // bind only searches the tree and never changes it, so binding an already bound root again
      // gives a new binding over the same views.
      return new ItemTaskOperateBinding((LinearLayout) rootView, tvItemTaskOperateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
