package com.zalnero.geoartery.dialog.dropdrown.concat;

import android.view.View;

import com.zalnero.geoartery.dialog.dropdrown.pojo.DropdownItemObject;

/**
 * Callbacks of a DropdownColumnView, one per column layout it can show.
 */
public interface DropdownI {

    /**
     * One list: the picked row.
     */
    interface SingleRow {
        void onSingleChanged(DropdownItemObject singleRowObject);
    }

    /**
     * Two lists: a pick in the first list filters the second by parentId, a pick in the second
     * ends the choice.
     */
    interface DoubleRow {
        void onDoubleSingleChanged(DropdownItemObject singleSelectObject);

        void onDoubleChanged(DropdownItemObject doubleRowObject);
    }

    /**
     * Three lists, each filtering the next by parentId.
     */
    interface ThreeRow {
        void onThreeSingleChanged(DropdownItemObject singleRowObject);

        void onThreeDoubleChanged(DropdownItemObject doubleRowObject);

        void onThreeChanged(DropdownItemObject threeRowObject);
    }

    /**
     * A caller's own layout instead of lists; called once with the inflated view.
     */
    interface RandomView {
        void onRandom(View view);
    }
}
