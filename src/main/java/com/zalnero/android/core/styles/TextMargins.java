/*
 * Wraps a native set of four integer text margins. The four-int constructor creates a native
 * object that this wrapper owns, and each getter reads one side back through TextStyleModuleJNI.
 * The native object is freed once, on delete() or finalization, and only when owned.
 */
package com.zalnero.android.core.styles;

public class TextMargins {

    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * Wraps an existing native address; cMemoryOwn decides whether delete() frees it.
     */
    public TextMargins(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(TextMargins obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Clearing the flag first and zeroing the pointer after makes a repeat call a no-op.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                TextStyleModuleJNI.delete_TextMargins(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * The arguments are taken in left, top, right, bottom order, the same order as the getters.
     */
    public TextMargins(int left, int top, int right, int bottom) {
        this(TextStyleModuleJNI.new_TextMargins(left, top, right, bottom), true);
    }

    public int getLeft() {
        return TextStyleModuleJNI.TextMargins_getLeft(swigCPtr, this);
    }

    public int getTop() {
        return TextStyleModuleJNI.TextMargins_getTop(swigCPtr, this);
    }

    public int getRight() {
        return TextStyleModuleJNI.TextMargins_getRight(swigCPtr, this);
    }

    public int getBottom() {
        return TextStyleModuleJNI.TextMargins_getBottom(swigCPtr, this);
    }

    public long swigGetRawPtr() {
        return TextStyleModuleJNI.TextMargins_swigGetRawPtr(swigCPtr, this);
    }

}
