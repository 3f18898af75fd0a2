/*
 * Binds the activity_login_config layout: an EditText, two LinearLayouts, a Switch, six TextViews
 * and a Button beneath a ConstraintLayout root. The inflate overloads create the view tree and
 * hand it to bind, which looks up the eleven children in a fixed order. bind either constructs the
 * binding with all of them or throws on the first absent one. Fields are assigned once in the
 * private constructor and are never null, so callers need no null checks.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ActivityLoginConfigBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etLoginConfigIp;

  public final LinearLayout llIpItem;

  public final LinearLayout llYzmItem;

  public final Switch swLoginConfigIp;

  public final TextView tvIp127;

  public final TextView tvIp131;

  public final TextView tvIp210;

  public final TextView tvIp238;

  public final TextView tvIp33;

  public final TextView tvIp45;

  /**
   * Typed as Button even though its name begins with tv. The lookup in bind assigns the found view
   * to a Button, so the layout element must be a Button or a subclass, or a ClassCastException
   * follows.
   */
  public final Button tvYes;

  private ActivityLoginConfigBinding(ConstraintLayout rootView, EditText etLoginConfigIp,
      LinearLayout llIpItem, LinearLayout llYzmItem, Switch swLoginConfigIp, TextView tvIp127,
      TextView tvIp131, TextView tvIp210, TextView tvIp238, TextView tvIp33, TextView tvIp45,
      Button tvYes) {
    this.rootView = rootView;
    this.etLoginConfigIp = etLoginConfigIp;
    this.llIpItem = llIpItem;
    this.llYzmItem = llYzmItem;
    this.swLoginConfigIp = swLoginConfigIp;
    this.tvIp127 = tvIp127;
    this.tvIp131 = tvIp131;
    this.tvIp210 = tvIp210;
    this.tvIp238 = tvIp238;
    this.tvIp33 = tvIp33;
    this.tvIp45 = tvIp45;
    this.tvYes = tvYes;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginConfigBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginConfigBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // The inflater is always given false. Attaching happens explicitly below so that bind receives
    // the inflated root; when attaching, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login_config, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginConfigBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_login_config_ip;
      EditText etLoginConfigIp = ViewBindings.findChildViewById(rootView, id);
      if (etLoginConfigIp == null) {
        break missingId;
      }

      id = R.id.ll_ip_item;
      LinearLayout llIpItem = ViewBindings.findChildViewById(rootView, id);
      if (llIpItem == null) {
        break missingId;
      }

      // If ll_yzm_item is absent, the break leaves id at R.id.ll_yzm_item, the remaining eight
      // lookups are skipped, and the exception names that resource.
      id = R.id.ll_yzm_item;
      LinearLayout llYzmItem = ViewBindings.findChildViewById(rootView, id);
      if (llYzmItem == null) {
        break missingId;
      }

      id = R.id.sw_login_config_ip;
      Switch swLoginConfigIp = ViewBindings.findChildViewById(rootView, id);
      if (swLoginConfigIp == null) {
        break missingId;
      }

      id = R.id.tv_ip127;
      TextView tvIp127 = ViewBindings.findChildViewById(rootView, id);
      if (tvIp127 == null) {
        break missingId;
      }

      id = R.id.tv_ip131;
      TextView tvIp131 = ViewBindings.findChildViewById(rootView, id);
      if (tvIp131 == null) {
        break missingId;
      }

      id = R.id.tv_ip210;
      TextView tvIp210 = ViewBindings.findChildViewById(rootView, id);
      if (tvIp210 == null) {
        break missingId;
      }

      id = R.id.tv_ip238;
      TextView tvIp238 = ViewBindings.findChildViewById(rootView, id);
      if (tvIp238 == null) {
        break missingId;
      }

      id = R.id.tv_ip33;
      TextView tvIp33 = ViewBindings.findChildViewById(rootView, id);
      if (tvIp33 == null) {
        break missingId;
      }

      id = R.id.tv_ip45;
      TextView tvIp45 = ViewBindings.findChildViewById(rootView, id);
      if (tvIp45 == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      Button tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong type surfaces as
      // ClassCastException and not as a missing-view error.
      return new ActivityLoginConfigBinding((ConstraintLayout) rootView, etLoginConfigIp, llIpItem,
          llYzmItem, swLoginConfigIp, tvIp127, tvIp131, tvIp210, tvIp238, tvIp33, tvIp45, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
