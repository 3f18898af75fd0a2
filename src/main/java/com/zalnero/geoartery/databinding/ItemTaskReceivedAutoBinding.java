/*
 * Binds the item_task_received_auto layout: a LinearLayout root, also exposed as allItem, and
 * eight required children, among them a NoTouchRecyclerView, a CheckBox and four TextViews. Both
 * inflate overloads build the layout and pass its root to bind. bind resolves the children by id
 * in a fixed order and creates the instance only after every lookup succeeds. The first failed
 * lookup ends bind with a NullPointerException naming that id.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.view.NoTouchRecyclerView;

/**
 * item_task_received_auto
 */
public final class ItemTaskReceivedAutoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView; bind assigns the cast root to it rather than looking up a child.
     */
    @NonNull
    public final LinearLayout allItem;

    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final NoTouchRecyclerView listRecycler;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final CheckBox taskCk;
    @NonNull
    public final TextView taskReturn;
    @NonNull
    public final TextView taskType;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvTaskReceivedRelation;
    private ItemTaskReceivedAutoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allItem,
            @NonNull ImageView imageLeft, @NonNull NoTouchRecyclerView listRecycler,
            @NonNull LinearLayout llCheck, @NonNull CheckBox taskCk, @NonNull TextView taskReturn,
            @NonNull TextView taskType, @NonNull TextView tvPosition,
            @NonNull TextView tvTaskReceivedRelation) {
        this.rootView = rootView;
        this.allItem = allItem;
        this.imageLeft = imageLeft;
        this.listRecycler = listRecycler;
        this.llCheck = llCheck;
        this.taskCk = taskCk;
        this.taskReturn = taskReturn;
        this.taskType = taskType;
        this.tvPosition = tvPosition;
        this.tvTaskReceivedRelation = tvTaskReceivedRelation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskReceivedAutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskReceivedAutoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachment is done by the next lines and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_task_received_auto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskReceivedAutoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type fails here regardless
            // of which children are missing.
            LinearLayout allItem = (LinearLayout) rootView;

            id = R.id.imageLeft;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            // findChildViewById is generic and its result is cast to NoTouchRecyclerView on
            // assignment. A view of another class with this id passes the null check but throws
            // ClassCastException.
            id = R.id.listRecycler;
            NoTouchRecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            // Lookups stop at the first null, so the error names the earliest missing id in this
            // order, e.g. llCheck when both llCheck and tvPosition are absent.
            id = R.id.llCheck;
            LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
            if (llCheck == null) {
                break missingId;
            }

            id = R.id.taskCk;
            CheckBox taskCk = ViewBindings.findChildViewById(rootView, id);
            if (taskCk == null) {
                break missingId;
            }

            id = R.id.taskReturn;
            TextView taskReturn = ViewBindings.findChildViewById(rootView, id);
            if (taskReturn == null) {
                break missingId;
            }

            id = R.id.taskType;
            TextView taskType = ViewBindings.findChildViewById(rootView, id);
            if (taskType == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvTaskReceivedRelation;
            TextView tvTaskReceivedRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskReceivedRelation == null) {
                break missingId;
            }

            return new ItemTaskReceivedAutoBinding((LinearLayout) rootView, allItem, imageLeft,
                    listRecycler, llCheck, taskCk, taskReturn, taskType, tvPosition,
                    tvTaskReceivedRelation);
        }
        // id holds the id that failed, so the message ends with its resource name, e.g.
        // "com.zalnero.geoartery:id/taskType".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
