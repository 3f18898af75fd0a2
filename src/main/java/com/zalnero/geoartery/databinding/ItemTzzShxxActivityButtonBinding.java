/*
 * Binds the item_tzz_shxx_activity_button layout, whose only view is its RadioButton root, so
 * there are no child lookups and bind just checks and casts the root.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.zalnero.geoartery.R;

public final class ItemTzzShxxActivityButtonBinding implements ViewBinding {

    private final RadioButton rootView;

    private ItemTzzShxxActivityButtonBinding(RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    public RadioButton getRoot() {
        return rootView;
    }

    public static ItemTzzShxxActivityButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTzzShxxActivityButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; when attachToParent is true the view is added by hand, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_tzz_shxx_activity_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTzzShxxActivityButtonBinding bind(View rootView) {
        // With no child ids to report, a null root is the one failure checked, and the message is
        // the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root view is not a RadioButton.
        return new ItemTzzShxxActivityButtonBinding((RadioButton) rootView);
    }
}
