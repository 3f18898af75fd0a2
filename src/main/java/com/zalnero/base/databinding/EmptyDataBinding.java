/*
 * Wraps the empty_data layout, whose only bound view is its FrameLayout root; bind checks for null
 * and casts, with no child lookups.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnero.base.R;

/**
 * viewbinding: empty_data
 * 数据返回为空布局
 */

public final class EmptyDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private EmptyDataBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyDataBinding bind(@NonNull View rootView) {
        // There is no lookup that could fail, so this check is the only guard: a null root throws
        // a NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new EmptyDataBinding((FrameLayout) rootView);
    }
}
