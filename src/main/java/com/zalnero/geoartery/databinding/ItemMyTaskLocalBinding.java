/*
 * Binds the item_my_task_local layout, whose RelativeLayout root carries task images, several
 * LinearLayout containers, a CheckBox and a set of TextViews. inflate builds the tree and hands
 * the root to bind. bind first takes the root itself as allItem, then resolves the remaining
 * children by id in a fixed order, stopping at the first one absent. Only when every lookup
 * succeeds does the private constructor store the references, so a binding either has all its
 * views or is never created.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemMyTaskLocalBinding implements ViewBinding {
  /**
   * Holds the same object as allItem, since bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by id: bind casts the root itself into this field, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout allItem;

  /**
   * Typed as plain View, so any view class under the bottomLine id satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout flTaskCheck;

  @NonNull
  public final ImageView ivJkm;

  @NonNull
  public final ImageView ivTaskImg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llMidden;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTaskTag;

  @NonNull
  public final CheckBox taskCk;

  @NonNull
  public final TextView taskEdit;

  @NonNull
  public final TextView taskReturn;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final TextView tvFieldList;

  @NonNull
  public final TextView tvLscdtb;

  @NonNull
  public final TextView tvMyTaskRelation;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvReportError;

  @NonNull
  public final TextView tvReportNeedMsg;

  /**
   * Every argument is stored as given; bind supplies the root twice, once as rootView and once as
   * allItem.
   */
  private ItemMyTaskLocalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allItem, @NonNull View bottomLine,
      @NonNull FrameLayout flTaskCheck, @NonNull ImageView ivJkm, @NonNull ImageView ivTaskImg,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llError,
      @NonNull LinearLayout llMidden, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTaskTag, @NonNull CheckBox taskCk, @NonNull TextView taskEdit,
      @NonNull TextView taskReturn, @NonNull TextView taskType, @NonNull TextView tvFieldList,
      @NonNull TextView tvLscdtb, @NonNull TextView tvMyTaskRelation,
      @NonNull TextView tvPosition, @NonNull TextView tvReportError,
      @NonNull TextView tvReportNeedMsg) {
    this.rootView = rootView;
    this.allItem = allItem;
    this.bottomLine = bottomLine;
    this.flTaskCheck = flTaskCheck;
    this.ivJkm = ivJkm;
    this.ivTaskImg = ivTaskImg;
    this.llContainer = llContainer;
    this.llError = llError;
    this.llMidden = llMidden;
    this.llRight = llRight;
    this.llTaskTag = llTaskTag;
    this.taskCk = taskCk;
    this.taskEdit = taskEdit;
    this.taskReturn = taskReturn;
    this.taskType = taskType;
    this.tvFieldList = tvFieldList;
    this.tvLscdtb = tvLscdtb;
    this.tvMyTaskRelation = tvMyTaskRelation;
    this.tvPosition = tvPosition;
    this.tvReportError = tvReportError;
    this.tvReportNeedMsg = tvReportNeedMsg;
  }

  /**
   * Returns RelativeLayout rather than View, so callers get the root's own type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTaskLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTaskLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's root instead of parent, which bind needs; parent
    // still supplies layout params when non-null.
    View root = inflater.inflate(R.layout.item_my_task_local, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTaskLocalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout allItem = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any id is searched.
    int id;
    missingId: {
      // Lookups run in field order and the first failure ends the search. For example, with ivJkm
      // and tvPosition both absent, the break happens at ivJkm, the third check, and tvPosition is
      // never checked, so only ivJkm appears in the message.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.flTaskCheck;
      FrameLayout flTaskCheck = ViewBindings.findChildViewById(rootView, id);
      if (flTaskCheck == null) {
        break missingId;
      }

      id = R.id.ivJkm;
      ImageView ivJkm = ViewBindings.findChildViewById(rootView, id);
      if (ivJkm == null) {
        break missingId;
      }

      id = R.id.ivTaskImg;
      ImageView ivTaskImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskImg == null) {
        break missingId;
      }

      // This id is written ll_container while the ids around it are camel case; each R.id here
      // must match the layout's android:id exactly, or the lookup returns null and bind throws.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llMidden;
      LinearLayout llMidden = ViewBindings.findChildViewById(rootView, id);
      if (llMidden == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llTaskTag;
      LinearLayout llTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTag == null) {
        break missingId;
      }

      id = R.id.taskCk;
      // A view under taskCk that is not a CheckBox throws ClassCastException on this assignment
      // rather than being counted as missing.
      CheckBox taskCk = ViewBindings.findChildViewById(rootView, id);
      if (taskCk == null) {
        break missingId;
      }

      id = R.id.taskEdit;
      TextView taskEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskEdit == null) {
        break missingId;
      }

      id = R.id.taskReturn;
      TextView taskReturn = ViewBindings.findChildViewById(rootView, id);
      if (taskReturn == null) {
        break missingId;
      }

      id = R.id.taskType;
      TextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.tvFieldList;
      TextView tvFieldList = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldList == null) {
        break missingId;
      }

      id = R.id.tvLscdtb;
      TextView tvLscdtb = ViewBindings.findChildViewById(rootView, id);
      if (tvLscdtb == null) {
        break missingId;
      }

      id = R.id.tvMyTaskRelation;
      TextView tvMyTaskRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskRelation == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvReportError;
      TextView tvReportError = ViewBindings.findChildViewById(rootView, id);
      if (tvReportError == null) {
        break missingId;
      }

      id = R.id.tvReportNeedMsg;
      TextView tvReportNeedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNeedMsg == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed, so every field of the result is non-null.
      return new ItemMyTaskLocalBinding((RelativeLayout) rootView, allItem, bottomLine,
          flTaskCheck, ivJkm, ivTaskImg, llContainer, llError, llMidden, llRight, llTaskTag, taskCk,
          taskEdit, taskReturn, taskType, tvFieldList, tvLscdtb, tvMyTaskRelation, tvPosition,
          tvReportError, tvReportNeedMsg);
    }
    // id holds the id whose lookup failed last. The message shows its full resource name, such as
    // "com.zalnero.geoartery:id/tvLscdtb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
