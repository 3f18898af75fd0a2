/*
 * Binds the item_task_receive layout: a RelativeLayout root and fourteen child views found by id,
 * among them a plain View, a FrameLayout, two ImageViews, three LinearLayouts, a CheckBox and six
 * TextViews. Both inflate overloads create the layout and pass its root to bind. bind resolves the
 * children in declaration order and builds the instance only once every one is found. allItem is
 * never looked up; it is the root itself, so the binding exposes the root under two fields.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemTaskReceiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root here, so callers can use either field.
     */
    @NonNull
    public final RelativeLayout allItem;

    /**
     * Declared as a plain View, so a view of any class carrying the bottomLine id satisfies bind.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final FrameLayout flTaskCheck;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView ivJkm;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llMidden;
    @NonNull
    public final LinearLayout llTaskTag;
    @NonNull
    public final CheckBox taskCk;
    @NonNull
    public final TextView taskLscdtb;
    @NonNull
    public final TextView taskRelation;
    @NonNull
    public final TextView taskReturn;
    @NonNull
    public final TextView taskType;
    @NonNull
    public final TextView tvFieldList;
    @NonNull
    public final TextView tvPosition;
    private ItemTaskReceiveBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allItem,
            @NonNull View bottomLine, @NonNull FrameLayout flTaskCheck,
            @NonNull ImageView imageLeft, @NonNull ImageView ivJkm,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout llMidden,
            @NonNull LinearLayout llTaskTag, @NonNull CheckBox taskCk,
            @NonNull TextView taskLscdtb, @NonNull TextView taskRelation,
            @NonNull TextView taskReturn, @NonNull TextView taskType,
            @NonNull TextView tvFieldList, @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.allItem = allItem;
        this.bottomLine = bottomLine;
        this.flTaskCheck = flTaskCheck;
        this.imageLeft = imageLeft;
        this.ivJkm = ivJkm;
        this.llContainer = llContainer;
        this.llMidden = llMidden;
        this.llTaskTag = llTaskTag;
        this.taskCk = taskCk;
        this.taskLscdtb = taskLscdtb;
        this.taskRelation = taskRelation;
        this.taskReturn = taskReturn;
        this.taskType = taskType;
        this.tvFieldList = tvFieldList;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attachment is done by the next
        // lines and then requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_task_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskReceiveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException here even when children are also missing.
            RelativeLayout allItem = (RelativeLayout) rootView;

            // Lookups run in this order and stop at the first null, so with both flTaskCheck and
            // taskCk absent the error names only flTaskCheck.
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.flTaskCheck;
            FrameLayout flTaskCheck = ViewBindings.findChildViewById(rootView, id);
            if (flTaskCheck == null) {
                break missingId;
            }

            id = R.id.imageLeft;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.ivJkm;
            ImageView ivJkm = ViewBindings.findChildViewById(rootView, id);
            if (ivJkm == null) {
                break missingId;
            }

            // The resource id is ll_container while the field is llContainer; this constant must
            // match the id used in the layout, not the field name.
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llMidden;
            LinearLayout llMidden = ViewBindings.findChildViewById(rootView, id);
            if (llMidden == null) {
                break missingId;
            }

            id = R.id.llTaskTag;
            LinearLayout llTaskTag = ViewBindings.findChildViewById(rootView, id);
            if (llTaskTag == null) {
                break missingId;
            }

            id = R.id.taskCk;
            // Assignment casts the found view to CheckBox; a view of another class with this id
            // throws ClassCastException instead of the missing-view error.
            CheckBox taskCk = ViewBindings.findChildViewById(rootView, id);
            if (taskCk == null) {
                break missingId;
            }

            id = R.id.taskLscdtb;
            TextView taskLscdtb = ViewBindings.findChildViewById(rootView, id);
            if (taskLscdtb == null) {
                break missingId;
            }

            id = R.id.taskRelation;
            TextView taskRelation = ViewBindings.findChildViewById(rootView, id);
            if (taskRelation == null) {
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

            id = R.id.tvFieldList;
            TextView tvFieldList = ViewBindings.findChildViewById(rootView, id);
            if (tvFieldList == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; rootView is cast again here and
            // passed alongside allItem, which is the same object.
            return new ItemTaskReceiveBinding((RelativeLayout) rootView, allItem, bottomLine,
                    flTaskCheck, imageLeft, ivJkm, llContainer, llMidden, llTaskTag, taskCk,
                    taskLscdtb, taskRelation, taskReturn, taskType, tvFieldList, tvPosition);
        }
        // id still holds the id whose lookup returned null, so the message ends with that name,
        // e.g. "com.zalnero.geoartery:id/ll_container" when only ll_container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
