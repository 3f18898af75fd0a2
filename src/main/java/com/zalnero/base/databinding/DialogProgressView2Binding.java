/*
 * Binds dialog_progress_view2, whose root FrameLayout serves both as the root and as the
 * loadingBar field, plus a TextView for the loading message. inflate creates the tree and calls
 * bind. bind needs only one lookup and throws a NullPointerException naming tv_loading_msg if that
 * view is absent.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

/**
 * viewbinding: dialog_progress_view2
 * 加载效果，Dialog版本
 */
public final class DialogProgressView2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView: bind assigns the root view to both fields.
     */
    @NonNull
    public final FrameLayout loadingBar;

    @NonNull
    public final TextView tvLoadingMsg;

    private DialogProgressView2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingBar, @NonNull TextView tvLoadingMsg) {
        this.rootView = rootView;
        this.loadingBar = loadingBar;
        this.tvLoadingMsg = tvLoadingMsg;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached from parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_progress_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressView2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The loading bar has no id lookup; the root itself is cast, so a root that is not a
            // FrameLayout throws ClassCastException rather than the missing-id error.
            FrameLayout loadingBar = (FrameLayout) rootView;

            // The only lookup that can fail; if it does, id holds tv_loading_msg for the message.
            id = R.id.tv_loading_msg;
            TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingMsg == null) {
                break missingId;
            }

            return new DialogProgressView2Binding((FrameLayout) rootView, loadingBar, tvLoadingMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
