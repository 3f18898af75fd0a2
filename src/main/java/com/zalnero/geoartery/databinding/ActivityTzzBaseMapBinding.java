/*
 * Binds the activity_tzz_base_map layout: a LinearLayout root and eleven required descendants,
 * among them a TabLayout, a GeoLocationView, three ImageView buttons, three FrameLayout containers
 * and a title TextView. Inflation and direct binding both end in bind, which resolves the ids once
 * in a fixed order and either returns a binding with every final field set or throws naming the
 * first id it could not find. It shares its id set with ActivityTzzBaseMap2Binding, but here
 * cl_task_parent must be a LinearLayout.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.map.view.GeoLocationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTzzBaseMapBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * LinearLayout in this layout, so bind casts the cl_task_parent view to LinearLayout; a
     * RelativeLayout there would throw ClassCastException.
     */
    public final LinearLayout clTaskParent;

    public final FrameLayout content;

    public final ImageView ivMenuFilter;

    public final ImageView ivMenuMap;

    public final ImageView ivTaskBack;

    public final LinearLayout llTitleBar;

    public final FrameLayout mapContainer;

    public final GeoLocationView mapLocationView;

    public final FrameLayout mapviewContainer;

    public final TabLayout tabLayout;

    public final TextView tvTaskProjectTitle;

    /**
     * Only bind calls this, once all eleven views were found, so each field is non-null for the
     * binding's lifetime.
     */
    private ActivityTzzBaseMapBinding(LinearLayout rootView, LinearLayout clTaskParent, FrameLayout content,
            ImageView ivMenuFilter, ImageView ivMenuMap, ImageView ivTaskBack, LinearLayout llTitleBar,
            FrameLayout mapContainer, GeoLocationView mapLocationView, FrameLayout mapviewContainer,
            TabLayout tabLayout, TextView tvTaskProjectTitle) {
        this.rootView = rootView;
        this.clTaskParent = clTaskParent;
        this.content = content;
        this.ivMenuFilter = ivMenuFilter;
        this.ivMenuMap = ivMenuMap;
        this.ivTaskBack = ivTaskBack;
        this.llTitleBar = llTitleBar;
        this.mapContainer = mapContainer;
        this.mapLocationView = mapLocationView;
        this.mapviewContainer = mapviewContainer;
        this.tabLayout = tabLayout;
        this.tvTaskProjectTitle = tvTaskProjectTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTzzBaseMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityTzzBaseMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here because attachToRoot is false;
        // attachment, if requested, happens once via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tzz_base_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Looks up each id under rootView in declaration order, setting missingViewId before each
     * lookup; the first null skips all remaining lookups and reaches the throw. Example: all views
     * up to mapview_container are found but tabLayout is absent, so missingViewId holds the
     * tabLayout id and the message names it. Each cast assumes the layout declares the matching
     * type and otherwise throws ClassCastException.
     */
    public static ActivityTzzBaseMapBinding bind(View rootView) {
        String missingId;
        // Id of the view currently looked up, reported if it is missing
        int missingViewId = R.id.cl_task_parent;
        LinearLayout clTaskParent = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.cl_task_parent);
        if (clTaskParent != null) {
            missingViewId = R.id.content;
            FrameLayout content = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.content);
            if (content != null) {
                missingViewId = R.id.iv_menu_filter;
                ImageView ivMenuFilter = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_menu_filter);
                if (ivMenuFilter != null) {
                    missingViewId = R.id.iv_menu_map;
                    ImageView ivMenuMap = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_menu_map);
                    if (ivMenuMap != null) {
                        missingViewId = R.id.iv_task_back;
                        ImageView ivTaskBack = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_task_back);
                        if (ivTaskBack != null) {
                            missingViewId = R.id.ll_title_bar;
                            LinearLayout llTitleBar = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_title_bar);
                            if (llTitleBar != null) {
                                missingViewId = R.id.map_container;
                                FrameLayout mapContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.map_container);
                                if (mapContainer != null) {
                                    missingViewId = R.id.map_location_view;
                                    GeoLocationView mapLocationView = (GeoLocationView)ViewBindings.findChildViewById(rootView, R.id.map_location_view);
                                    if (mapLocationView != null) {
                                        missingViewId = R.id.mapview_container;
                                        FrameLayout mapviewContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.mapview_container);
                                        if (mapviewContainer != null) {
                                            missingViewId = R.id.tabLayout;
                                            TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                                            if (tabLayout != null) {
                                                missingViewId = R.id.tv_task_project_title;
                                                TextView tvTaskProjectTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_task_project_title);
                                                if (tvTaskProjectTitle != null) {
                                                    // Reached only on full success; the root must be a
                                                    // LinearLayout or this cast throws.
                                                    return new ActivityTzzBaseMapBinding((LinearLayout)rootView, clTaskParent, content, ivMenuFilter, ivMenuMap, ivTaskBack, llTitleBar, mapContainer, mapLocationView, mapviewContainer, tabLayout, tvTaskProjectTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reports the id by resource name rather than its integer value, so the failing view is
        // readable in the stack trace.
        missingId = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
