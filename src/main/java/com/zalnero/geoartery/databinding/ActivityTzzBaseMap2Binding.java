/*
 * Binds the activity_tzz_base_map_2 layout: a LinearLayout root and eleven required descendants,
 * including a TabLayout, a GeoLocationView, three ImageView buttons, three FrameLayout containers
 * and a title TextView. Both inflate overloads end in bind, which resolves each id once in
 * declaration order and either returns a binding whose final fields are all non-null or throws
 * naming the first missing id. It looks up the same ids as ActivityTzzBaseMapBinding, but here
 * cl_task_parent must be a RelativeLayout rather than a LinearLayout.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.map.view.GeoLocationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTzzBaseMap2Binding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * RelativeLayout here; if the layout's cl_task_parent view has any other type, the cast in
     * bind throws ClassCastException.
     */
    public final RelativeLayout clTaskParent;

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
     * Only bind calls this, after all eleven lookups returned non-null views, so no argument is
     * null.
     */
    private ActivityTzzBaseMap2Binding(LinearLayout rootView, RelativeLayout clTaskParent, FrameLayout content,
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

    public static ActivityTzzBaseMap2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityTzzBaseMap2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the parent only supplies layout parameters, and addView
        // below attaches once; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_tzz_base_map_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Checks the eleven ids one at a time in the order the fields are declared, updating
     * missingViewId before each lookup so that the first failure leaves its id behind. Example:
     * every view through map_location_view is found but mapview_container is absent, so
     * missingViewId holds the mapview_container id, tabLayout and tv_task_project_title are never
     * looked up, and the exception names mapview_container.
     */
    public static ActivityTzzBaseMap2Binding bind(View rootView) {
        String missingId;
        // Id of the view currently looked up, reported if it is missing
        int missingViewId = R.id.cl_task_parent;
        RelativeLayout clTaskParent = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.cl_task_parent);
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
                                                    // Reached only when every lookup succeeded; the root
                                                    // must be a LinearLayout or this cast throws
                                                    // ClassCastException.
                                                    return new ActivityTzzBaseMap2Binding((LinearLayout)rootView, clTaskParent, content, ivMenuFilter, ivMenuMap, ivTaskBack, llTitleBar, mapContainer, mapLocationView, mapviewContainer, tabLayout, tvTaskProjectTitle);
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

        // Converts the failing integer id into its package-qualified resource name so the message
        // identifies the missing view.
        missingId = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
