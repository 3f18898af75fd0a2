/*
 * The view binding for a NestedScrollView layout with twelve child views: ten TextViews and two
 * LinearLayouts. inflate inflates the layout unattached and adds the root to the parent only when
 * attachToParent is true. bind then looks up each child by id in the order the fields are
 * declared. The first view it cannot find ends the labelled block, and its resource name goes into
 * a NullPointerException. Once built, the fields point at these exact view objects. A layout that
 * is inflated again needs a new binding.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

/**
 * Binding for R.layout.fm_tzz_task_info, the info tab of a patrol task: dates, duration,
 * distance, the refresh countdown and the trace entry.
 */
public final class FmTzzTaskInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvXunchaDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvXunchaTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTips;

  private FmTzzTaskInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvTitle, @NonNull TextView tvExpired, @NonNull TextView tvDate, @NonNull TextView tvXunchaDate, @NonNull LinearLayout llTime, @NonNull TextView tvTime, @NonNull TextView tvCountDown, @NonNull TextView tvXunchaTime, @NonNull TextView tvDistance, @NonNull LinearLayout llTrack, @NonNull TextView tvRule, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvExpired = tvExpired;
    this.tvDate = tvDate;
    this.tvXunchaDate = tvXunchaDate;
    this.llTime = llTime;
    this.tvTime = tvTime;
    this.tvCountDown = tvCountDown;
    this.tvXunchaTime = tvXunchaTime;
    this.tvDistance = tvDistance;
    this.llTrack = llTrack;
    this.tvRule = tvRule;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTzzTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTzzTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView itself instead of the parent.
    // The addView below does the attaching.
    View root = inflater.inflate(R.layout.fm_tzz_task_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTzzTaskInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.tv_title;
      // findChildViewById looks through the root's descendants only. A missing view returns null
      // rather than throwing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_xuncha_date;
      TextView tvXunchaDate = ViewBindings.findChildViewById(rootView, id);
      if (tvXunchaDate == null) {
        break missingId;
      }

      id = R.id.ll_time;
      // llTime and llTrack are LinearLayouts. Views with these ids of another type would cause a
      // ClassCastException from the generic lookup.
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_xuncha_time;
      TextView tvXunchaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXunchaTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.ll_track;
      LinearLayout llTrack = ViewBindings.findChildViewById(rootView, id);
      if (llTrack == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        // Reaching tv_tips means the other eleven views were found. A failure here reports tv_tips
        // alone.
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView, otherwise it throws
      // ClassCastException.
      return new FmTzzTaskInfoBinding((NestedScrollView) rootView, tvTitle, tvExpired, tvDate, tvXunchaDate, llTime, tvTime, tvCountDown, tvXunchaTime, tvDistance, llTrack, tvRule, tvTips);
    }
    // id still holds the last id tried, so the message names only the first missing view even if
    // several are absent, for example com.zalnero.geoartery:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
