/*
 * Binds the activity_splash layout to typed references: its FrameLayout root and the TextView with
 * id tv_title. Both inflate overloads end in bind, so a layout without tv_title fails when the
 * binding is created, not when the field is first used.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ActivitySplashBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvTitle;

    private ActivitySplashBinding(FrameLayout rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout parameters; with
        // attachToParent true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        String missingId;
        // Searches the views under rootView for tv_title; null means the layout lacks it, and the
        // error reports the id's resource name, not the raw integer.
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) {
            missingId = rootView.getResources().getResourceName(R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // Reached only when tv_title was found; the root must be a FrameLayout or the cast
            // throws ClassCastException.
            return new ActivitySplashBinding((FrameLayout)rootView, tvTitle);
        }
    }
}
