/*
 * Binds the item_ycx_detail layout, whose LinearLayout root holds one image view and two text
 * views. Inflation and binding are split: inflate builds the tree and bind checks it, so bind also
 * works on a view inflated elsewhere. bind throws on the first of the three ids it cannot find, so
 * a returned object has all fields set.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemYcxDetailBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Filled in by bind along with the other fields, never null once construction succeeds.
     */
    public final ImageView imgColor;

    public final TextView tvArea;

    public final TextView tvTitle;

    private ItemYcxDetailBinding(LinearLayout rootView, ImageView imgColor, TextView tvArea,
            TextView tvTitle) {
        this.rootView = rootView;
        this.imgColor = imgColor;
        this.tvArea = tvArea;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemYcxDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemYcxDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Does not attach through the inflater; the view is added by hand below when requested,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_ycx_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemYcxDetailBinding bind(View rootView) {
        int id;
        missingId: {
            // The image view is checked first; if it is missing, id stays at R.id.img_color and
            // neither text view is looked up.
            id = R.id.img_color;
            ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
            if (imgColor == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemYcxDetailBinding((LinearLayout) rootView, imgColor, tvArea, tvTitle);
        }
        // The message names the first missing view, in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
