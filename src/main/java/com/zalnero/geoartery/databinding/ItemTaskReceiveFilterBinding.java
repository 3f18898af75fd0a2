/*
 * Binds the item_task_receive_filter layout, whose LinearLayout root also serves as
 * llItemTaskReceiveFilterName and holds one required TextView. inflate creates the layout and
 * calls bind. bind casts the root, looks up the text view by id and throws if it is absent.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

/**
 * item_task_receive_filter
 */
public final class ItemTaskReceiveFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Not a child view: bind assigns the cast root here, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout llItemTaskReceiveFilterName;
    @NonNull
    public final TextView tvItemTaskReceiveFilterName;
    private ItemTaskReceiveFilterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItemTaskReceiveFilterName,
            @NonNull TextView tvItemTaskReceiveFilterName) {
        this.rootView = rootView;
        this.llItemTaskReceiveFilterName = llItemTaskReceiveFilterName;
        this.tvItemTaskReceiveFilterName = tvItemTaskReceiveFilterName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskReceiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskReceiveFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; when attachToParent is true the root is added below
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_task_receive_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskReceiveFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before the lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when the text view is missing.
            LinearLayout llItemTaskReceiveFilterName = (LinearLayout) rootView;

            id = R.id.tvItemTaskReceiveFilterName;
            TextView tvItemTaskReceiveFilterName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTaskReceiveFilterName == null) {
                break missingId;
            }

            return new ItemTaskReceiveFilterBinding((LinearLayout) rootView, llItemTaskReceiveFilterName,
                    tvItemTaskReceiveFilterName);
        }
        // Names the missing view by resource name, e.g.
        // "com.zalnero.geoartery:id/tvItemTaskReceiveFilterName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
