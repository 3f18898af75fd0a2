/*
 * Binds the item_view_zrq_detail layout, a LinearLayout root with three required text views. The
 * inflate overloads create the tree and call bind; bind looks the ids up in a fixed order and
 * throws on the first that is absent, naming it, so no field of a returned object is null.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemViewZrqDetailBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvTzName;

    public final TextView tvTzPhone;

    public final TextView tvTzRole;

    /**
     * Private, so bind is the only place instances are made, and only after all three lookups
     * succeed.
     */
    private ItemViewZrqDetailBinding(LinearLayout rootView, TextView tvTzName, TextView tvTzPhone,
            TextView tvTzRole) {
        this.rootView = rootView;
        this.tvTzName = tvTzName;
        this.tvTzPhone = tvTzPhone;
        this.tvTzRole = tvTzRole;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemViewZrqDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemViewZrqDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is not told to attach; the view is added by hand, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_view_zrq_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewZrqDetailBinding bind(View rootView) {
        // Declared before the block so that after a break it still names the lookup that failed.
        int id;
        missingId: {
            // Order decides the report: if tv_tz_name is found but tv_tz_phone is not, the break
            // leaves id at R.id.tv_tz_phone and tv_tz_role is never checked.
            id = R.id.tv_tz_name;
            TextView tvTzName = ViewBindings.findChildViewById(rootView, id);
            if (tvTzName == null) {
                break missingId;
            }

            id = R.id.tv_tz_phone;
            TextView tvTzPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvTzPhone == null) {
                break missingId;
            }

            id = R.id.tv_tz_role;
            TextView tvTzRole = ViewBindings.findChildViewById(rootView, id);
            if (tvTzRole == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemViewZrqDetailBinding((LinearLayout) rootView, tvTzName, tvTzPhone,
                    tvTzRole);
        }
        // Converts the id to its full resource name, of the form package:id/entry, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
