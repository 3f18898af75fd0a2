/*
 * Wraps item_dialog_task_received_filter: a LinearLayout root with an EditText, an ImageView and
 * two TextViews, each exposed as a final field. Both inflate overloads create the tree and pass it
 * to bind, which looks up the four children by id in a fixed order. The binding is built only when
 * all four are present; otherwise bind throws NullPointerException with the first missing id's
 * resource name.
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
 * Field references are set once in the private constructor, and the binding holds no other state.
 */
public final class ItemDialogTaskReceivedFilterBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as EditText, so its text can be read with getText() without a cast.
     */
    @NonNull
    public final EditText etItemDialogTaskReceivedFilterContent;

    @NonNull
    public final ImageView ivItemDialogTaskReceivedFilterClose;

    @NonNull
    public final TextView tvItemDialogTaskReceivedFilterContent;

    @NonNull
    public final TextView tvItemDialogTaskReceivedFilterName;

    private ItemDialogTaskReceivedFilterBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etItemDialogTaskReceivedFilterContent,
            @NonNull ImageView ivItemDialogTaskReceivedFilterClose,
            @NonNull TextView tvItemDialogTaskReceivedFilterContent,
            @NonNull TextView tvItemDialogTaskReceivedFilterName) {
        this.rootView = rootView;
        this.etItemDialogTaskReceivedFilterContent = etItemDialogTaskReceivedFilterContent;
        this.ivItemDialogTaskReceivedFilterClose = ivItemDialogTaskReceivedFilterClose;
        this.tvItemDialogTaskReceivedFilterContent = tvItemDialogTaskReceivedFilterContent;
        this.tvItemDialogTaskReceivedFilterName = tvItemDialogTaskReceivedFilterName;
    }

    @NonNull
    public static ItemDialogTaskReceivedFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root has no layout params from its layout_
        // attributes until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogTaskReceivedFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params of the right type;
        // attachToRoot stays false because true would make inflate return the parent instead of
        // the root that bind needs.
        View root = inflater.inflate(R.layout.item_dialog_task_received_filter, parent, false);
        // addView runs only on request, and a true flag with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogTaskReceivedFilterBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it below.
        int id;
        missingId: {
            // The order of these four lookups decides which id is reported when more than one view
            // is missing.
            id = R.id.etItemDialogTaskReceivedFilterContent;
            EditText etItemDialogTaskReceivedFilterContent = ViewBindings.findChildViewById(rootView, id);
            if (etItemDialogTaskReceivedFilterContent == null) {
                break missingId;
            }

            id = R.id.ivItemDialogTaskReceivedFilterClose;
            ImageView ivItemDialogTaskReceivedFilterClose = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDialogTaskReceivedFilterClose == null) {
                break missingId;
            }

            id = R.id.tvItemDialogTaskReceivedFilterContent;
            TextView tvItemDialogTaskReceivedFilterContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDialogTaskReceivedFilterContent == null) {
                break missingId;
            }

            id = R.id.tvItemDialogTaskReceivedFilterName;
            TextView tvItemDialogTaskReceivedFilterName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDialogTaskReceivedFilterName == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ItemDialogTaskReceivedFilterBinding((LinearLayout) rootView,
                    etItemDialogTaskReceivedFilterContent, ivItemDialogTaskReceivedFilterClose,
                    tvItemDialogTaskReceivedFilterContent, tvItemDialogTaskReceivedFilterName);
        }
        // For example, if the EditText is found but the ImageView is not, the block breaks with id
        // == R.id.ivItemDialogTaskReceivedFilterClose, and the message ends with that resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
