/*
 * Maps the dialog_new_version layout, a CardView root with four text views (cancel, content,
 * notice, sure), onto final fields. The inflate overloads create the tree and call bind. bind
 * searches for each id in turn and throws a NullPointerException carrying the resource name of the
 * first absent view, so every field of a returned binding is set. The child ids are the same as in
 * DialogNotWifiBinding, but the layout resource differs.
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
 * viewbinding: dialog_new_version
 * 版本更新描述
 */
public final class DialogNewVersionBinding implements ViewBinding {
    /**
     * getRoot hands back this CardView, which is the view given to bind.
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

    /**
     * Called only from bind, once all four lookups have succeeded.
     */
    private DialogNewVersionBinding(@NonNull CardView rootView, @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvNotice, @NonNull TextView tvSure) {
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
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachment, if asked for, follows and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewVersionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order tv_cancel, tv_content, tv_notice, tv_sure. id holds the id of
        // the most recent search, so a break leaves it naming the view that returned null.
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

            // The root must be a CardView or this cast throws ClassCastException.
            return new DialogNewVersionBinding((CardView) rootView, tvCancel, tvContent, tvNotice,
                    tvSure);
        }
        // Reached only through a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
