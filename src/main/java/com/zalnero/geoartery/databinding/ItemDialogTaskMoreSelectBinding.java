/*
 * Wraps item_dialog_task_more_select: a LinearLayout root holding a CheckBox and a TextView. bind
 * finds both by id and reuses the root as llItem, so llItem and getRoot() refer to the same view.
 * A missing child raises NullPointerException with its resource name.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemDialogTaskMoreSelectBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cBSelect;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvContent;

    private ItemDialogTaskMoreSelectBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cBSelect,
            @NonNull LinearLayout llItem,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.cBSelect = cBSelect;
        this.llItem = llItem;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemDialogTaskMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogTaskMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the new root rather than the parent;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_dialog_task_more_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogTaskMoreSelectBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it below.
        int id;
        missingId: {
            // cBSelect is looked up before tvContent, so it is the one reported when both are
            // missing.
            id = R.id.cBSelect;
            CheckBox cBSelect = ViewBindings.findChildViewById(rootView, id);
            if (cBSelect == null) {
                break missingId;
            }

            // No lookup is done, so llItem can never be the cause of the exception.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Both casts of rootView throw ClassCastException if the layout root is not a
            // LinearLayout.
            return new ItemDialogTaskMoreSelectBinding((LinearLayout) rootView, cBSelect, llItem,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
