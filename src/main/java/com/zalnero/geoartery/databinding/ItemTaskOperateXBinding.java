/*
 * Gives typed, final references to the LinearLayout root and four TextViews of the
 * item_task_operate_x layout. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up each child by resource id in a fixed order and calls the private constructor only
 * when all four are found, so no instance ever has a null field. The first lookup that fails ends
 * bind with a NullPointerException instead.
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

public final class ItemTaskOperateXBinding implements ViewBinding {
    /**
     * Root passed to bind, which casts it to LinearLayout only after all four lookups succeed, so
     * a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvItemTaskOperateXLayerName;
    @NonNull
    public final TextView tvItemTaskOperateXTaskNumber;
    @NonNull
    public final TextView tvItemTaskOperateXTaskSelect;
    @NonNull
    public final TextView tvItemTaskOperateXTaskTag;
    private ItemTaskOperateXBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItemTaskOperateXLayerName,
            @NonNull TextView tvItemTaskOperateXTaskNumber,
            @NonNull TextView tvItemTaskOperateXTaskSelect,
            @NonNull TextView tvItemTaskOperateXTaskTag) {
        this.rootView = rootView;
        this.tvItemTaskOperateXLayerName = tvItemTaskOperateXLayerName;
        this.tvItemTaskOperateXTaskNumber = tvItemTaskOperateXTaskNumber;
        this.tvItemTaskOperateXTaskSelect = tvItemTaskOperateXTaskSelect;
        this.tvItemTaskOperateXTaskTag = tvItemTaskOperateXTaskTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskOperateXBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskOperateXBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root; attaching is
        // done by the next lines, which need a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_task_operate_x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskOperateXBinding bind(@NonNull View rootView) {
        // Holds the id tried last, so after a break it is the first view not found. For example,
        // with tvItemTaskOperateXLayerName present and tvItemTaskOperateXTaskNumber absent, it
        // ends as R.id.tvItemTaskOperateXTaskNumber and later ids are never checked.
        int id;
        missingId: {
            id = R.id.tvItemTaskOperateXLayerName;
            // The found view is cast to TextView on assignment, so a view of another class with
            // this id throws ClassCastException rather than the missing-view error.
            TextView tvItemTaskOperateXLayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTaskOperateXLayerName == null) {
                break missingId;
            }
            id = R.id.tvItemTaskOperateXTaskNumber;
            TextView tvItemTaskOperateXTaskNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTaskOperateXTaskNumber == null) {
                break missingId;
            }
            id = R.id.tvItemTaskOperateXTaskSelect;
            TextView tvItemTaskOperateXTaskSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTaskOperateXTaskSelect == null) {
                break missingId;
            }
            id = R.id.tvItemTaskOperateXTaskTag;
            TextView tvItemTaskOperateXTaskTag = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTaskOperateXTaskTag == null) {
                break missingId;
            }
            return new ItemTaskOperateXBinding((LinearLayout) rootView, tvItemTaskOperateXLayerName,
                    tvItemTaskOperateXTaskNumber, tvItemTaskOperateXTaskSelect,
                    tvItemTaskOperateXTaskTag);
        }
        // Reports the resource name, e.g. "com.zalnero.geoartery:id/tvItemTaskOperateXTaskTag",
        // not the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
