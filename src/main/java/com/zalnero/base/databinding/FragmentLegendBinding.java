/*
 * Binds fragment_legend, a ConstraintLayout root with one RecyclerView. inflate creates the views
 * and passes the root to bind, which looks up rvLegendFragment and throws a NullPointerException
 * naming it if it is absent.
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
 * viewbinding: fragment_legend
 * 图例列表
 */

public final class FragmentLegendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child bound; found by id rvLegendFragment.
     */
    @NonNull
    public final RecyclerView rvLegendFragment;

    private FragmentLegendBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLegendFragment) {
        this.rootView = rootView;
        this.rvLegendFragment = rvLegendFragment;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the check below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_legend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, the id in the message can only be rvLegendFragment.
        missingId:
        {
            id = R.id.rvLegendFragment;
            RecyclerView rvLegendFragment = ViewBindings.findChildViewById(rootView, id);
            if (rvLegendFragment == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentLegendBinding((ConstraintLayout) rootView, rvLegendFragment);
        }
        // Only reached through the break above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
