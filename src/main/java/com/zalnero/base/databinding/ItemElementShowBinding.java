/*
 * Binds item_element_show, a ConstraintLayout holding one CheckBox, ckType. inflate creates the
 * view tree and hands the root to bind, which finds the check box by id and throws a
 * NullPointerException naming ckType if it is absent.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

/**
 * viewbinding：item_element_show
 * 矢量图显示的RecyclerView里的子item
 */
public final class ItemElementShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child bound; it is set only after a non-null lookup.
     */
    @NonNull
    public final CheckBox ckType;

    private ItemElementShowBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckType) {
        this.rootView = rootView;
        this.ckType = ckType;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemElementShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemElementShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_element_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemElementShowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, a failure always reports ckType.
        missingId:
        {
            id = R.id.ckType;
            CheckBox ckType = ViewBindings.findChildViewById(rootView, id);
            if (ckType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemElementShowBinding((ConstraintLayout) rootView, ckType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
