/*
 * Holds typed references to the seven child views of the item_base_user_feed_back_details_list
 * layout, whose root is a ConstraintLayout: a card, a LabelView and five text views. Inflation and
 * binding go through one path, from inflate to bind to the private constructor, so every instance
 * has all seven views filled. A missing view stops binding with a NullPointerException that names
 * its resource id, and the root type is checked by a cast only once all children are found.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.view.LabelView;
import com.zalnero.business.R;

public final class ItemBaseUserFeedBackDetailsListBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvItemFeedbackDetails;

  @NonNull
  public final LabelView lvItemFeedbackDetailsLabel;

  @NonNull
  public final TextView tvItemFeedbackDetailsContent;

  @NonNull
  public final TextView tvItemFeedbackDetailsPosition;

  @NonNull
  public final TextView tvItemFeedbackDetailsTime;

  @NonNull
  public final TextView tvItemFeedbackDetailsTitle;

  @NonNull
  public final TextView tvItemFeedbackDetailsUserName;

  /**
   * Assigns each argument to its field; bind is the only caller and passes no nulls.
   */
  private ItemBaseUserFeedBackDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvItemFeedbackDetails, @NonNull LabelView lvItemFeedbackDetailsLabel,
      @NonNull TextView tvItemFeedbackDetailsContent, @NonNull TextView tvItemFeedbackDetailsPosition,
      @NonNull TextView tvItemFeedbackDetailsTime, @NonNull TextView tvItemFeedbackDetailsTitle,
      @NonNull TextView tvItemFeedbackDetailsUserName) {
    this.rootView = rootView;
    this.cvItemFeedbackDetails = cvItemFeedbackDetails;
    this.lvItemFeedbackDetailsLabel = lvItemFeedbackDetailsLabel;
    this.tvItemFeedbackDetailsContent = tvItemFeedbackDetailsContent;
    this.tvItemFeedbackDetailsPosition = tvItemFeedbackDetailsPosition;
    this.tvItemFeedbackDetailsTime = tvItemFeedbackDetailsTime;
    this.tvItemFeedbackDetailsTitle = tvItemFeedbackDetailsTitle;
    this.tvItemFeedbackDetailsUserName = tvItemFeedbackDetailsUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseUserFeedBackDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves layout params unset on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseUserFeedBackDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params matching the parent type, while
    // attach stays false so root is the inflated layout itself; the manual addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_base_user_feed_back_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseUserFeedBackDetailsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so after a break id still holds the view that was
    // not found, and the order below decides which name is reported when several are missing.
    missingId: {
      id = R.id.cvItemFeedbackDetails;
      CardView cvItemFeedbackDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvItemFeedbackDetails == null) {
        break missingId;
      }

      id = R.id.lvItemFeedbackDetailsLabel;
      LabelView lvItemFeedbackDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvItemFeedbackDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvItemFeedbackDetailsContent;
      TextView tvItemFeedbackDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFeedbackDetailsContent == null) {
        break missingId;
      }

      id = R.id.tvItemFeedbackDetailsPosition;
      TextView tvItemFeedbackDetailsPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFeedbackDetailsPosition == null) {
        break missingId;
      }

      id = R.id.tvItemFeedbackDetailsTime;
      TextView tvItemFeedbackDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFeedbackDetailsTime == null) {
        break missingId;
      }

      id = R.id.tvItemFeedbackDetailsTitle;
      TextView tvItemFeedbackDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFeedbackDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvItemFeedbackDetailsUserName;
      TextView tvItemFeedbackDetailsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFeedbackDetailsUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new ItemBaseUserFeedBackDetailsListBinding((ConstraintLayout) rootView,
          cvItemFeedbackDetails, lvItemFeedbackDetailsLabel, tvItemFeedbackDetailsContent,
          tvItemFeedbackDetailsPosition, tvItemFeedbackDetailsTime, tvItemFeedbackDetailsTitle,
          tvItemFeedbackDetailsUserName);
    }
    // getResourceName gives the full package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
