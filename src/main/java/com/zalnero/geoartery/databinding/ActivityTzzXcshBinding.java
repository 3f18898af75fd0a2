/*
 * Binds the activity_tzz_xcsh layout: a LinearLayout root, a RadioGroup, three RadioButtons, and a
 * NoScrollViewPager from com.zalnero.media.widget. Both inflate overloads end in bind, which
 * checks the five ids in declaration order and throws naming the first one absent, so any binding
 * it returns has every field set.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.media.widget.NoScrollViewPager;

public final class ActivityTzzXcshBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RadioButton rbAll;

    public final RadioButton rbXssh;

    public final RadioButton rbZgqr;

    public final RadioGroup rgLchj;

    public final NoScrollViewPager viewPager;

    /**
     * Only bind calls this, after all five lookups returned non-null views.
     */
    private ActivityTzzXcshBinding(LinearLayout rootView, RadioButton rbAll, RadioButton rbXssh, RadioButton rbZgqr,
            RadioGroup rgLchj, NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.rbAll = rbAll;
        this.rbXssh = rbXssh;
        this.rbZgqr = rbZgqr;
        this.rgLchj = rgLchj;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTzzXcshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityTzzXcshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout parameters; with
        // attachToParent true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_tzz_xcsh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Resolves rbAll, rbXssh, rbZgqr, rgLchj and viewPager in that order, setting missingViewId
     * before each lookup so the first null leaves its id for the error. Example: rbAll and rbXssh
     * are found but rbZgqr is absent, so missingViewId holds the rbZgqr id, rgLchj and viewPager
     * are never looked up, and the exception names rbZgqr.
     */
    public static ActivityTzzXcshBinding bind(View rootView) {
        String missingId;
        // Id of the view currently looked up, reported if it is missing
        int missingViewId = R.id.rbAll;
        RadioButton rbAll = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rbAll);
        if (rbAll != null) {
            missingViewId = R.id.rbXssh;
            RadioButton rbXssh = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rbXssh);
            if (rbXssh != null) {
                missingViewId = R.id.rbZgqr;
                RadioButton rbZgqr = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rbZgqr);
                if (rbZgqr != null) {
                    missingViewId = R.id.rgLchj;
                    RadioGroup rgLchj = (RadioGroup)ViewBindings.findChildViewById(rootView, R.id.rgLchj);
                    if (rgLchj != null) {
                        missingViewId = R.id.viewPager;
                        NoScrollViewPager viewPager = (NoScrollViewPager)ViewBindings.findChildViewById(rootView, R.id.viewPager);
                        if (viewPager != null) {
                            // Reached only when all five views exist; the root must be a
                            // LinearLayout or this cast throws ClassCastException.
                            return new ActivityTzzXcshBinding((LinearLayout)rootView, rbAll, rbXssh, rbZgqr, rgLchj, viewPager);
                        }
                    }
                }
            }
        }

        // Turns the failing integer id into its package-qualified resource name so the exception
        // identifies the missing view.
        missingId = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
