/*
 * Wraps a native style builder whose color can be read and changed through StyleBuilderModuleJNI.
 * It uses the same ownership rules as the other wrappers: the native object is freed once, on
 * delete() or finalization, and only when this wrapper owns it. swigCreatePolymorphicInstance maps
 * a raw pointer to an existing bound Java object or to a new instance of the builder class in this
 * package that the native side names, and equals and hashCode compare the raw native address.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.utils.Log;

public class StyleBuilder {

    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public StyleBuilder(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(StyleBuilder obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Idempotent: the flag is cleared before freeing and the pointer zeroed after, so later calls
     * skip the native delete.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                StyleBuilderModuleJNI.delete_StyleBuilder(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public static StyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        if (cPtr == 0) {
            return null;
        } else {
            // If a Java object is already bound to the native builder, the passed pointer is
            // released and that object is returned as is.
            Object cb = StyleBuilderModuleJNI.StyleBuilder_swigGetDirectorObject(cPtr, null);
            if (cb != null) {
                StyleBuilderModuleJNI.delete_StyleBuilder(cPtr);
                return (StyleBuilder) cb;
            }
        }
        // The native class name decides which class in this package is loaded, and that class
        // needs a (long, boolean) constructor.
        String name = StyleBuilderModuleJNI.StyleBuilder_swigGetClassName(cPtr, null);
        StyleBuilder ret = null;
        try {
            Class cls = Class.forName("com.zalnero.android.core.styles." + name);
            java.lang.reflect.Constructor ctor = cls.getDeclaredConstructor(new Class[]{long.class, boolean.class});
            ret = (StyleBuilder) ctor.newInstance(new Object[]{cPtr, cMemoryOwn});
        } catch (Exception e) {
            Log.error("Carto Mobile SDK: " + "Could not instantiate class: " + name + " error: " + e.getMessage());
        }
        return ret;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StyleBuilder) {
            // Two builders are equal when swigGetRawPtr reports the same native address.
            return ((StyleBuilder) obj).swigGetRawPtr() == swigGetRawPtr();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Truncates the 64-bit address to an int, so equal addresses always share a hash.
        return (int) swigGetRawPtr();
    }

    public Color getColor() {
        // Returns a new owning Color wrapper on each call, so two calls give two distinct Java
        // objects.
        return new Color(StyleBuilderModuleJNI.StyleBuilder_getColor(this.swigCPtr, this), true);
    }

    public void setColor(Color color) {
        // Passes both the color's native address, 0 if color is null, and the Color wrapper
        // itself.
        StyleBuilderModuleJNI.StyleBuilder_setColor(swigCPtr, this, Color.getCPtr(color), color);
    }

    public long swigGetRawPtr() {
        return StyleBuilderModuleJNI.StyleBuilder_swigGetRawPtr(swigCPtr, this);
    }

    public String swigGetClassName() {
        return StyleBuilderModuleJNI.StyleBuilder_swigGetClassName(swigCPtr, this);
    }

    public Object swigGetDirectorObject() {
        return StyleBuilderModuleJNI.StyleBuilder_swigGetDirectorObject(swigCPtr, this);
    }

}
