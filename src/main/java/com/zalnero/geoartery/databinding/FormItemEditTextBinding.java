/*
 * Binds the form_item_edit_text layout, a LinearLayout root containing a FormEditText, two
 * LinearLayouts, a FrameLayout and four TextViews, each found by id. inflate creates the tree and
 * hands it to bind. bind checks the eight ids in field order and throws a NullPointerException
 * naming the first one missing; otherwise all eight fields are set and non-null.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.sellevo.forms.view.FormEditText;

public final class FormItemEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FormEditText, so the element under et_value must be that class or a subclass; any
   * other class there makes bind throw ClassCastException.
   */
  @NonNull
  public final FormEditText etValue;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final FrameLayout valueLayout;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * argument order in bind must match this parameter list: six parameters are TextView or
   * LinearLayout, and a swap among them would still compile.
   */
  private FormItemEditTextBinding(@NonNull LinearLayout rootView, @NonNull FormEditText etValue,
      @NonNull LinearLayout llValue, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvRequired, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvValue, @NonNull FrameLayout valueLayout) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.llValue = llValue;
    this.titleLayout = titleLayout;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build matching layout params
    // without adding the view. The addView below does the attaching and fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.form_item_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemEditTextBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss: with both et_value and tv_unit absent, only et_value is
      // reported.
      FormEditText etValue = ViewBindings.findChildViewById(rootView, R.id.et_value);
      if (etValue == null) {
        id = R.id.et_value;
        break missingId;
      }

      LinearLayout llValue = ViewBindings.findChildViewById(rootView, R.id.ll_value);
      if (llValue == null) {
        id = R.id.ll_value;
        break missingId;
      }

      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
      if (titleLayout == null) {
        id = R.id.title_layout;
        break missingId;
      }

      TextView tvRequired = ViewBindings.findChildViewById(rootView, R.id.tv_required);
      if (tvRequired == null) {
        id = R.id.tv_required;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
      if (tvUnit == null) {
        id = R.id.tv_unit;
        break missingId;
      }

      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
      if (tvValue == null) {
        id = R.id.tv_value;
        break missingId;
      }

      FrameLayout valueLayout = ViewBindings.findChildViewById(rootView, R.id.value_layout);
      if (valueLayout == null) {
        id = R.id.value_layout;
        break missingId;
      }

      // The root cast to LinearLayout runs only after all eight children are found, so a root of
      // another class throws ClassCastException rather than the missing-view error.
      return new FormItemEditTextBinding((LinearLayout) rootView, etValue, llValue, titleLayout,
          tvRequired, tvTitle, tvUnit, tvValue, valueLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
