/*
 * Wraps the activity_tzz_task layout, whose FrameLayout root is also exposed as flMain, so both
 * fields refer to one view and bind looks up no child ids.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnero.geoartery.R;

public final class ActivityTzzTaskBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout flMain;

    private ActivityTzzTaskBinding(FrameLayout rootView, FrameLayout flMain) {
        this.rootView = rootView;
        this.flMain = flMain;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTzzTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityTzzTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the parent only supplies layout parameters;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_tzz_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityTzzTaskBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before any
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not a FrameLayout throws ClassCastException here.
            FrameLayout flMain = (FrameLayout)rootView;
            return new ActivityTzzTaskBinding((FrameLayout)rootView, flMain);
        }
    }
}
