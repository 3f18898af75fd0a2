/*
 * Binds the item_task_received_filter_dialog layout: a LinearLayout root, also exposed as allItem,
 * with an EditText, an ImageView and two TextViews. inflate builds the layout and passes its root
 * to bind. bind casts the root, resolves the four children by id in order and throws on the first
 * one missing.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

/**
 * item_task_received_filter_dialog
 */
public final class ItemTaskReceivedFilterDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView: bind assigns the cast root to it instead of searching for a child.
     */
    @NonNull
    public final LinearLayout allItem;
    @NonNull
    public final EditText editContent;
    @NonNull
    public final ImageView ivClearSelect;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    private ItemTaskReceivedFilterDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout allItem, @NonNull EditText editContent,
            @NonNull ImageView ivClearSelect, @NonNull TextView tvContent,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.allItem = allItem;
        this.editContent = editContent;
        this.ivClearSelect = ivClearSelect;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskReceivedFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskReceivedFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachment is done by the next lines and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_task_received_filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskReceivedFilterDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast precedes every lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing child is reported.
            LinearLayout allItem = (LinearLayout) rootView;

            // Each later lookup runs only if this one succeeded; with editContent and tvName both
            // absent, the error names editContent.
            id = R.id.editContent;
            EditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.ivClearSelect;
            ImageView ivClearSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivClearSelect == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only with all four children found; the rootView and allItem passed here are
            // the same object.
            return new ItemTaskReceivedFilterDialogBinding((LinearLayout) rootView, allItem,
                    editContent, ivClearSelect, tvContent, tvName);
        }
        // Reports the resource name, e.g. "com.zalnero.geoartery:id/ivClearSelect", not the raw
        // int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
