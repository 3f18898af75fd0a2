/*
 * Wraps item_dialog_task_relation_one: a LinearLayout root holding an ImageView and a TextView.
 * inflate creates the tree, and bind finds both children by id. If either is absent, bind throws
 * NullPointerException with the missing one's resource name.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemDialogTaskRelationOneBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemDialogTaskRelationOne;

    @NonNull
    public final TextView tvItemDialogTaskRelationOneNumber;

    /**
     * Stores references only; it is reached only from bind, after both lookups have returned
     * non-null.
     */
    private ItemDialogTaskRelationOneBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemDialogTaskRelationOne,
            @NonNull TextView tvItemDialogTaskRelationOneNumber) {
        this.rootView = rootView;
        this.ivItemDialogTaskRelationOne = ivItemDialogTaskRelationOne;
        this.tvItemDialogTaskRelationOneNumber = tvItemDialogTaskRelationOneNumber;
    }

    @NonNull
    public static ItemDialogTaskRelationOneBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no layout params until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogTaskRelationOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root for bind; attaching is done by
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_task_relation_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogTaskRelationOneBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it below.
        int id;
        missingId: {
            // The ImageView is checked first, so if both views are missing the message names
            // ivItemDialogTaskRelationOne.
            id = R.id.ivItemDialogTaskRelationOne;
            ImageView ivItemDialogTaskRelationOne = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDialogTaskRelationOne == null) {
                break missingId;
            }

            id = R.id.tvItemDialogTaskRelationOneNumber;
            TextView tvItemDialogTaskRelationOneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDialogTaskRelationOneNumber == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemDialogTaskRelationOneBinding((LinearLayout) rootView,
                    ivItemDialogTaskRelationOne, tvItemDialogTaskRelationOneNumber);
        }
        // id holds whichever of the two ids failed; getResourceName turns it into its full
        // package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
