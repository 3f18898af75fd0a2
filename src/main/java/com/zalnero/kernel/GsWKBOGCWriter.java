/*
 * Writes geometries into a GsGrowByteBuffer through kernelJNI. The buffer handle, and the byte
 * order if one is given, are fixed at construction; WKB exposes the written buffer and Reset
 * forwards a reset request.
 */
package com.zalnero.kernel;

public class GsWKBOGCWriter extends GsOGCWriter {
    private transient long swigCPtr;

    public GsWKBOGCWriter(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsWKBOGCWriter_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsWKBOGCWriter obj) {
        return null == obj?0L:obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                kernelJNI.delete_GsWKBOGCWriter(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public GsWKBOGCWriter(GsGrowByteBuffer buf, GsOGCByteOrder byteOrder) {
        // byteOrder.swigValue() is evaluated as an argument, so a null byteOrder throws
        // NullPointerException before kernelJNI is reached.
        this(kernelJNI.new_GsWKBOGCWriter__SWIG_0(GsGrowByteBuffer.getCPtr(buf), byteOrder.swigValue()), true);
    }

    public GsWKBOGCWriter(GsGrowByteBuffer buf) {
        this(kernelJNI.new_GsWKBOGCWriter__SWIG_1(GsGrowByteBuffer.getCPtr(buf)), true);
    }

    public GsGrowByteBuffer WKB() {
        long cPtr = kernelJNI.GsWKBOGCWriter_WKB(this.swigCPtr);
        // A 0L handle gives null; otherwise the GsGrowByteBuffer wrapper is created with its
        // ownership flag set to false.
        return cPtr == 0L?null:new GsGrowByteBuffer(cPtr, false);
    }

    public void Reset() {
        kernelJNI.GsWKBOGCWriter_Reset(this.swigCPtr);
    }
}
