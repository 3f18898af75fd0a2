/*
 * Binds item_area, a RelativeLayout row with a check-mark ImageView and a TextView. inflate builds
 * the row and calls bind. bind finds imageViewCheckMark and then textView by id, and throws a
 * NullPointerException naming the first one missing.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

/**
 * viewbinding：item_area
 * 区域列表 item
 */
public final class ItemAreaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by id imageViewCheckMark and held as an ImageView.
     */
    @NonNull
    public final ImageView imageViewCheckMark;

    @NonNull
    public final TextView textView;

    private ItemAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewCheckMark, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageViewCheckMark = imageViewCheckMark;
        this.textView = textView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the row take layout params from parent
        // without being added. attachToParent true adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAreaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // imageViewCheckMark is sought first; if it and textView are both absent, the message
        // names imageViewCheckMark.
        missingId:
        {
            id = R.id.imageViewCheckMark;
            ImageView imageViewCheckMark = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCheckMark == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemAreaBinding((RelativeLayout) rootView, imageViewCheckMark, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
