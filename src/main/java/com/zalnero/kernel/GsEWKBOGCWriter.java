/*
 * Wraps a native writer that targets a GsGrowByteBuffer. Its three constructors differ only in
 * whether dimension and byte order are passed, and the shorter ones call native constructors that
 * take fewer arguments.
 */
package com.zalnero.kernel;

public class GsEWKBOGCWriter extends GsWKBOGCWriter {
    private transient long swigCPtr;

    public GsEWKBOGCWriter(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsEWKBOGCWriter_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsEWKBOGCWriter obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                kernelJNI.delete_GsEWKBOGCWriter(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public GsEWKBOGCWriter(GsGrowByteBuffer output, int dimension, GsOGCByteOrder byteOrder) {
        // byteOrder is read through swigValue first, so a null byte order throws
        // NullPointerException before any native object exists.
        this(kernelJNI.new_GsEWKBOGCWriter__SWIG_0(GsGrowByteBuffer.getCPtr(output), dimension, byteOrder.swigValue()),
                true);
    }

    public GsEWKBOGCWriter(GsGrowByteBuffer output, int dimension) {
        this(kernelJNI.new_GsEWKBOGCWriter__SWIG_1(GsGrowByteBuffer.getCPtr(output), dimension), true);
    }

    public GsEWKBOGCWriter(GsGrowByteBuffer output) {
        // output is passed by address only, so the Java buffer wrapper keeps its own ownership
        // flag unchanged.
        this(kernelJNI.new_GsEWKBOGCWriter__SWIG_2(GsGrowByteBuffer.getCPtr(output)), true);
    }
}
