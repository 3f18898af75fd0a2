/*
 * Wraps a native style object, keeping its address and an ownership flag and forwarding reads to
 * StyleModuleJNI. swigCreatePolymorphicInstance turns a raw native pointer into a Java wrapper:
 * either a Java object already bound to that pointer, or a new instance of the class in this
 * package named by the native class name. Equality and hashing go through the raw native address,
 * so two wrappers of one native object compare equal.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.utils.Log;

public class Style {

    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public Style(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(Style obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                StyleModuleJNI.delete_Style(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Address 0 yields null without any native call.
     */
    public static Style swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        if (cPtr == 0) {
            return null;
        } else {
            // A non-null result is a Java object already bound to this native object; the passed
            // pointer is released through delete_Style and that object is returned instead of a
            // second wrapper.
            Object cb = StyleModuleJNI.Style_swigGetDirectorObject(cPtr, null);
            if (cb != null) {
                StyleModuleJNI.delete_Style(cPtr);
                return (Style) cb;
            }
        }
        // The native class name picks the Java class, so a name of TextStyle loads
        // com.zalnero.android.core.styles.TextStyle, which must declare a (long, boolean)
        // constructor.
        String name = StyleModuleJNI.Style_swigGetClassName(cPtr, null);
        Style ret = null;
        try {
            Class cls = Class.forName("com.zalnero.android.core.styles." + name);
            java.lang.reflect.Constructor ctor = cls.getDeclaredConstructor(new Class[]{long.class, boolean.class});
            ret = (Style) ctor.newInstance(new Object[]{cPtr, cMemoryOwn});
        } catch (Exception e) {
            Log.error("Carto Mobile SDK: " + "Could not instantiate class: " + name + " error: " + e.getMessage());
        }
        return ret;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Style) {
            // Compares the native addresses reported by swigGetRawPtr, not the Java references.
            return ((Style) obj).swigGetRawPtr() == swigGetRawPtr();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Keeps only the low 32 bits of the raw address; equal addresses still give equal hashes,
        // which keeps hashCode consistent with equals.
        return (int) swigGetRawPtr();
    }

    public Color getColor() {
        // Each call wraps the native color in a new Color that owns it.
        return new Color(StyleModuleJNI.Style_getColor(this.swigCPtr, this), true);
    }

    public long swigGetRawPtr() {
        return StyleModuleJNI.Style_swigGetRawPtr(swigCPtr, this);
    }

    public String swigGetClassName() {
        return StyleModuleJNI.Style_swigGetClassName(swigCPtr, this);
    }

    public Object swigGetDirectorObject() {
        return StyleModuleJNI.Style_swigGetDirectorObject(swigCPtr, this);
    }

}
