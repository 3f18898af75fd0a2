/*
 * Declares the native entry points behind StyleBuilder; each takes the builder's native address
 * and, except delete_StyleBuilder, the Java wrapper as well, which keeps that wrapper reachable
 * during the call.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Color;

public class StyleBuilderModuleJNI {

    public final static native long StyleBuilder_getColor(long swigCPtr, StyleBuilder swigJCPtr);

    public final static native void StyleBuilder_setColor(long swigCPtr, StyleBuilder swigJCPtr, long swigCPtrOther, Color color);

    public final static native void delete_StyleBuilder(long swigCPtr);

    public final static native String StyleBuilder_swigGetClassName(long swigCPtr, StyleBuilder swigJCPtr);
    /**
     * StyleBuilder.swigCreatePolymorphicInstance calls this with a null wrapper, since only the
     * raw address exists at that point.
     */
    public final static native Object StyleBuilder_swigGetDirectorObject(long swigCPtr, StyleBuilder swigJCPtr);
    public final static native long StyleBuilder_swigGetRawPtr(long swigCPtr, StyleBuilder swigJCPtr);
}
