/*
 * Wraps a native writer that builds text, with an optional precision given at construction; WKT
 * fetches the text it holds.
 */
package com.zalnero.kernel;

public class GsEWKTOGCWriter extends GsWKTOGCWriter {
    private transient long swigCPtr;

    public GsEWKTOGCWriter(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsEWKTOGCWriter_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsEWKTOGCWriter obj) {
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
                kernelJNI.delete_GsEWKTOGCWriter(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public GsEWKTOGCWriter(int precision) {
        // precision goes to native code unchanged; the no-argument constructor calls a separate
        // native constructor instead.
        this(kernelJNI.new_GsEWKTOGCWriter__SWIG_0(precision), true);
    }

    public GsEWKTOGCWriter() {
        this(kernelJNI.new_GsEWKTOGCWriter__SWIG_1(), true);
    }

    public String WKT() {
        // Returns a Java string from kernelJNI rather than a wrapper, so nothing here needs
        // deleting.
        return kernelJNI.GsEWKTOGCWriter_WKT(this.swigCPtr);
    }
}
