package com.zalnero.geoartery.dialog.dropdrown.ion;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Sets each field of the target marked with {@link ViewInject} to the view of that id in the
 * window that holds the given view.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void injectViews(Object target, View view) {
        View root = view.getRootView();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                View found = root.findViewById(inject.value());
                if (found == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, found);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
