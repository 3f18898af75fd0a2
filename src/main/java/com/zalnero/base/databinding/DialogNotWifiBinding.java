/*
 * Binds the dialog_not_wifi layout: a CardView root holding four text views for cancel, content,
 * notice and confirm. Calling inflate creates the tree from the layout resource and passes its
 * root to bind. bind finds each view by id and either returns a binding with all four set or
 * throws a NullPointerException that names the first id not found.
 */
package com.zalnero.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.base.R;

/**
 * viewbinding: dialog_not_wifi
 * 非Wifi环境提示
 */
public final class DialogNotWifiBinding implements ViewBinding {
    /**
     * Root CardView, returned by getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvSure;

    private DialogNotWifiBinding(@NonNull CardView rootView, @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvNotice, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvNotice = tvNotice;
        this.tvSure = tvSure;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so there is no attachment, and the root's XML layout params have no container
        // to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the root is added by addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_not_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotWifiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets any failed lookup skip the constructor with a single break,
        // while id records which view was being sought. For example, a layout lacking tv_notice
        // gives a message with that name after tv_cancel and tv_content were found.
        missingId:
        {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView.
            return new DialogNotWifiBinding((CardView) rootView, tvCancel, tvContent, tvNotice,
                    tvSure);
        }
        // getResourceName converts the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
