/*
 * Wraps the item_dialog_dictionaries layout: a LinearLayout root holding a plain View line1 and a
 * TextView tv. inflate creates the tree, and bind finds both children by id before building the
 * binding. A missing child raises NullPointerException naming its id.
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

public final class ItemDialogDictionariesBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final TextView tv;

    private ItemDialogDictionariesBinding(@NonNull LinearLayout rootView, @NonNull View line1,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.line1 = line1;
        this.tv = tv;
    }

    @NonNull
    public static ItemDialogDictionariesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root has no layout params built from its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogDictionariesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root rather than the parent; the manual
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialog_dictionaries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogDictionariesBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it below.
        int id;
        missingId: {
            // line1 is checked before tv, so if both are missing the message names line1.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemDialogDictionariesBinding((LinearLayout) rootView, line1, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
