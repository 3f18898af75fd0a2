package com.zalnero.geoartery.dialog.dropdrown.utils;

import android.content.Context;
import android.view.View;

import com.zalnero.geoartery.dialog.dropdrown.view.DropdownColumnView;

/**
 * Keeps the one open dropdown of a screen and the mask shown behind it. A tap on the mask closes
 * the open dropdown.
 */
public final class DropdownUtils {
    private static View mask;
    private static DropdownColumnView current;

    private DropdownUtils() {
    }

    public static void init(Context context, View maskView) {
        current = null;
        mask = maskView;
        mask.setVisibility(View.GONE);
        mask.setOnClickListener(v -> hide());
    }

    /**
     * Closes whatever dropdown is open before the given one opens.
     */
    public static void show(DropdownColumnView view) {
        if (current != null && current != view) {
            current.hide();
        }
        current = view;
        if (mask != null) {
            mask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by a dropdown when it closes.
     */
    public static void closed(DropdownColumnView view) {
        if (current == view) {
            current = null;
            if (mask != null) {
                mask.setVisibility(View.GONE);
            }
        }
    }

    public static void hide() {
        if (current != null) {
            current.hide();
        }
    }
}
