/*
 * Binds the views of the fragment_base_map layout to typed, final fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes it to bind,
 * or a caller hands an already inflated tree to bind directly. bind looks up each required child
 * by id in a fixed order and stops at the first one absent, throwing with that id's resource name.
 * Only when all twenty are found does it call the private constructor. Because the fields are
 * final, an instance keeps referring to the one tree it was bound from.
 */
package com.zalnero.map.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.android.framework.customviews.ScaleBarView;
import com.zalnero.map.R;
import com.zalnero.map.view.GeoCompassView;
import com.zalnero.map.view.GeoLocationView;
import com.zalnero.map.view.MapCoordCollectView;
import com.zalnero.map.view.MapGeometryEditToolView;
import com.zalnero.map.view.MapMenuView;
import com.zalnero.map.view.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBaseMapBinding implements ViewBinding {
  /**
   * Private, so callers reach the top-level view only through getRoot; it is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civMapUserPhoto;

  @NonNull
  public final CoordinatorLayout clMapBottom;

  @NonNull
  public final ConstraintLayout clMapComponentParent;

  @NonNull
  public final FrameLayout flMapBmCustomContainer;

  @NonNull
  public final FrameLayout flMapUavMissionFrame;

  @NonNull
  public final FrameLayout flMpaBt;

  @NonNull
  public final GeoLocationView glvMapLocation;

  @NonNull
  public final GeoCompassView gpvMapCompass;

  @NonNull
  public final ImageView ivMapStateBack;

  @NonNull
  public final ImageView ivMapUav;

  @NonNull
  public final LinearLayout llMapContentBottomSheet;

  /**
   * Filled from the id R.id.map_view, so the field name and the layout id differ in spelling, and
   * a search for one will not find the other.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapCoordCollectView mcvMapCoordCollect;

  @NonNull
  public final MapGeometryEditToolView mevMapEditTool;

  /**
   * One of two MapMenuView fields; each is found by its own id, so they are distinct views even
   * though they share a type.
   */
  @NonNull
  public final MapMenuView mmvMapEditMenu;

  @NonNull
  public final MapMenuView mvMapMenu;

  @NonNull
  public final ScaleBarView sbMapScale;

  @NonNull
  public final TextView tvMapCloseNav;

  @NonNull
  public final TextView tvMapGpsState;

  @NonNull
  public final TextView tvMapMessageNumber;

  private FragmentBaseMapBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull CircleImageView civMapUserPhoto, @NonNull CoordinatorLayout clMapBottom,
      @NonNull ConstraintLayout clMapComponentParent,
      @NonNull FrameLayout flMapBmCustomContainer, @NonNull FrameLayout flMapUavMissionFrame,
      @NonNull FrameLayout flMpaBt, @NonNull GeoLocationView glvMapLocation,
      @NonNull GeoCompassView gpvMapCompass, @NonNull ImageView ivMapStateBack,
      @NonNull ImageView ivMapUav, @NonNull LinearLayout llMapContentBottomSheet,
      @NonNull MapView mapView, @NonNull MapCoordCollectView mcvMapCoordCollect,
      @NonNull MapGeometryEditToolView mevMapEditTool, @NonNull MapMenuView mmvMapEditMenu,
      @NonNull MapMenuView mvMapMenu, @NonNull ScaleBarView sbMapScale,
      @NonNull TextView tvMapCloseNav, @NonNull TextView tvMapGpsState,
      @NonNull TextView tvMapMessageNumber) {
    this.rootView = rootView;
    this.civMapUserPhoto = civMapUserPhoto;
    this.clMapBottom = clMapBottom;
    this.clMapComponentParent = clMapComponentParent;
    this.flMapBmCustomContainer = flMapBmCustomContainer;
    this.flMapUavMissionFrame = flMapUavMissionFrame;
    this.flMpaBt = flMpaBt;
    this.glvMapLocation = glvMapLocation;
    this.gpvMapCompass = gpvMapCompass;
    this.ivMapStateBack = ivMapStateBack;
    this.ivMapUav = ivMapUav;
    this.llMapContentBottomSheet = llMapContentBottomSheet;
    this.mapView = mapView;
    this.mcvMapCoordCollect = mcvMapCoordCollect;
    this.mevMapEditTool = mevMapEditTool;
    this.mmvMapEditMenu = mmvMapEditMenu;
    this.mvMapMenu = mvMapMenu;
    this.sbMapScale = sbMapScale;
    this.tvMapCloseNav = tvMapCloseNav;
    this.tvMapGpsState = tvMapGpsState;
    this.tvMapMessageNumber = tvMapMessageNumber;
  }

  /**
   * Meets the ViewBinding contract by returning the view bind was given; the narrower
   * ConstraintLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the caller must place getRoot into a container
   * itself.
   */
  @NonNull
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is always false here and is done by hand below, so the inflater returns the new
    // root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_base_map, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as the NullPointerException from bind, possibly after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it. id
    // always holds the id of the lookup that failed, because it is assigned just before each
    // search.
    missingId: {
      id = R.id.civMapUserPhoto;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is assigned to the declared type without a check, so a view of another class
      // under this id fails with ClassCastException.
      CircleImageView civMapUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civMapUserPhoto == null) {
        break missingId;
      }

      id = R.id.clMapBottom;
      CoordinatorLayout clMapBottom = ViewBindings.findChildViewById(rootView, id);
      if (clMapBottom == null) {
        break missingId;
      }

      id = R.id.clMapComponentParent;
      ConstraintLayout clMapComponentParent = ViewBindings.findChildViewById(rootView, id);
      if (clMapComponentParent == null) {
        break missingId;
      }

      id = R.id.flMapBmCustomContainer;
      FrameLayout flMapBmCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapBmCustomContainer == null) {
        break missingId;
      }

      id = R.id.flMapUavMissionFrame;
      FrameLayout flMapUavMissionFrame = ViewBindings.findChildViewById(rootView, id);
      if (flMapUavMissionFrame == null) {
        break missingId;
      }

      id = R.id.flMpaBt;
      FrameLayout flMpaBt = ViewBindings.findChildViewById(rootView, id);
      if (flMpaBt == null) {
        break missingId;
      }

      id = R.id.glvMapLocation;
      GeoLocationView glvMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (glvMapLocation == null) {
        break missingId;
      }

      id = R.id.gpvMapCompass;
      GeoCompassView gpvMapCompass = ViewBindings.findChildViewById(rootView, id);
      if (gpvMapCompass == null) {
        break missingId;
      }

      id = R.id.ivMapStateBack;
      ImageView ivMapStateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMapStateBack == null) {
        break missingId;
      }

      id = R.id.ivMapUav;
      ImageView ivMapUav = ViewBindings.findChildViewById(rootView, id);
      if (ivMapUav == null) {
        break missingId;
      }

      id = R.id.llMapContentBottomSheet;
      LinearLayout llMapContentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llMapContentBottomSheet == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mcvMapCoordCollect;
      MapCoordCollectView mcvMapCoordCollect = ViewBindings.findChildViewById(rootView, id);
      if (mcvMapCoordCollect == null) {
        break missingId;
      }

      id = R.id.mevMapEditTool;
      MapGeometryEditToolView mevMapEditTool = ViewBindings.findChildViewById(rootView, id);
      if (mevMapEditTool == null) {
        break missingId;
      }

      id = R.id.mmvMapEditMenu;
      MapMenuView mmvMapEditMenu = ViewBindings.findChildViewById(rootView, id);
      if (mmvMapEditMenu == null) {
        break missingId;
      }

      id = R.id.mvMapMenu;
      MapMenuView mvMapMenu = ViewBindings.findChildViewById(rootView, id);
      if (mvMapMenu == null) {
        break missingId;
      }

      id = R.id.sbMapScale;
      ScaleBarView sbMapScale = ViewBindings.findChildViewById(rootView, id);
      if (sbMapScale == null) {
        break missingId;
      }

      id = R.id.tvMapCloseNav;
      TextView tvMapCloseNav = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCloseNav == null) {
        break missingId;
      }

      id = R.id.tvMapGpsState;
      TextView tvMapGpsState = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGpsState == null) {
        break missingId;
      }

      id = R.id.tvMapMessageNumber;
      TextView tvMapMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMapMessageNumber == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException unless
      // rootView is a ConstraintLayout, so bind needs a ConstraintLayout root holding these ids.
      return new FragmentBaseMapBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          civMapUserPhoto, clMapBottom, clMapComponentParent, flMapBmCustomContainer,
          flMapUavMissionFrame, flMpaBt, glvMapLocation, gpvMapCompass, ivMapStateBack, ivMapUav,
          llMapContentBottomSheet, mapView, mcvMapCoordCollect, mevMapEditTool, mmvMapEditMenu, mvMapMenu,
          sbMapScale, tvMapCloseNav, tvMapGpsState, tvMapMessageNumber);
    }
    // getResourceName turns the integer id into its full package:id/entry name, so the message
    // names the view. For example, if tvMapGpsState were absent, id would still be
    // R.id.tvMapGpsState when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block; only the first missing view in
    // lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
