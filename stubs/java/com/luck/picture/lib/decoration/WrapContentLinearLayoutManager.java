/*
 * Stand-in for PictureSelector v2's WrapContentLinearLayoutManager (com.luck.picture.lib), not
 * served: a LinearLayoutManager that survives the inconsistency error RecyclerView throws when its
 * data change while it lays out.
 */
package com.luck.picture.lib.decoration;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("WrapContentLinearLayoutManager", "layout skipped: " + e.getMessage());
        }
    }
}
