/*
 * Wraps item_dictionaries_tree_one: a LinearLayout root holding an ImageView, a nested
 * LinearLayout, a TextView and a plain View, each exposed as a final field. inflate creates the
 * tree, and bind finds all four children by id in a fixed order. If any is absent, bind throws
 * NullPointerException with that id's resource name.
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

public final class ItemDictionariesTreeOneBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    /**
     * Comes from a lookup among rootView's descendants, so it is a different view from the one
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final View vColor;

    private ItemDictionariesTreeOneBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRight,
            @NonNull LinearLayout llRoot,
            @NonNull TextView tvName,
            @NonNull View vColor) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.llRoot = llRoot;
        this.tvName = tvName;
        this.vColor = vColor;
    }

    @NonNull
    public static ItemDictionariesTreeOneBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no layout params until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionariesTreeOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root for bind; when attaching, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_dictionaries_tree_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionariesTreeOneBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it below.
        int id;
        missingId: {
            // iv_right is checked first and vColor last, so with several views missing, the
            // earliest in this order is reported.
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vColor;
            View vColor = ViewBindings.findChildViewById(rootView, id);
            if (vColor == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemDictionariesTreeOneBinding((LinearLayout) rootView, ivRight, llRoot,
                    tvName, vColor);
        }
        // For example, if the first three lookups succeed and vColor fails, id == R.id.vColor at
        // the break, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
