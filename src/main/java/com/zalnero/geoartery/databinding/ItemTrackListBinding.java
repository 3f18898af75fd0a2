/*
 * Binds the item_track_list layout: it inflates the layout, finds eight required child views by
 * id, and keeps them as final fields on one object. Both inflate overloads end in bind, which is
 * also usable on a view that was already inflated. bind looks the ids up in a fixed order and
 * throws on the first one it cannot find, so it never returns an object with a null field. The
 * root must be a LinearLayout.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

/**
 * Holds the root and its eight child views, each looked up once in bind, so callers read fields
 * instead of calling findViewById again for each item.
 */
public final class ItemTrackListBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns the narrower LinearLayout type
     * rather than View.
     */
    private final LinearLayout rootView;

    public final CardView cardTrack;

    public final CheckBox ckItemBaseDataManager;

    public final ImageView ivItemBaseDataMangerIcon;

    public final LinearLayout llItemBaseDataManagerCheck;

    public final LinearLayout llItemBaseDataMangerTrackSpeed;

    public final TextView tvItemBaseDataMangerTitleTime;

    public final TextView tvItemBaseDataMangerTrackDistance;

    public final TextView tvItemBaseDataMangerTrackDuration;

    /**
     * Private, so only bind can create an instance, and bind calls this only after every lookup
     * has returned non-null.
     */
    private ItemTrackListBinding(LinearLayout rootView, CardView cardTrack,
            CheckBox ckItemBaseDataManager, ImageView ivItemBaseDataMangerIcon,
            LinearLayout llItemBaseDataManagerCheck,
            LinearLayout llItemBaseDataMangerTrackSpeed, TextView tvItemBaseDataMangerTitleTime,
            TextView tvItemBaseDataMangerTrackDistance,
            TextView tvItemBaseDataMangerTrackDuration) {
        this.rootView = rootView;
        this.cardTrack = cardTrack;
        this.ckItemBaseDataManager = ckItemBaseDataManager;
        this.ivItemBaseDataMangerIcon = ivItemBaseDataMangerIcon;
        this.llItemBaseDataManagerCheck = llItemBaseDataManagerCheck;
        this.llItemBaseDataMangerTrackSpeed = llItemBaseDataMangerTrackSpeed;
        this.tvItemBaseDataMangerTitleTime = tvItemBaseDataMangerTitleTime;
        this.tvItemBaseDataMangerTrackDistance = tvItemBaseDataMangerTrackDistance;
        this.tvItemBaseDataMangerTrackDuration = tvItemBaseDataMangerTrackDuration;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTrackListBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach means the root is inflated on its own, and the inflater
        // then ignores the layout_ attributes of the root element.
        return inflate(inflater, null, false);
    }

    public static ItemTrackListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false is passed here even when attaching, so the inflater does not add the view; parent
        // still supplies the layout params, and the view is added by hand just below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_track_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTrackListBinding bind(View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        missingId: {
            // Each step sets id before its lookup, so the first missing view wins: if card_track
            // is found but ckItemBaseDataManager is not, the block is left with id equal to
            // R.id.ckItemBaseDataManager and the later ids are never checked.
            id = R.id.card_track;
            CardView cardTrack = ViewBindings.findChildViewById(rootView, id);
            if (cardTrack == null) {
                break missingId;
            }

            id = R.id.ckItemBaseDataManager;
            CheckBox ckItemBaseDataManager = ViewBindings.findChildViewById(rootView, id);
            if (ckItemBaseDataManager == null) {
                break missingId;
            }

            id = R.id.ivItemBaseDataMangerIcon;
            ImageView ivItemBaseDataMangerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemBaseDataMangerIcon == null) {
                break missingId;
            }

            id = R.id.llItemBaseDataManagerCheck;
            LinearLayout llItemBaseDataManagerCheck = ViewBindings.findChildViewById(rootView, id);
            if (llItemBaseDataManagerCheck == null) {
                break missingId;
            }

            id = R.id.llItemBaseDataMangerTrackSpeed;
            LinearLayout llItemBaseDataMangerTrackSpeed = ViewBindings.findChildViewById(rootView, id);
            if (llItemBaseDataMangerTrackSpeed == null) {
                break missingId;
            }

            id = R.id.tvItemBaseDataMangerTitleTime;
            TextView tvItemBaseDataMangerTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBaseDataMangerTitleTime == null) {
                break missingId;
            }

            id = R.id.tvItemBaseDataMangerTrackDistance;
            TextView tvItemBaseDataMangerTrackDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBaseDataMangerTrackDistance == null) {
                break missingId;
            }

            id = R.id.tvItemBaseDataMangerTrackDuration;
            TextView tvItemBaseDataMangerTrackDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBaseDataMangerTrackDuration == null) {
                break missingId;
            }

            // Reached only when all eight views were found; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemTrackListBinding((LinearLayout) rootView, cardTrack, ckItemBaseDataManager,
                    ivItemBaseDataMangerIcon, llItemBaseDataManagerCheck,
                    llItemBaseDataMangerTrackSpeed, tvItemBaseDataMangerTitleTime,
                    tvItemBaseDataMangerTrackDistance, tvItemBaseDataMangerTrackDuration);
        }
        // Turns the numeric id into its full resource name of the form package:id/entry, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
