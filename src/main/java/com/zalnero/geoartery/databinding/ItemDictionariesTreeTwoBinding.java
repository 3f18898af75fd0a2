/*
 * Wraps item_dictionaries_tree_two, a LinearLayout root holding an ImageView ivRight and a
 * TextView tvName. inflate creates the tree, and bind finds both children by id. If either is
 * absent, bind throws NullPointerException with its resource name.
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

public final class ItemDictionariesTreeTwoBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvName;

    private ItemDictionariesTreeTwoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRight,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemDictionariesTreeTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionariesTreeTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the new root; a true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_dictionaries_tree_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionariesTreeTwoBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it below.
        int id;
        missingId: {
            // iv_right is checked before tv_name, so it is the one reported when both are missing.
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemDictionariesTreeTwoBinding((LinearLayout) rootView, ivRight, tvName);
        }
        // id holds the failed lookup's id; getResourceName gives its full package-qualified name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
