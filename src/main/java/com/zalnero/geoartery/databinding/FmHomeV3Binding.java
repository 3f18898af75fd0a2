/*
 * Holds typed references to the views of the fm_home_v3 layout: a banner, an avatar image, a
 * refresh layout, a recycler and several rows and text views under a CoordinatorLayout root.
 * Callers get an instance from one of the inflate methods, which inflate the layout and hand its
 * root to bind, or they call bind directly on a root that is already inflated. bind looks up every
 * required child by id in a fixed order. It then either builds the binding or throws with the name
 * of the first missing id. All fields are final and are set once in the private constructor, so a
 * binding always refers to views of a single inflated tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FmHomeV3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is CoordinatorLayout; bind casts
   * the passed view to that type, so a layout with any other root fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout rlRygl;

  @NonNull
  public final LinearLayout rlTjhz;

  @NonNull
  public final LinearLayout rlXscx;

  @NonNull
  public final LinearLayout rlZctz;

  @NonNull
  public final RecyclerView rvZctz;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvXscxBadge;

  @NonNull
  public final TextView tvZctz;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private FmHomeV3Binding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull CircleImageView imgAvatar, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAvatar, @NonNull LinearLayout rlRygl, @NonNull LinearLayout rlTjhz,
      @NonNull LinearLayout rlXscx, @NonNull LinearLayout rlZctz, @NonNull RecyclerView rvZctz,
      @NonNull TextView tvAvatarName, @NonNull TextView tvRegion, @NonNull TextView tvXscxBadge,
      @NonNull TextView tvZctz) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgAvatar = imgAvatar;
    this.refreshLayout = refreshLayout;
    this.rlAvatar = rlAvatar;
    this.rlRygl = rlRygl;
    this.rlTjhz = rlTjhz;
    this.rlXscx = rlXscx;
    this.rlZctz = rlZctz;
    this.rvZctz = rvZctz;
    this.tvAvatarName = tvAvatarName;
    this.tvRegion = tvRegion;
    this.tvXscxBadge = tvXscxBadge;
    this.tvZctz = tvZctz;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the addView branch is never reached
   * and the root gets no layout params from a container.
   */
  @NonNull
  public static FmHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root receives layout params generated by that parent
    // while staying detached; attaching is done by addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fm_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FmHomeV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow declaration order; for example, if both img_avatar and tv_region are absent,
    // id holds R.id.img_avatar when the block is left, because the tv_region check is never
    // reached.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView rather than rootView itself, so each
      // id here must belong to a descendant of the root.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_rygl;
      LinearLayout rlRygl = ViewBindings.findChildViewById(rootView, id);
      if (rlRygl == null) {
        break missingId;
      }

      id = R.id.rl_tjhz;
      LinearLayout rlTjhz = ViewBindings.findChildViewById(rootView, id);
      if (rlTjhz == null) {
        break missingId;
      }

      id = R.id.rl_xscx;
      LinearLayout rlXscx = ViewBindings.findChildViewById(rootView, id);
      if (rlXscx == null) {
        break missingId;
      }

      id = R.id.rl_zctz;
      LinearLayout rlZctz = ViewBindings.findChildViewById(rootView, id);
      if (rlZctz == null) {
        break missingId;
      }

      id = R.id.rv_zctz;
      RecyclerView rvZctz = ViewBindings.findChildViewById(rootView, id);
      if (rvZctz == null) {
        break missingId;
      }

      id = R.id.tv_avatar_name;
      TextView tvAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarName == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_xscx_badge;
      TextView tvXscxBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvXscxBadge == null) {
        break missingId;
      }

      id = R.id.tv_zctz;
      TextView tvZctz = ViewBindings.findChildViewById(rootView, id);
      if (tvZctz == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast to CoordinatorLayout is the one
      // check on the root's own type.
      return new FmHomeV3Binding((CoordinatorLayout) rootView, banner, imgAvatar, refreshLayout,
          rlAvatar, rlRygl, rlTjhz, rlXscx, rlZctz, rvZctz, tvAvatarName, tvRegion, tvXscxBadge,
          tvZctz);
    }
    // getResourceName returns the full name, for example "com.zalnero.geoartery:id/banner", so the
    // message matches the id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every public field of a returned binding is
    // non-null, as its annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
