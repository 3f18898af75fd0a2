/*
 * Binds item_legend, a ConstraintLayout with a plain View (legend_color) and a TextView
 * (legend_type). inflate builds the tree and passes its root to bind. bind finds legend_color and
 * then legend_type, throwing a NullPointerException with the resource name of the first view not
 * found.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

/**
 * viewbinding: item_legend
 * 图例item
 */
public final class ItemLegendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so the lookup accepts whatever widget class the layout uses for
     * legend_color.
     */
    @NonNull
    public final View legendColor;

    @NonNull
    public final TextView legendType;

    private ItemLegendBinding(@NonNull ConstraintLayout rootView, @NonNull View legendColor, @NonNull TextView legendType) {
        this.rootView = rootView;
        this.legendColor = legendColor;
        this.legendType = legendType;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params; addView below needs it non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_legend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLegendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // legend_color is sought first, so it is the name reported if both views are absent.
        missingId:
        {
            id = R.id.legend_color;
            View legendColor = ViewBindings.findChildViewById(rootView, id);
            if (legendColor == null) {
                break missingId;
            }

            id = R.id.legend_type;
            TextView legendType = ViewBindings.findChildViewById(rootView, id);
            if (legendType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemLegendBinding((ConstraintLayout) rootView, legendColor, legendType);
        }
        // Reached only by a break; puts the missing view's name in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
