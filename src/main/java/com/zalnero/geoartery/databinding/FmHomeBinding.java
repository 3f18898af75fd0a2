/*
 * Builds or wraps the fm_home view tree under a RelativeLayout root, exposing an avatar image, a
 * swipe-refresh container, several CardView and RelativeLayout containers, and the text views
 * placed on them. inflate creates the tree from the layout and passes its root to bind. bind looks
 * up all eighteen children in a fixed order and requires each one, so a binding it returns never
 * holds a null field. A missing child ends the lookup at that point and raises an exception naming
 * it, and later children are not checked.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FmHomeBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Five of the rl fields are CardView and two are RelativeLayout; each declared type must match
   * the view class in the layout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CardView rlRcxc;

  @NonNull
  public final CardView rlSjgl;

  @NonNull
  public final RelativeLayout rlTjhz;

  @NonNull
  public final CardView rlXcsh;

  @NonNull
  public final CardView rlXszg;

  @NonNull
  public final CardView rlZxxc;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvRcxcBadge;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsBadge;

  @NonNull
  public final TextView tvXcshBadge;

  @NonNull
  public final TextView tvXszgBadge;

  @NonNull
  public final TextView tvZxxcBadge;

  private FmHomeBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgAvatar,
      @NonNull LinearLayout llAlert, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAvatar, @NonNull CardView rlRcxc, @NonNull CardView rlSjgl,
      @NonNull RelativeLayout rlTjhz, @NonNull CardView rlXcsh, @NonNull CardView rlXszg,
      @NonNull CardView rlZxxc, @NonNull TextView tvAvatarName, @NonNull TextView tvRcxcBadge,
      @NonNull TextView tvRegion, @NonNull TextView tvTips, @NonNull TextView tvTipsBadge,
      @NonNull TextView tvXcshBadge, @NonNull TextView tvXszgBadge,
      @NonNull TextView tvZxxcBadge) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.llAlert = llAlert;
    this.refreshLayout = refreshLayout;
    this.rlAvatar = rlAvatar;
    this.rlRcxc = rlRcxc;
    this.rlSjgl = rlSjgl;
    this.rlTjhz = rlTjhz;
    this.rlXcsh = rlXcsh;
    this.rlXszg = rlXszg;
    this.rlZxxc = rlZxxc;
    this.tvAvatarName = tvAvatarName;
    this.tvRcxcBadge = tvRcxcBadge;
    this.tvRegion = tvRegion;
    this.tvTips = tvTips;
    this.tvTipsBadge = tvTipsBadge;
    this.tvXcshBadge = tvXcshBadge;
    this.tvXszgBadge = tvXszgBadge;
    this.tvZxxcBadge = tvZxxcBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout params against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only to build layout params during inflation; attaching happens next, and
    // when attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order below is the order errors are reported in: if both ll_alert and tv_region
    // are missing, the block breaks at ll_alert with id = R.id.ll_alert, and tv_region is never
    // looked up.
    missingId: {
      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById searches each child of the root and that child's descendants, so a
      // nested refresh_layout is found at any depth below the root, not only as a direct child.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_rcxc;
      CardView rlRcxc = ViewBindings.findChildViewById(rootView, id);
      if (rlRcxc == null) {
        break missingId;
      }

      id = R.id.rl_sjgl;
      CardView rlSjgl = ViewBindings.findChildViewById(rootView, id);
      if (rlSjgl == null) {
        break missingId;
      }

      id = R.id.rl_tjhz;
      RelativeLayout rlTjhz = ViewBindings.findChildViewById(rootView, id);
      if (rlTjhz == null) {
        break missingId;
      }

      id = R.id.rl_xcsh;
      CardView rlXcsh = ViewBindings.findChildViewById(rootView, id);
      if (rlXcsh == null) {
        break missingId;
      }

      id = R.id.rl_xszg;
      CardView rlXszg = ViewBindings.findChildViewById(rootView, id);
      if (rlXszg == null) {
        break missingId;
      }

      id = R.id.rl_zxxc;
      CardView rlZxxc = ViewBindings.findChildViewById(rootView, id);
      if (rlZxxc == null) {
        break missingId;
      }

      id = R.id.tv_avatar_name;
      TextView tvAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarName == null) {
        break missingId;
      }

      id = R.id.tv_rcxc_badge;
      TextView tvRcxcBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvRcxcBadge == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_badge;
      TextView tvTipsBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBadge == null) {
        break missingId;
      }

      id = R.id.tv_xcsh_badge;
      TextView tvXcshBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvXcshBadge == null) {
        break missingId;
      }

      id = R.id.tv_xszg_badge;
      TextView tvXszgBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvXszgBadge == null) {
        break missingId;
      }

      id = R.id.tv_zxxc_badge;
      TextView tvZxxcBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvZxxcBadge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the rootView field and
      // getRoot.
      return new FmHomeBinding((RelativeLayout) rootView, imgAvatar, llAlert, refreshLayout,
          rlAvatar, rlRcxc, rlSjgl, rlTjhz, rlXcsh, rlXszg, rlZxxc, tvAvatarName, tvRcxcBadge,
          tvRegion, tvTips, tvTipsBadge, tvXcshBadge, tvXszgBadge, tvZxxcBadge);
    }
    // getResourceName converts the int id back into its full resource name for the message; the
    // failure surfaces as a NullPointerException, so handlers written for other exception types
    // will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
