/*
 * Binds the fragment_handy_pat_photo layout. inflate creates the tree, and bind collects ten views
 * under a LinearLayout root: nine are found by id among its descendants, and one, refresh, is the
 * root itself. One of the found views is the PhotoSelectView class from the app's media package
 * rather than a framework widget. The first id that cannot be found ends bind with a
 * NullPointerException naming it, and the constructor runs only when every lookup has succeeded.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;
import com.zalnero.media.photo.PhotoSelectView;

public final class FragmentHandyPatPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPhotoDelete;

  @NonNull
  public final Button btnPhotoExport;

  @NonNull
  public final CheckBox ckPhotoItemAllSelect;

  @NonNull
  public final RelativeLayout llHandyPatPhoto;

  /**
   * The same object as rootView, so refresh and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvHandyPatPhoto;

  @NonNull
  public final PhotoSelectView rvHandyPatTaskHandlePhotoInfo;

  @NonNull
  public final TextView tvHandyPatMediaNumber;

  @NonNull
  public final TextView tvHandyPatUnMediaType;

  /**
   * Private; bind passes the root twice, once as rootView and once as refresh.
   */
  private FragmentHandyPatPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPhotoDelete, @NonNull Button btnPhotoExport,
      @NonNull CheckBox ckPhotoItemAllSelect, @NonNull RelativeLayout llHandyPatPhoto,
      @NonNull LinearLayout refresh, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvHandyPatPhoto,
      @NonNull PhotoSelectView rvHandyPatTaskHandlePhotoInfo, @NonNull TextView tvHandyPatMediaNumber,
      @NonNull TextView tvHandyPatUnMediaType) {
    this.rootView = rootView;
    this.btnPhotoDelete = btnPhotoDelete;
    this.btnPhotoExport = btnPhotoExport;
    this.ckPhotoItemAllSelect = ckPhotoItemAllSelect;
    this.llHandyPatPhoto = llHandyPatPhoto;
    this.refresh = refresh;
    this.rlBottom = rlBottom;
    this.rvHandyPatPhoto = rvHandyPatPhoto;
    this.rvHandyPatTaskHandlePhotoInfo = rvHandyPatTaskHandlePhotoInfo;
    this.tvHandyPatMediaNumber = tvHandyPatMediaNumber;
    this.tvHandyPatUnMediaType = tvHandyPatUnMediaType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandyPatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandyPatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_handy_pat_photo, parent, false);
    // Needs a non-null parent; the root is added after inflation, so its params already suit that
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandyPatPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a null result breaks out with id still naming that view.
    missingId: {
      id = R.id.btnPhotoDelete;
      Button btnPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoDelete == null) {
        break missingId;
      }

      id = R.id.btnPhotoExport;
      Button btnPhotoExport = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoExport == null) {
        break missingId;
      }

      id = R.id.ckPhotoItemAllSelect;
      CheckBox ckPhotoItemAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ckPhotoItemAllSelect == null) {
        break missingId;
      }

      id = R.id.llHandyPatPhoto;
      RelativeLayout llHandyPatPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llHandyPatPhoto == null) {
        break missingId;
      }

      // The root layout itself carries the "refresh" id.
      LinearLayout refresh = (LinearLayout) rootView;

      // refresh is taken from the root without a lookup, because findChildViewById searches only
      // descendants and would not return the root; so refresh never causes a missing-id error.
      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvHandyPatPhoto;
      RecyclerView rvHandyPatPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvHandyPatPhoto == null) {
        break missingId;
      }

      id = R.id.rvHandyPatTaskHandlePhotoInfo;
      // The view with this id must be a com.zalnero.media.photo PhotoSelectView. Any other class
      // throws ClassCastException on assignment.
      PhotoSelectView rvHandyPatTaskHandlePhotoInfo = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent, not that the class is wrong, since a wrong class would
      // already have thrown on assignment.
      if (rvHandyPatTaskHandlePhotoInfo == null) {
        break missingId;
      }

      id = R.id.tvHandyPatMediaNumber;
      TextView tvHandyPatMediaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatMediaNumber == null) {
        break missingId;
      }

      id = R.id.tvHandyPatUnMediaType;
      TextView tvHandyPatUnMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvHandyPatUnMediaType == null) {
        break missingId;
      }

      // The root cast cannot fail here, because the same cast already succeeded for refresh.
      return new FragmentHandyPatPhotoBinding((LinearLayout) rootView, btnPhotoDelete,
          btnPhotoExport, ckPhotoItemAllSelect, llHandyPatPhoto, refresh, rlBottom, rvHandyPatPhoto,
          rvHandyPatTaskHandlePhotoInfo, tvHandyPatMediaNumber, tvHandyPatUnMediaType);
    }
    // If tvHandyPatUnMediaType is missing, all eight earlier lookups and the refresh cast have
    // already run, and the message ends with that id's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
