/*
 * Declares the native entry points behind Style; each takes the native address and, except
 * delete_Style, the Java wrapper, which swigCreatePolymorphicInstance passes as null.
 */
package com.zalnero.android.core.styles;

public class StyleModuleJNI {

    public final static native long Style_getColor(long swigCPtr, Style swigJCPtr);

    public final static native void delete_Style(long swigCPtr);

    public final static native String Style_swigGetClassName(long swigCPtr, Style swigJCPtr);
    public final static native Object Style_swigGetDirectorObject(long swigCPtr, Style swigJCPtr);
    public final static native long Style_swigGetRawPtr(long swigCPtr, Style swigJCPtr);
}
