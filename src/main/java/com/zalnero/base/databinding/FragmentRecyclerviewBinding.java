/*
 * Binds fragment_recyclerview: a ConstraintLayout root and one RecyclerView, rvElementItem.
 * Inflating and binding follow the same path as the other bindings, with a NullPointerException
 * naming rvElementItem when that view is missing.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

/**
 * viewbinding:fragment_recyclerview
 * 矢量显示的RecyclerView
 **/
public final class FragmentRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Sole child field; it is set only after the lookup in bind returns non-null.
     */
    @NonNull
    public final RecyclerView rvElementItem;

    private FragmentRecyclerviewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvElementItem) {
        this.rootView = rootView;
        this.rvElementItem = rvElementItem;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is neither attached nor given container-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params only; the attachment below needs it non-null.
        View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // There is one lookup, so a failure always reports rvElementItem.
        missingId:
        {
            id = R.id.rvElementItem;
            RecyclerView rvElementItem = ViewBindings.findChildViewById(rootView, id);
            if (rvElementItem == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentRecyclerviewBinding((ConstraintLayout) rootView, rvElementItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
