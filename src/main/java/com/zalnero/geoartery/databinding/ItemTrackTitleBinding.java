/*
 * Binds the item_track_title layout, whose LinearLayout root holds four required child views: an
 * image, two text views and a plain view. The inflate overloads create the view tree and hand it
 * to bind. bind finds each id in turn and throws on the first that is absent, so a returned object
 * always has all four fields set.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemTrackTitleBinding implements ViewBinding {

    /**
     * Returned by getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView ivIndicator;

    public final TextView tvTime;

    public final TextView tvTrackPoint;

    public final View vTrackTitle;

    private ItemTrackTitleBinding(LinearLayout rootView, ImageView ivIndicator, TextView tvTime,
            TextView tvTrackPoint, View vTrackTitle) {
        this.rootView = rootView;
        this.ivIndicator = ivIndicator;
        this.tvTime = tvTime;
        this.tvTrackPoint = tvTrackPoint;
        this.vTrackTitle = vTrackTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTrackTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTrackTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, and the view is added by hand below, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_track_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTrackTitleBinding bind(View rootView) {
        // Outlives the labeled block, so the message can name whichever lookup broke out of it.
        int id;
        missingId: {
            // Ids are checked in this order; if ivIndicator and tv_time are present but
            // tv_track_point is not, the break leaves id at R.id.tv_track_point.
            id = R.id.ivIndicator;
            ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_track_point;
            TextView tvTrackPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvTrackPoint == null) {
                break missingId;
            }

            id = R.id.vTrackTitle;
            // Typed as plain View, so any kind of widget with this id in the layout satisfies the
            // lookup.
            View vTrackTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTrackTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemTrackTitleBinding((LinearLayout) rootView, ivIndicator, tvTime,
                    tvTrackPoint, vTrackTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
