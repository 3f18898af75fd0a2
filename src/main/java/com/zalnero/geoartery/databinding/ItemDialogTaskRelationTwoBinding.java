/*
 * Wraps item_dialog_task_relation_two: a LinearLayout root holding three TextViews, each exposed
 * as a final field. inflate creates the tree and passes it to bind, which looks up the three
 * TextViews by id in a fixed order. bind builds the binding only when all three are present and
 * otherwise throws NullPointerException naming the first missing id.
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

public final class ItemDialogTaskRelationTwoBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemDialogTaskRelationTwoNumber;

    @NonNull
    public final TextView tvItemDialogTaskRelationTwoProject;

    @NonNull
    public final TextView tvItemDialogTaskRelationTwoRelationNumber;

    /**
     * Stores references only; it is reached only from bind, after every lookup has returned
     * non-null.
     */
    private ItemDialogTaskRelationTwoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItemDialogTaskRelationTwoNumber,
            @NonNull TextView tvItemDialogTaskRelationTwoProject,
            @NonNull TextView tvItemDialogTaskRelationTwoRelationNumber) {
        this.rootView = rootView;
        this.tvItemDialogTaskRelationTwoNumber = tvItemDialogTaskRelationTwoNumber;
        this.tvItemDialogTaskRelationTwoProject = tvItemDialogTaskRelationTwoProject;
        this.tvItemDialogTaskRelationTwoRelationNumber = tvItemDialogTaskRelationTwoRelationNumber;
    }

    @NonNull
    public static ItemDialogTaskRelationTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogTaskRelationTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so layout params match its type, but attachToRoot stays false
        // because true would make inflate return the parent, not the new root.
        View root = inflater.inflate(R.layout.item_dialog_task_relation_two, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogTaskRelationTwoBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it below.
        int id;
        missingId: {
            // Lookup order decides the report: if all three views are missing, the message names
            // tvItemDialogTaskRelationTwoNumber.
            id = R.id.tvItemDialogTaskRelationTwoNumber;
            TextView tvItemDialogTaskRelationTwoNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDialogTaskRelationTwoNumber == null) {
                break missingId;
            }

            id = R.id.tvItemDialogTaskRelationTwoProject;
            TextView tvItemDialogTaskRelationTwoProject = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDialogTaskRelationTwoProject == null) {
                break missingId;
            }

            id = R.id.tvItemDialogTaskRelationTwoRelationNumber;
            TextView tvItemDialogTaskRelationTwoRelationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDialogTaskRelationTwoRelationNumber == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemDialogTaskRelationTwoBinding((LinearLayout) rootView,
                    tvItemDialogTaskRelationTwoNumber, tvItemDialogTaskRelationTwoProject,
                    tvItemDialogTaskRelationTwoRelationNumber);
        }
        // For example, if the first two TextViews are found but the third is not, id ==
        // R.id.tvItemDialogTaskRelationTwoRelationNumber at the break, and its resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
