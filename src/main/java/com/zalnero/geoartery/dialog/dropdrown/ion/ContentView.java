/*
 * Marks a type with an int value, kept at runtime so that reflection can read it.
 */
package com.zalnero.geoartery.dialog.dropdrown.ion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ContentView {
    int value();
}
