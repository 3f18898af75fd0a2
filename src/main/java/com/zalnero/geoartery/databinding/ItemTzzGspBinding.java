/*
 * Binds the item_tzz_gsp layout, whose root is a CardView holding three image views and four text
 * views. inflate builds the tree and calls bind; bind can also wrap a view that is already
 * inflated. Ids are looked up one after another and the first absent one causes a
 * NullPointerException naming it, so every field of a returned object is non-null.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemTzzGspBinding implements ViewBinding {

    /**
     * The CardView root, returned by getRoot with its own type so callers can use card methods
     * without casting.
     */
    private final CardView rootView;

    public final ImageView imgDelete;

    public final ImageView imgLocation;

    public final ImageView imgPhoto;

    public final TextView tvDate;

    public final TextView tvLocation;

    public final TextView tvSzd;

    public final TextView tvTitle;

    private ItemTzzGspBinding(CardView rootView, ImageView imgDelete, ImageView imgLocation,
            ImageView imgPhoto, TextView tvDate, TextView tvLocation, TextView tvSzd,
            TextView tvTitle) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.imgLocation = imgLocation;
        this.imgPhoto = imgPhoto;
        this.tvDate = tvDate;
        this.tvLocation = tvLocation;
        this.tvSzd = tvSzd;
        this.tvTitle = tvTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemTzzGspBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTzzGspBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the view by hand below; a null parent with
        // attachToParent true would fail at addView.
        View root = inflater.inflate(R.layout.item_tzz_gsp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTzzGspBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            // Lookups run in this order: image views first, then text views; if img_delete,
            // img_location and img_photo are present but tv_date is not, id is left at
            // R.id.tv_date.
            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_location;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.img_photo;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_szd;
            TextView tvSzd = ViewBindings.findChildViewById(rootView, id);
            if (tvSzd == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a CardView.
            return new ItemTzzGspBinding((CardView) rootView, imgDelete, imgLocation, imgPhoto,
                    tvDate, tvLocation, tvSzd, tvTitle);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
