/*
 * Binds the fragment_base_map layout: a ConstraintLayout root and thirty descendants, among them a
 * MapView, two MapMenuViews, compass, location and scale-bar views, six FrameLayout containers and
 * several TextViews, each exposed as a final field. Both inflate overloads build the tree and hand
 * it to bind, the only path to an instance. bind resolves the ids one by one in field order,
 * leaves the labeled block at the first view it cannot find and throws a NullPointerException with
 * that id's resource name. On success every field is non-null and stays tied to that one view
 * tree.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.android.framework.customviews.ScaleBarView;
import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.GpsStateTextView;
import com.zalnero.map.view.GeoCompassView;
import com.zalnero.map.view.GeoLocationView;
import com.zalnero.map.view.MapCoordCollectView;
import com.zalnero.map.view.MapGeometryEditToolView;
import com.zalnero.map.view.MapMenuView;
import com.zalnero.map.view.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, so an instance always reflects the
 * single tree that bind received.
 */
public final class FragmentBaseMapBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that class; getRoot returns
   * this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnXc;

  @NonNull
  public final CircleImageView civMapUserPhoto;

  @NonNull
  public final CoordinatorLayout clMapBottom;

  /**
   * A ConstraintLayout of its own, distinct from rootView. ViewBindings.findChildViewById searches
   * only below the root, so this field never holds the root even though both share a class.
   */
  @NonNull
  public final ConstraintLayout clMapComponentParent;

  /**
   * One of six FrameLayout fields that share a class and differ only by id. Swapping two of these
   * ids in the layout still compiles and binds, but it puts the other container in each field.
   */
  @NonNull
  public final FrameLayout flDaiban;

  @NonNull
  public final FrameLayout flMapBmCustomContainer;

  @NonNull
  public final FrameLayout flMapContent;

  @NonNull
  public final FrameLayout flMapUavMissionFrame;

  @NonNull
  public final FrameLayout flMpaBt;

  @NonNull
  public final FrameLayout flXuntianContent;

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

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapCoordCollectView mcvMapCoordCollect;

  @NonNull
  public final MapGeometryEditToolView mevMapEditTool;

  /**
   * Same class as mvMapMenu; the two are told apart only by their ids, mmvMapEditMenu and
   * mvMapMenu.
   */
  @NonNull
  public final MapMenuView mmvMapEditMenu;

  @NonNull
  public final MapMenuView mvMapMenu;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ScaleBarView sbMapScale;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMapCloseNav;

  /**
   * Declared as GpsStateTextView rather than TextView, so the element under tvMapGpsState must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final GpsStateTextView tvMapGpsState;

  @NonNull
  public final TextView tvMapMessageNumber;

  @NonNull
  public final TextView tvMapTrackState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  private FragmentBaseMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnXc,
      @NonNull CircleImageView civMapUserPhoto, @NonNull CoordinatorLayout clMapBottom,
      @NonNull ConstraintLayout clMapComponentParent, @NonNull FrameLayout flDaiban,
      @NonNull FrameLayout flMapBmCustomContainer, @NonNull FrameLayout flMapContent,
      @NonNull FrameLayout flMapUavMissionFrame, @NonNull FrameLayout flMpaBt,
      @NonNull FrameLayout flXuntianContent, @NonNull GeoLocationView glvMapLocation,
      @NonNull GeoCompassView gpvMapCompass, @NonNull ImageView ivMapStateBack,
      @NonNull ImageView ivMapUav, @NonNull LinearLayout llMapContentBottomSheet,
      @NonNull MapView mapView, @NonNull MapCoordCollectView mcvMapCoordCollect,
      @NonNull MapGeometryEditToolView mevMapEditTool, @NonNull MapMenuView mmvMapEditMenu,
      @NonNull MapMenuView mvMapMenu, @NonNull RelativeLayout rlHead,
      @NonNull ScaleBarView sbMapScale, @NonNull TextView tvAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvMapCloseNav, @NonNull GpsStateTextView tvMapGpsState,
      @NonNull TextView tvMapMessageNumber, @NonNull TextView tvMapTrackState,
      @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnXc = btnXc;
    this.civMapUserPhoto = civMapUserPhoto;
    this.clMapBottom = clMapBottom;
    this.clMapComponentParent = clMapComponentParent;
    this.flDaiban = flDaiban;
    this.flMapBmCustomContainer = flMapBmCustomContainer;
    this.flMapContent = flMapContent;
    this.flMapUavMissionFrame = flMapUavMissionFrame;
    this.flMpaBt = flMpaBt;
    this.flXuntianContent = flXuntianContent;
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
    this.rlHead = rlHead;
    this.sbMapScale = sbMapScale;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvMapCloseNav = tvMapCloseNav;
    this.tvMapGpsState = tvMapGpsState;
    this.tvMapMessageNumber = tvMapMessageNumber;
    this.tvMapTrackState = tvMapTrackState;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params until the root is added
   * to a container.
   */
  @NonNull
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToParent is false only lets the inflater build layout params for
   * that parent. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirty ids one at a time and stops at the first miss. The cast to ConstraintLayout
   * comes last, so a root of another class throws ClassCastException only after every child was
   * found.
   */
  @NonNull
  public static FragmentBaseMapBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block for the error below.
    int id;
    missingId: {
      // Ids mix snake_case, such as btn_xc, with camelCase, such as civMapUserPhoto. Field names
      // convert the former, so btn_xc becomes btnXc, and keep the latter, so a field name alone
      // does not show how its id is spelled.
      Button btnXc = ViewBindings.findChildViewById(rootView, R.id.btn_xc);
      if (btnXc == null) {
        id = R.id.btn_xc;
        break missingId;
      }

      CircleImageView civMapUserPhoto = ViewBindings.findChildViewById(rootView, R.id.civMapUserPhoto);
      if (civMapUserPhoto == null) {
        id = R.id.civMapUserPhoto;
        break missingId;
      }

      CoordinatorLayout clMapBottom = ViewBindings.findChildViewById(rootView, R.id.clMapBottom);
      if (clMapBottom == null) {
        id = R.id.clMapBottom;
        break missingId;
      }

      ConstraintLayout clMapComponentParent = ViewBindings.findChildViewById(rootView, R.id.clMapComponentParent);
      if (clMapComponentParent == null) {
        id = R.id.clMapComponentParent;
        break missingId;
      }

      // R.id constants are app-wide, so an id removed from fragment_base_map but still used in
      // another layout keeps this compiling and fails only here at runtime.
      FrameLayout flDaiban = ViewBindings.findChildViewById(rootView, R.id.fl_daiban);
      if (flDaiban == null) {
        id = R.id.fl_daiban;
        break missingId;
      }

      FrameLayout flMapBmCustomContainer = ViewBindings.findChildViewById(rootView, R.id.flMapBmCustomContainer);
      if (flMapBmCustomContainer == null) {
        id = R.id.flMapBmCustomContainer;
        break missingId;
      }

      FrameLayout flMapContent = ViewBindings.findChildViewById(rootView, R.id.fl_map_content);
      if (flMapContent == null) {
        id = R.id.fl_map_content;
        break missingId;
      }

      FrameLayout flMapUavMissionFrame = ViewBindings.findChildViewById(rootView, R.id.flMapUavMissionFrame);
      if (flMapUavMissionFrame == null) {
        id = R.id.flMapUavMissionFrame;
        break missingId;
      }

      FrameLayout flMpaBt = ViewBindings.findChildViewById(rootView, R.id.flMpaBt);
      if (flMpaBt == null) {
        id = R.id.flMpaBt;
        break missingId;
      }

      FrameLayout flXuntianContent = ViewBindings.findChildViewById(rootView, R.id.fl_xuntian_content);
      if (flXuntianContent == null) {
        id = R.id.fl_xuntian_content;
        break missingId;
      }

      GeoLocationView glvMapLocation = ViewBindings.findChildViewById(rootView, R.id.glvMapLocation);
      if (glvMapLocation == null) {
        id = R.id.glvMapLocation;
        break missingId;
      }

      GeoCompassView gpvMapCompass = ViewBindings.findChildViewById(rootView, R.id.gpvMapCompass);
      if (gpvMapCompass == null) {
        id = R.id.gpvMapCompass;
        break missingId;
      }

      ImageView ivMapStateBack = ViewBindings.findChildViewById(rootView, R.id.ivMapStateBack);
      if (ivMapStateBack == null) {
        id = R.id.ivMapStateBack;
        break missingId;
      }

      ImageView ivMapUav = ViewBindings.findChildViewById(rootView, R.id.ivMapUav);
      if (ivMapUav == null) {
        id = R.id.ivMapUav;
        break missingId;
      }

      LinearLayout llMapContentBottomSheet = ViewBindings.findChildViewById(rootView, R.id.llMapContentBottomSheet);
      if (llMapContentBottomSheet == null) {
        id = R.id.llMapContentBottomSheet;
        break missingId;
      }

      // map_view becomes the field mapView. If it and a later id such as tv_tips are both missing,
      // only map_view is reported, because the block is left at the first failure.
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
      if (mapView == null) {
        id = R.id.map_view;
        break missingId;
      }

      MapCoordCollectView mcvMapCoordCollect = ViewBindings.findChildViewById(rootView, R.id.mcvMapCoordCollect);
      if (mcvMapCoordCollect == null) {
        id = R.id.mcvMapCoordCollect;
        break missingId;
      }

      MapGeometryEditToolView mevMapEditTool = ViewBindings.findChildViewById(rootView, R.id.mevMapEditTool);
      if (mevMapEditTool == null) {
        id = R.id.mevMapEditTool;
        break missingId;
      }

      MapMenuView mmvMapEditMenu = ViewBindings.findChildViewById(rootView, R.id.mmvMapEditMenu);
      if (mmvMapEditMenu == null) {
        id = R.id.mmvMapEditMenu;
        break missingId;
      }

      MapMenuView mvMapMenu = ViewBindings.findChildViewById(rootView, R.id.mvMapMenu);
      if (mvMapMenu == null) {
        id = R.id.mvMapMenu;
        break missingId;
      }

      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, R.id.rl_head);
      if (rlHead == null) {
        id = R.id.rl_head;
        break missingId;
      }

      ScaleBarView sbMapScale = ViewBindings.findChildViewById(rootView, R.id.sbMapScale);
      if (sbMapScale == null) {
        id = R.id.sbMapScale;
        break missingId;
      }

      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        id = R.id.tv_desc;
        break missingId;
      }

      TextView tvMapCloseNav = ViewBindings.findChildViewById(rootView, R.id.tvMapCloseNav);
      if (tvMapCloseNav == null) {
        id = R.id.tvMapCloseNav;
        break missingId;
      }

      GpsStateTextView tvMapGpsState = ViewBindings.findChildViewById(rootView, R.id.tvMapGpsState);
      if (tvMapGpsState == null) {
        id = R.id.tvMapGpsState;
        break missingId;
      }

      TextView tvMapMessageNumber = ViewBindings.findChildViewById(rootView, R.id.tvMapMessageNumber);
      if (tvMapMessageNumber == null) {
        id = R.id.tvMapMessageNumber;
        break missingId;
      }

      TextView tvMapTrackState = ViewBindings.findChildViewById(rootView, R.id.tvMapTrackState);
      if (tvMapTrackState == null) {
        id = R.id.tvMapTrackState;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        id = R.id.tv_tips;
        break missingId;
      }

      // Argument order must match the constructor exactly. With six FrameLayouts and seven plain
      // TextViews among the parameters, a swapped pair would compile and quietly bind the wrong
      // view to a field.
      return new FragmentBaseMapBinding((ConstraintLayout) rootView, btnXc, civMapUserPhoto,
          clMapBottom, clMapComponentParent, flDaiban, flMapBmCustomContainer, flMapContent,
          flMapUavMissionFrame, flMpaBt, flXuntianContent, glvMapLocation, gpvMapCompass,
          ivMapStateBack, ivMapUav, llMapContentBottomSheet, mapView, mcvMapCoordCollect,
          mevMapEditTool, mmvMapEditMenu, mvMapMenu, rlHead, sbMapScale, tvAddress, tvDesc,
          tvMapCloseNav, tvMapGpsState, tvMapMessageNumber, tvMapTrackState, tvName, tvTips);
    }
    // getResourceName yields a name of the form package:id/entry, for example one ending in
    // id/tv_tips when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
