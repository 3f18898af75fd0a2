/*
 * Binds the activity_task layout: a ConstraintLayout root plus thirteen required descendants,
 * among them three ImageView buttons, three TextView labels, three FrameLayout containers, two
 * LinearLayouts, a ConstraintLayout and a GeoLocationView. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an existing root to bind. Both routes end in bind,
 * which resolves every id in a fixed order and either returns a fully populated binding or throws.
 * Fields are final and set only by the private constructor, which is called only after every
 * lookup succeeded, so a returned binding holds no null view.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.map.view.GeoLocationView;

public final class ActivityTaskBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clTab;

    /**
     * Typed LinearLayout despite its cl prefix; bind casts the cl_task_parent view to
     * LinearLayout, so the layout must use that type there.
     */
    public final LinearLayout clTaskParent;

    public final FrameLayout fragmentContainer;

    public final ImageView ivMenuFilter;

    public final ImageView ivMenuMap;

    public final ImageView ivTaskBack;

    public final LinearLayout llTitleBar;

    public final FrameLayout mapContainer;

    /**
     * The only field whose type comes from com.zalnero.map.view rather than the Android framework
     * or its support libraries; bind casts the map_location_view view to it.
     */
    public final GeoLocationView mapLocationView;

    public final FrameLayout mapviewContainer;

    public final TextView tvTabLocalTask;

    public final TextView tvTabServerReceive;

    public final TextView tvTaskProjectTitle;

    /**
     * Only bind calls this, and only once all thirteen lookups have returned non-null views, so
     * every argument is present.
     */
    private ActivityTaskBinding(ConstraintLayout rootView, ConstraintLayout clTab, LinearLayout clTaskParent,
            FrameLayout fragmentContainer, ImageView ivMenuFilter, ImageView ivMenuMap, ImageView ivTaskBack,
            LinearLayout llTitleBar, FrameLayout mapContainer, GeoLocationView mapLocationView,
            FrameLayout mapviewContainer, TextView tvTabLocalTask, TextView tvTabServerReceive,
            TextView tvTaskProjectTitle) {
        this.rootView = rootView;
        this.clTab = clTab;
        this.clTaskParent = clTaskParent;
        this.fragmentContainer = fragmentContainer;
        this.ivMenuFilter = ivMenuFilter;
        this.ivMenuMap = ivMenuMap;
        this.ivTaskBack = ivTaskBack;
        this.llTitleBar = llTitleBar;
        this.mapContainer = mapContainer;
        this.mapLocationView = mapLocationView;
        this.mapviewContainer = mapviewContainer;
        this.tvTabLocalTask = tvTabLocalTask;
        this.tvTabServerReceive = tvTabServerReceive;
        this.tvTaskProjectTitle = tvTaskProjectTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTaskBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent leaves the root without parent layout parameters and
        // unattached; the caller must add it to a window or container itself.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the parent only supplies layout parameters; the explicit
        // addView below attaches exactly once when asked. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Looks up each required id under rootView in the order the fields are declared, with one
     * nested check per view, so the first null falls through to the throw while missingViewId
     * still holds that id. Example: cl_tab and cl_task_parent are found but fragment_container is
     * absent, so missingViewId was last set to the fragment_container id and the message names
     * that resource. Later ids are never looked up, and each cast throws ClassCastException if the
     * view found has another type.
     */
    public static ActivityTaskBinding bind(View rootView) {
        String missingId;
        // Id of the view currently looked up, reported if it is missing
        int missingViewId = R.id.cl_tab;
        ConstraintLayout clTab = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.cl_tab);
        if (clTab != null) {
            missingViewId = R.id.cl_task_parent;
            LinearLayout clTaskParent = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.cl_task_parent);
            if (clTaskParent != null) {
                missingViewId = R.id.fragment_container;
                FrameLayout fragmentContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.fragment_container);
                if (fragmentContainer != null) {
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
                                                missingViewId = R.id.tv_tab_local_task;
                                                TextView tvTabLocalTask = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_tab_local_task);
                                                if (tvTabLocalTask != null) {
                                                    missingViewId = R.id.tv_tab_server_receive;
                                                    TextView tvTabServerReceive = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_tab_server_receive);
                                                    if (tvTabServerReceive != null) {
                                                        missingViewId = R.id.tv_task_project_title;
                                                        TextView tvTaskProjectTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_task_project_title);
                                                        if (tvTaskProjectTitle != null) {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // the root must itself be a ConstraintLayout or this
                                                            // cast throws.
                                                            return new ActivityTaskBinding((ConstraintLayout)rootView, clTab, clTaskParent, fragmentContainer, ivMenuFilter, ivMenuMap, ivTaskBack, llTitleBar, mapContainer, mapLocationView, mapviewContainer, tvTabLocalTask, tvTabServerReceive, tvTaskProjectTitle);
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
            }
        }

        // getResourceName turns the integer id into its package-qualified resource name, so the
        // exception says which view the layout lacks.
        missingId = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
