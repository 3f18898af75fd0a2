/*
 * Binds the views of the dialog_loading_progress layout, a LinearLayout root holding a
 * ContentLoadingProgressBar and two text views, to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so a constructed binding holds all
 * three children.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

/**
 * Viewbinding：dialog_loading_progress
 * 弹窗加载进度条
 */
public final class DialogLoadingProgressBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar loadingProgress;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private DialogLoadingProgressBinding(@NonNull LinearLayout rootView, @NonNull ContentLoadingProgressBar loadingProgress, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.loadingProgress = loadingProgress;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params the XML gives the root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params and
        // attaching happens below. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_loading_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingProgressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id in id before searching; a null result breaks out of this block
        // and leaves id as the first missing id for the error message below. The order is
        // loading_progress, tv_progress, tv_title.
        missingId:
        {
            id = R.id.loading_progress;
            ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogLoadingProgressBinding((LinearLayout) rootView, loadingProgress,
                    tvProgress, tvTitle);
        }
        // Reached only by a break; turns the numeric id into its resource name so the exception
        // text names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
