/*
 * Binds the personal-center screen layout to typed fields so callers can reach its nineteen views
 * without searching by ID. The inflate overloads build the view tree from
 * R.layout.activity_base_personal_center, and every path ends in bind, which looks up each
 * required child by ID before calling the private constructor. The finished object only holds
 * references, so its fields stay valid only as long as the inflated tree is in use. A missing view
 * makes bind throw a NullPointerException that names the resource, so no half-filled binding is
 * ever returned.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBasePersonalCenterBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned by getRoot. It is typed ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPersonalCenterAccountPhoto;

  @NonNull
  public final FrameLayout flPersonalCenterMessage;

  @NonNull
  public final ImageView ivPersonalCenterAccountUpdateHead;

  @NonNull
  public final ImageView ivPersonalCenterBack;

  @NonNull
  public final LinearLayout llBasePersonalCenter;

  @NonNull
  public final LinearLayout llPersonalCenterCardFive;

  @NonNull
  public final LinearLayout llPersonalCenterCardFour;

  @NonNull
  public final LinearLayout llPersonalCenterCardOne;

  @NonNull
  public final LinearLayout llPersonalCenterCardThree;

  @NonNull
  public final LinearLayout llPersonalCenterCardTwo;

  @NonNull
  public final TextView tvBasePersonalCenterChangeHeadPhoto;

  @NonNull
  public final TextView tvPersonalCenterAccountDepartment;

  @NonNull
  public final TextView tvPersonalCenterAccountName;

  @NonNull
  public final TextView tvPersonalCenterMessageNumber;

  @NonNull
  public final TextView tvPersonalTitle;

  /**
   * Declared as plain View rather than TextView, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View tvStatusBar;

  @NonNull
  public final View vBasePersonalCenter1;

  @NonNull
  public final View vBasePersonalCenter2;

  /**
   * Only bind calls this constructor, and it does so after checking every argument against null,
   * so the constructor just stores the references.
   */
  private ActivityBasePersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPersonalCenterAccountPhoto,
      @NonNull FrameLayout flPersonalCenterMessage,
      @NonNull ImageView ivPersonalCenterAccountUpdateHead,
      @NonNull ImageView ivPersonalCenterBack, @NonNull LinearLayout llBasePersonalCenter,
      @NonNull LinearLayout llPersonalCenterCardFive,
      @NonNull LinearLayout llPersonalCenterCardFour,
      @NonNull LinearLayout llPersonalCenterCardOne,
      @NonNull LinearLayout llPersonalCenterCardThree,
      @NonNull LinearLayout llPersonalCenterCardTwo,
      @NonNull TextView tvBasePersonalCenterChangeHeadPhoto,
      @NonNull TextView tvPersonalCenterAccountDepartment,
      @NonNull TextView tvPersonalCenterAccountName,
      @NonNull TextView tvPersonalCenterMessageNumber, @NonNull TextView tvPersonalTitle,
      @NonNull View tvStatusBar, @NonNull View vBasePersonalCenter1,
      @NonNull View vBasePersonalCenter2) {
    this.rootView = rootView;
    this.civPersonalCenterAccountPhoto = civPersonalCenterAccountPhoto;
    this.flPersonalCenterMessage = flPersonalCenterMessage;
    this.ivPersonalCenterAccountUpdateHead = ivPersonalCenterAccountUpdateHead;
    this.ivPersonalCenterBack = ivPersonalCenterBack;
    this.llBasePersonalCenter = llBasePersonalCenter;
    this.llPersonalCenterCardFive = llPersonalCenterCardFive;
    this.llPersonalCenterCardFour = llPersonalCenterCardFour;
    this.llPersonalCenterCardOne = llPersonalCenterCardOne;
    this.llPersonalCenterCardThree = llPersonalCenterCardThree;
    this.llPersonalCenterCardTwo = llPersonalCenterCardTwo;
    this.tvBasePersonalCenterChangeHeadPhoto = tvBasePersonalCenterChangeHeadPhoto;
    this.tvPersonalCenterAccountDepartment = tvPersonalCenterAccountDepartment;
    this.tvPersonalCenterAccountName = tvPersonalCenterAccountName;
    this.tvPersonalCenterMessageNumber = tvPersonalCenterMessageNumber;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvStatusBar = tvStatusBar;
    this.vBasePersonalCenter1 = vBasePersonalCenter1;
    this.vBasePersonalCenter2 = vBasePersonalCenter2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
    // the caller must supply sizing when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflate returns the parent
    // instead of the layout's own root when attaching. The parent is still used to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_base_personal_center, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so root stays the layout's root view, which is
      // the view bind needs.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so missing-view checks apply the same way to inflated
    // and already-existing trees.
    return bind(root);
  }

  @NonNull
  public static ActivityBasePersonalCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if only
      // tvPersonalCenterAccountName is absent, the twelve earlier lookups succeed, id is left at
      // R.id.tvPersonalCenterAccountName, and that name ends up in the exception.
      id = R.id.civPersonalCenterAccountPhoto;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type on assignment, so a view with this ID but a different class throws
      // ClassCastException here.
      CircleImageView civPersonalCenterAccountPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalCenterAccountPhoto == null) {
        break missingId;
      }

      id = R.id.flPersonalCenterMessage;
      FrameLayout flPersonalCenterMessage = ViewBindings.findChildViewById(rootView, id);
      if (flPersonalCenterMessage == null) {
        break missingId;
      }

      id = R.id.ivPersonalCenterAccountUpdateHead;
      ImageView ivPersonalCenterAccountUpdateHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalCenterAccountUpdateHead == null) {
        break missingId;
      }

      id = R.id.ivPersonalCenterBack;
      ImageView ivPersonalCenterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalCenterBack == null) {
        break missingId;
      }

      id = R.id.llBasePersonalCenter;
      LinearLayout llBasePersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (llBasePersonalCenter == null) {
        break missingId;
      }

      id = R.id.llPersonalCenterCardFive;
      LinearLayout llPersonalCenterCardFive = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalCenterCardFive == null) {
        break missingId;
      }

      id = R.id.llPersonalCenterCardFour;
      LinearLayout llPersonalCenterCardFour = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalCenterCardFour == null) {
        break missingId;
      }

      id = R.id.llPersonalCenterCardOne;
      LinearLayout llPersonalCenterCardOne = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalCenterCardOne == null) {
        break missingId;
      }

      id = R.id.llPersonalCenterCardThree;
      LinearLayout llPersonalCenterCardThree = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalCenterCardThree == null) {
        break missingId;
      }

      id = R.id.llPersonalCenterCardTwo;
      LinearLayout llPersonalCenterCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalCenterCardTwo == null) {
        break missingId;
      }

      id = R.id.tvBasePersonalCenterChangeHeadPhoto;
      TextView tvBasePersonalCenterChangeHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePersonalCenterChangeHeadPhoto == null) {
        break missingId;
      }

      id = R.id.tvPersonalCenterAccountDepartment;
      TextView tvPersonalCenterAccountDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCenterAccountDepartment == null) {
        break missingId;
      }

      id = R.id.tvPersonalCenterAccountName;
      TextView tvPersonalCenterAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCenterAccountName == null) {
        break missingId;
      }

      id = R.id.tvPersonalCenterMessageNumber;
      TextView tvPersonalCenterMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCenterMessageNumber == null) {
        break missingId;
      }

      // The resource IDs here are tv_personal_title and tv_status_bar, while the field names are
      // tvPersonalTitle and tvStatusBar, so searching for the field name will not find these
      // layout IDs.
      id = R.id.tv_personal_title;
      TextView tvPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      View tvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.vBasePersonalCenter1;
      View vBasePersonalCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (vBasePersonalCenter1 == null) {
        break missingId;
      }

      id = R.id.vBasePersonalCenter2;
      View vBasePersonalCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (vBasePersonalCenter2 == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a missing child is reported before a
      // root of the wrong class would fail with ClassCastException.
      return new ActivityBasePersonalCenterBinding((ConstraintLayout) rootView,
          civPersonalCenterAccountPhoto, flPersonalCenterMessage, ivPersonalCenterAccountUpdateHead,
          ivPersonalCenterBack, llBasePersonalCenter, llPersonalCenterCardFive,
          llPersonalCenterCardFour, llPersonalCenterCardOne, llPersonalCenterCardThree,
          llPersonalCenterCardTwo, tvBasePersonalCenterChangeHeadPhoto,
          tvPersonalCenterAccountDepartment, tvPersonalCenterAccountName,
          tvPersonalCenterMessageNumber, tvPersonalTitle, tvStatusBar, vBasePersonalCenter1,
          vBasePersonalCenter2);
    }
    // Turns the numeric ID into its full resource name (package, type and entry), so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view that the layout lacks. bind never returns a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
