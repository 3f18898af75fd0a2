/*
 * Wraps the item_dialog_attrs_cut layout, a LinearLayout root with one TextView. inflate builds
 * the tree and passes it to bind, which takes the root itself as llItemDialogAttrsCut and looks up
 * the single TextView by id. If that TextView is absent, bind throws NullPointerException with its
 * resource name.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemDialogAttrsCutBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItemDialogAttrsCut;

    @NonNull
    public final TextView tvItemDialogAttrsCutName;

    private ItemDialogAttrsCutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItemDialogAttrsCut,
            @NonNull TextView tvItemDialogAttrsCutName) {
        this.rootView = rootView;
        this.llItemDialogAttrsCut = llItemDialogAttrsCut;
        this.tvItemDialogAttrsCutName = tvItemDialogAttrsCutName;
    }

    @NonNull
    public static ItemDialogAttrsCutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from its layout_ attributes
        // until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogAttrsCutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses attachToRoot false so inflate returns the new root for bind; addView attaches it
        // afterwards, and a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_dialog_attrs_cut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogAttrsCutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it below.
        int id;
        missingId: {
            // No lookup is done here: the field is the root cast to LinearLayout, so it cannot be
            // missing, and it is the same object that getRoot() returns.
            LinearLayout llItemDialogAttrsCut = (LinearLayout) rootView;

            id = R.id.tvItemDialogAttrsCutName;
            TextView tvItemDialogAttrsCutName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDialogAttrsCutName == null) {
                break missingId;
            }

            return new ItemDialogAttrsCutBinding((LinearLayout) rootView, llItemDialogAttrsCut,
                    tvItemDialogAttrsCutName);
        }
        // Only one lookup can fail, so id here is always R.id.tvItemDialogAttrsCutName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
