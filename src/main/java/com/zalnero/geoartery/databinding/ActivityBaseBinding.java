/*
 * Holds typed references to the views of the activity_base layout: a toolbar with its title, a
 * home image, the text views rightText and rightText1, a shadow view, a status bar view and a
 * content frame. inflate produces the view tree and bind resolves all nine ids beneath it in a
 * fixed order, passing them with the root cast to FrameLayout to the private constructor. A
 * missing id aborts with an exception naming it, so every field of a returned binding is set.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ImageView menuHome;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightText1;

  /**
   * statusBar and toolbarShadow are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView tvTitle;

  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout llToolbar, @NonNull ImageView menuHome, @NonNull TextView rightText,
      @NonNull TextView rightText1, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull View toolbarShadow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.llToolbar = llToolbar;
    this.menuHome = menuHome;
    this.rightText = rightText;
    this.rightText1 = rightText1;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller is responsible for placing getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params; attaching happens afterwards so
    // bind runs the same way either way. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // R is the app's own R class, so R.id.content is this layout's frame and not the platform's
      // android.R.id.content.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.menu_home;
      ImageView menuHome = ViewBindings.findChildViewById(rootView, id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_text1;
      TextView rightText1 = ViewBindings.findChildViewById(rootView, id);
      if (rightText1 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with this id must be an androidx.appcompat.widget.Toolbar; the lookup's result is
      // cast implicitly to the declared type, so a platform Toolbar would throw ClassCastException
      // here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout requires the layout's root element to be a FrameLayout or
      // a subclass of it.
      return new ActivityBaseBinding((FrameLayout) rootView, content, llToolbar, menuHome, rightText,
          rightText1, statusBar, toolbar, toolbarShadow, tvTitle);
    }
    // id is the first id in the sequence above whose lookup returned null; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
