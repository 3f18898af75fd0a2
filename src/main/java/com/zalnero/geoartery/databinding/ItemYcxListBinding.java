/*
 * Binds the item_ycx_list layout, whose root is a CardView holding four required text views. The
 * inflate overloads create the tree and call bind, which looks up tv_date, tv_no, tv_result and
 * tv_title in that order. It throws a NullPointerException naming the first id it cannot find, so
 * a returned object never has a null field.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class ItemYcxListBinding implements ViewBinding {

    /**
     * Exposed by getRoot as a CardView, so callers can reach card methods without a cast.
     */
    private final CardView rootView;

    public final TextView tvDate;

    public final TextView tvNo;

    public final TextView tvResult;

    public final TextView tvTitle;

    private ItemYcxListBinding(CardView rootView, TextView tvDate, TextView tvNo, TextView tvResult,
            TextView tvTitle) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvNo = tvNo;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemYcxListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemYcxListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, and the view is added by hand below; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_ycx_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemYcxListBinding bind(View rootView) {
        int id;
        missingId: {
            // Each step stores its id before the lookup; if tv_date and tv_no are present but
            // tv_result is missing, id is left at R.id.tv_result when the block is left.
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CardView.
            return new ItemYcxListBinding((CardView) rootView, tvDate, tvNo, tvResult, tvTitle);
        }
        // getResourceName turns the stored id into its package:id/entry name so the exception
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
