/*
 * Binds the item_undo_tab layout, whose LinearLayout root holds two required text views. The
 * inflate overloads build the tree and pass it to bind, which looks both ids up in order and
 * throws on the first that is absent, so a returned object has both fields set.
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

public final class ItemUndoTabBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView title;

    public final TextView tvNumber;

    private ItemUndoTabBinding(LinearLayout rootView, TextView title, TextView tvNumber) {
        this.rootView = rootView;
        this.title = title;
        this.tvNumber = tvNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemUndoTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUndoTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
             boolean attachToParent) {
        // Attaching is done by hand below instead of by the inflater, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_undo_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUndoTabBinding bind(View rootView) {
        int id;
        missingId: {
            // Uses the framework id android.R.id.title, not one from the app's R, so the view in
            // the layout must carry that platform id.
            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Checked only if title was found; if title is missing, id still holds
            // android.R.id.title at the break.
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            return new ItemUndoTabBinding((LinearLayout) rootView, title, tvNumber);
        }
        // For the framework id the name is in the android package, of the form android:id/title;
        // for tv_number it is in the app package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
