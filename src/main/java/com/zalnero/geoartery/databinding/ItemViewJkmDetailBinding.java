/*
 * Binds the item_view_jkm_detail layout: a LinearLayout root with one required text view. It takes
 * a shorter path than the sibling bindings: with a single lookup there is no labeled block, and
 * the failure is thrown right where the lookup fails.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemViewJkmDetailBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The same object as rootView, so setting a property through llRoot also changes what getRoot
     * returns.
     */
    public final LinearLayout llRoot;

    public final TextView tvJkmName;

    private ItemViewJkmDetailBinding(LinearLayout rootView, LinearLayout llRoot,
            TextView tvJkmName) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvJkmName = tvJkmName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemViewJkmDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemViewJkmDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the view by hand below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_view_jkm_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewJkmDetailBinding bind(View rootView) {
        // The root layout itself is also bound as llRoot
        LinearLayout llRoot = (LinearLayout) rootView;

        // findChildViewById searches the children of the root rather than the root itself, so the
        // root cannot be reached by this kind of lookup and is cast directly above instead.
        int id = R.id.tv_jkm_name;
        TextView tvJkmName = ViewBindings.findChildViewById(rootView, id);
        if (tvJkmName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView appears twice, once as the root and once as llRoot; the cast above has already
        // failed with ClassCastException if it is not a LinearLayout.
        return new ItemViewJkmDetailBinding((LinearLayout) rootView, llRoot, tvJkmName);
    }
}
