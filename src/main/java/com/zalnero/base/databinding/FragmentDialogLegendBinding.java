/*
 * Binds the fragment_dialog_legend layout, a ConstraintLayout holding a TabLayout and a ViewPager.
 * The inflate overloads build the tree and pass its root to bind. bind finds the tab strip and
 * then the pager by id, throwing a NullPointerException with the resource name of the first one
 * not found. The binding only exposes the two views and does not connect the tabs to the pager.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnero.base.R;
import com.google.android.material.tabs.TabLayout;

/**
 * viewbinding: fragment_dialog_legend
 * 图例(对话框)
 */
public final class FragmentDialogLegendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id tabLegendDialogType, an id spelled the same as this field.
     */
    @NonNull
    public final TabLayout tabLegendDialogType;

    @NonNull
    public final ViewPager vpLegendDialogType;

    private FragmentDialogLegendBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLegendDialogType, @NonNull ViewPager vpLegendDialogType) {
        this.rootView = rootView;
        this.tabLegendDialogType = tabLegendDialogType;
        this.vpLegendDialogType = vpLegendDialogType;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params; when attachToParent is true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.fragment_dialog_legend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogLegendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The tab layout is searched first, so if both views are absent the message names
        // tabLegendDialogType.
        missingId:
        {
            id = R.id.tabLegendDialogType;
            TabLayout tabLegendDialogType = ViewBindings.findChildViewById(rootView, id);
            if (tabLegendDialogType == null) {
                break missingId;
            }

            id = R.id.vpLegendDialogType;
            ViewPager vpLegendDialogType = ViewBindings.findChildViewById(rootView, id);
            if (vpLegendDialogType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentDialogLegendBinding((ConstraintLayout) rootView, tabLegendDialogType,
                    vpLegendDialogType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
