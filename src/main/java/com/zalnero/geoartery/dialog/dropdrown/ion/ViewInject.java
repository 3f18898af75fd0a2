/*
 * Marks a field with an int value, retained at runtime so reflection can read it.
 */
package com.zalnero.geoartery.dialog.dropdrown.ion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ViewInject {
    int value();
}
