/*
 * Wraps the item_camera_item layout: a CardView root holding one LinearLayout and four TextViews,
 * each exposed as a final field. Both inflate overloads build the view tree and hand it to bind,
 * which looks up every child by id and stops at the first one that is absent. Callers then fill
 * the fields and place getRoot() in their container.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

/**
 * Holds only the root and its child views, fixed at construction; instances come from inflate or
 * bind because the constructor is private.
 */
public final class ItemCameraItemBinding implements ViewBinding {
    /**
     * Returns the root typed as CardView, so callers can use card methods on it without a cast.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvLocation;

    private ItemCameraItemBinding(@NonNull CardView rootView,
            @NonNull LinearLayout llLocation,
            @NonNull TextView tvAddress,
            @NonNull TextView tvDeviceId,
            @NonNull TextView tvDeviceName,
            @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.llLocation = llLocation;
        this.tvAddress = tvAddress;
        this.tvDeviceId = tvDeviceId;
        this.tvDeviceName = tvDeviceName;
        this.tvLocation = tvLocation;
    }

    /**
     * With no parent the inflater has no ViewGroup from which to build layout params out of the
     * root's layout_ attributes, so sizing is left to whatever container the root is added to
     * later.
     */
    @NonNull
    public static ItemCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCameraItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, because passing true makes inflate return
        // the parent instead of the new root, and bind needs the root; the parent is still passed
        // so the layout params match its type.
        View root = inflater.inflate(R.layout.item_camera_item, parent, false);
        // A true flag with a null parent reaches parent.addView and throws NullPointerException,
        // so attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCameraItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it below.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing, ll_location is
            // reported before the others.
            id = R.id.ll_location;
            LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_device_id;
            TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // Reached only after all five lookups return non-null; the cast throws
            // ClassCastException if the layout root is not a CardView.
            return new ItemCameraItemBinding((CardView) rootView, llLocation, tvAddress,
                    tvDeviceId, tvDeviceName, tvLocation);
        }
        // id still holds the id of the lookup that failed. For example, if only tv_address is
        // missing, the block breaks with id == R.id.tv_address, and getResourceName gives its full
        // name ending in id/tv_address for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
